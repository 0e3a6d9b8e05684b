package com.talvelio.api.lling;

/** Stand-in for the door SDK (see LLingOpenDoorHandler): how an open ends. */
public interface LLingOpenDoorStateListener {

    void onOpenSuccess(String deviceKey, String sn, int openType);

    void onOpenFaild(int statusCode, int openType, String sdkDeviceKey, String bluetoothAddress, String desc);
}

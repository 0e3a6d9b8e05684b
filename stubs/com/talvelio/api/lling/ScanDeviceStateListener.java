package com.talvelio.api.lling;

/** Stand-in for the door SDK (see LLingOpenDoorHandler): what a scan reports. */
public interface ScanDeviceStateListener {

    void onFoundDevice(String sdkDeviceKey, String bluetoothAddress, int deviceMode, int deviceType);

    void onScanFaild(int statusCode, int resultCode, String sdkDeviceKey, String bluetoothAddress, String desc);

    void onScanComplete(int resultCode);
}

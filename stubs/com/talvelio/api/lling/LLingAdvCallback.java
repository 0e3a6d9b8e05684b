package com.talvelio.api.lling;

/** Stand-in for the door SDK (see LLingOpenDoorHandler): the phone-as-key advertising state. */
public interface LLingAdvCallback {

    void onStartSuccess();

    void onStartFail(int errorCode);

    void onStopSuccess();

    void onStopFail();
}

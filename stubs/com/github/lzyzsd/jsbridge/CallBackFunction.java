package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge (see BridgeWebView): carries an answer back across the bridge. */
public interface CallBackFunction {
    void onCallBack(String data);
}

package com.github.lzyzsd.jsbridge;

/** Stand-in for JsBridge (see BridgeWebView): answers one kind of message from the page. */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

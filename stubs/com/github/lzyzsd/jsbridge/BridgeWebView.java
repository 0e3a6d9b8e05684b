package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge's WebView (not served by the registries). Once a page has loaded it gets
 * window.WebViewJavascriptBridge: the page's callHandler(name, data, callback) reaches the Java
 * handler registered under that name (or the default handler), whose answer goes back to the
 * page's callback; Java's callHandler(name, data, callback) calls a handler the page registered.
 */
public class BridgeWebView extends WebView {

    /** The name under which the page reaches Java. */
    public static final String NATIVE_INTERFACE = "WebViewJavascriptBridgeNative";

    private static final String PAGE_BRIDGE = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var h={},c={},n=0;window.WebViewJavascriptBridge={"
            + "registerHandler:function(a,f){h[a]=f;},"
            + "callHandler:function(a,d,f){var id=null;if(f){id='cb_'+(++n);c[id]=f;}"
            + NATIVE_INTERFACE + ".send(a,typeof d==='string'?d:JSON.stringify(d),id);},"
            + "send:function(d,f){this.callHandler(null,d,f);},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];"
            + "if(f){delete c[m.responseId];f(m.responseData);}return;}"
            + "var g=h[m.handlerName];if(g){g(m.data,function(d){if(m.callbackId)"
            + NATIVE_INTERFACE + ".response(m.callbackId,d);});}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private long uniqueId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new PageMessages(), NATIVE_INTERFACE);
        setWebViewClient(new BridgeWebViewClient());
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        messageHandlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Calls the page's handler of that name; its answer goes to the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (responseCallback != null) {
                String callbackId = "java_cb_" + (++uniqueId);
                responseCallbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        toPage(message);
    }

    private void toPage(JSONObject message) {
        loadUrl("javascript:WebViewJavascriptBridge._handleMessageFromNative(" + message + ");");
    }

    /** The page called a Java handler; an answer is sent back when the page asked for one. */
    private void onPageMessage(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = handlerName == null ? defaultHandler : messageHandlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String responseData) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", responseData);
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                toPage(response);
            }
        });
    }

    /** What the page sends; the page's calls arrive off the main thread and are handled on it. */
    public class PageMessages {

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            mainHandler.post(() -> onPageMessage(handlerName, data, callbackId));
        }

        @JavascriptInterface
        public void response(final String responseId, final String data) {
            mainHandler.post(() -> {
                CallBackFunction callback = responseCallbacks.remove(responseId);
                if (callback != null) {
                    callback.onCallBack(data);
                }
            });
        }
    }

    /** Gives every loaded page the bridge. */
    public class BridgeWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            loadUrl(PAGE_BRIDGE);
        }
    }
}

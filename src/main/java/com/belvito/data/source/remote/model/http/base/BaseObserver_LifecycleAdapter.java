/*
 * Passes an owner's ON_RESUME and ON_PAUSE lifecycle events to the onResume and onPause methods of
 * a BaseObserver. Other events, and the dispatch pass for every event, do nothing.
 */
package com.belvito.data.source.remote.model.http.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseObserver_LifecycleAdapter implements GeneratedAdapter {
    final BaseObserver mReceiver;

    BaseObserver_LifecycleAdapter(BaseObserver receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
                            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY methods, so this pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the method is always called; with one, the logger decides.
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}

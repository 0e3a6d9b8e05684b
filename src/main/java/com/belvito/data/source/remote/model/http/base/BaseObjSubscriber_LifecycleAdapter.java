/*
 * Passes the lifecycle events of an owner to the two annotated methods of a BaseObjSubscriber.
 * ON_RESUME calls onResume and ON_PAUSE calls onPause; every other event is ignored.
 */
package com.belvito.data.source.remote.model.http.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseObjSubscriber_LifecycleAdapter implements GeneratedAdapter {

    final BaseObjSubscriber mReceiver;

    BaseObjSubscriber_LifecycleAdapter(BaseObjSubscriber receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY methods, so the dispatch pass that covers every event has
        // nothing to call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // With a logger, the call goes ahead only if the logger approves this method name for
            // the current dispatch.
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

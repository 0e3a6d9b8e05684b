/*
 * Passes a lifecycle owner's ON_RESUME and ON_PAUSE events to a BaseSubscriber. ON_PAUSE is the
 * event that matters, because it cancels the subscriber's request. Every other event is ignored.
 */
package com.belvito.data.source.remote.model.http.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseSubscriber_LifecycleAdapter implements GeneratedAdapter {

    final BaseSubscriber mReceiver;

    BaseSubscriber_LifecycleAdapter(BaseSubscriber receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The subscriber declares no ON_ANY methods, so the pass that covers every event ends
        // here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                mReceiver.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // With a logger, the call goes ahead only if the logger approves this method name for
            // the current dispatch.
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                mReceiver.onPause();
            }
            return;
        }
    }
}

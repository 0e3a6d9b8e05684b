/*
 * Reactive Streams subscriber with onFail, redeclaring onSubscribe without adding behaviour.
 */
package com.belvito.util.rx;

import org.reactivestreams.Subscription;

public interface LLFlowableSubscriber<T> extends LLSubscriber<T> {
    @Override
    void onSubscribe(Subscription s);
}

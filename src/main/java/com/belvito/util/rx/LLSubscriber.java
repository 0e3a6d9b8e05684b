/*
 * Reactive Streams Subscriber extended with onFail, a per-value callback beside onNext; every
 * other method restates the inherited contract.
 */
package com.belvito.util.rx;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface LLSubscriber<T> extends Subscriber<T> {

    @Override
    void onNext(T value);

    void onFail(T value);

    @Override
    void onError(Throwable t);

    @Override
    void onComplete();

    @Override
    void onSubscribe(Subscription s);
}

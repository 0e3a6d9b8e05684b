/*
 * Extends the RxJava Emitter contract with an onFail callback that carries a value.
 */
package com.belvito.util.rx;

import io.reactivex.Emitter;

public interface LLEmitter<T> extends Emitter<T> {
    @Override
    void onNext(T value);
    @Override
    void onError(Throwable t);
    @Override
    void onComplete();
    void onFail(T value);
}

/*
 * Emitter contract that restates RxJava's ObservableEmitter methods on top of LLEmitter without
 * extending ObservableEmitter itself.
 */
package com.belvito.util.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface LLObservableEmitter<T> extends LLEmitter<T> {
    boolean isDisposed();
    /**
     * Returns the plain RxJava type, which has no onFail.
     */
    ObservableEmitter<T> serialize();

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);

    boolean tryOnError(Throwable t);

}

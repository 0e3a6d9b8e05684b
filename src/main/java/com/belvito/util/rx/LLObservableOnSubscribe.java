/*
 * Observable source with an extra subscribe overload taking LLObservableEmitter.
 */
package com.belvito.util.rx;

import io.reactivex.ObservableOnSubscribe;

public interface LLObservableOnSubscribe<T> extends ObservableOnSubscribe<T> {

    void subscribe(LLObservableEmitter<T> e) throws Exception;
}

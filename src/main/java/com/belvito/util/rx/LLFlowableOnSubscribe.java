/*
 * Flowable source callback adding a subscribe overload for LLFlowableEmitter; implementers must
 * provide both this and the FlowableEmitter form.
 */
package com.belvito.util.rx;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public interface LLFlowableOnSubscribe<T> extends FlowableOnSubscribe<T> {

    void subscribe(LLFlowableEmitter<T> e) throws Exception;

    @Override
    void subscribe(FlowableEmitter<T> e) throws Exception;
}

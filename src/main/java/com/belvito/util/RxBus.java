package com.belvito.util;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Map;

/**
 * The app's event bus: what is posted reaches everyone subscribed at that moment ("updateAuth"
 * from a push message, 1 after a registration code is added).
 */
public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus get() {
        return INSTANCE;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return mBus;
    }

    /** Disposes every subscription in the map; a null entry is passed over. */
    public void unregistBus(Map<String, Disposable> disposables) {
        for (Disposable disposable : disposables.values()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}

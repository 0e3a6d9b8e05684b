/*
 * Wraps a SingleLiveEvent of ScanResult so callers can observe scan results, tied to a
 * LifecycleOwner, through the ScanResultObserver callback instead of an Observer.
 */
package com.belvito.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belvito.data.source.remote.model.bean.ScanResult;

public class ScanResultMessage extends SingleLiveEvent<ScanResult> {
    public interface ScanResultObserver {
        void onNewMessage(ScanResult scanResult);
    }

    public void observe(LifecycleOwner owner, final ScanResultObserver observer) {
        super.observe(owner, new Observer<ScanResult>() {
            @Override
            public void onChanged(ScanResult scanResult) {
                observer.onNewMessage(scanResult);
            }
        });

    }
}

package com.belvito.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A one-shot progress-dialog event carrying an int code from the view model to the screen.
 */
public class ProgressDialogMessage extends SingleLiveEvent<Integer> {
    public interface ProgressDialogObserve {
        void onProgressChange(int code);
    }

    public void observe(LifecycleOwner owner, final ProgressDialogObserve observer) {
        super.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if (code != null) {
                    observer.onProgressChange(code);
                }
            }
        });
    }
}

package com.belvito.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * A one-shot snackbar event carrying an int code from the view model to the screen.
 */
public class SnackbarMessage extends SingleLiveEvent<Integer> {
    public interface SnackbarObserver {
        void onNewMessage(int code);
    }

    public void observe(LifecycleOwner owner, final SnackbarObserver observer) {
        super.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                if (code != null) {
                    observer.onNewMessage(code);
                }
            }
        });
    }
}

/*
 * Base AndroidViewModel that creates one snackbar, toast and progress-dialog message object per
 * instance and exposes each through a getter for subclasses and observers.
 */
package com.belvito.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.SnackbarMessage;
import com.belvito.util.ToastMessage;

public class BaseViewmodel extends AndroidViewModel {
    /**
     * These fields are public and non-final, so callers can read or reassign them directly, and
     * the getters then return whatever object was last assigned.
     */
    public SnackbarMessage mSnackbarMessage = new SnackbarMessage();
    public ToastMessage mToastMessage = new ToastMessage();
    public ProgressDialogMessage mProgressDialogMessage = new ProgressDialogMessage();
    public BaseViewmodel(Application application) {
        super(application);
    }
    public SnackbarMessage getSnackbarMessage() {
        return mSnackbarMessage;
    }

    public ToastMessage getToastMessage() {
        return mToastMessage;
    }

    public ProgressDialogMessage getProgressDialogMessage() {
        return mProgressDialogMessage;
    }


}

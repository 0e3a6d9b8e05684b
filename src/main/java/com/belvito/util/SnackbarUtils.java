/*
 * Shows a long Snackbar on the view, doing nothing when the view or text is null.
 */
package com.belvito.util;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    public static void showSnackbar(View view, String snackbarText) {

        if (view != null && snackbarText != null) {
            Snackbar.make(view, snackbarText, Snackbar.LENGTH_LONG).show();
        }
    }
}

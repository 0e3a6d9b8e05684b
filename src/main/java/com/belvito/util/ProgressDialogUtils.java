package com.belvito.util;

import android.app.ProgressDialog;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ProgressDialogUtils {

    /**
     * Holds one dialog per Context while it is shown, so show and dismiss for the same Context act
     * on the same instance. Dismissing removes the entry, so the Context is not kept.
     */
    private static Map<Context, ProgressDialog> map = new HashMap<>();

    public static ProgressDialog getINSTANCE(Context context) {
        if (map.get(context) == null) {
            synchronized (ProgressDialogUtils.class) {
                if (map.get(context) == null) {
                    map.put(context, new ProgressDialog(context));
                }
            }
        }
        return map.get(context);
    }

    public static void showProgressDialog(Context context, String message) {

        ProgressDialog dialog = getINSTANCE(context);
        // Neither an outside touch nor the back key closes the dialog. It stays until dismissed
        // from code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.show();

    }

    public static void dismissProgressDialog(Context context) {
        ProgressDialog dialog = map.remove(context);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

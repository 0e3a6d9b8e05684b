/*
 * Sets the window's status bar colour on Lollipop and later and does nothing on older releases;
 * setTransparent first lets the content lay out under the bar, then clears the bar's colour.
 */
package com.belvito.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Colours the status bar, or lets the screen's content run under a transparent one.
 */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window paints the bar's background, and so honours setStatusBarColor, only while
            // this flag is set.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void setTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These layout flags let the content start at the top of the screen, behind the bar,
            // with stable insets.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setColor(activity, Color.TRANSPARENT);
        }
    }
}

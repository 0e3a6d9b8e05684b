package com.belvito.util;

import android.app.Application;

/**
 * Holds the Application so that the helpers that take no Context (SPUtils, AppUtils, DeviceUtils)
 * can reach it. RalreliaApp calls init first thing in onCreate.
 */
public final class Utils {

    private static Application sApplication;

    private Utils() {
    }

    public static void init(Application app) {
        sApplication = app;
    }

    public static Application getApp() {
        if (sApplication == null) {
            throw new IllegalStateException("Utils.init(Application) has not been called");
        }
        return sApplication;
    }
}

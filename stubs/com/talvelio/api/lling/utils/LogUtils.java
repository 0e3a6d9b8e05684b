package com.talvelio.api.lling.utils;

import android.util.Log;

/** Stand-in for the door SDK's log helper: android.util.Log under the tag "LLing". */
public final class LogUtils {

    private static final String TAG = "LLing";

    private LogUtils() {
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}

/*
 * Static logging helpers with no instances. The debug flag is checked inside each call, so the
 * message string is still built by the caller even when nothing is written.
 */
package com.belvito.util;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.belvito.app.RalreliaApp;

/**
 * Nothing is written unless RalreliaApp.isDebug is true. The one-argument overloads go through
 * Logger; the tagged overloads go through android.util.Log.
 */
public class L {
    private static final String TAG = "NOHARRY";
    private L() {
        // Throwing here also stops creation through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void i(String msg) {
        // The flag is read on every call, so changing it at runtime takes effect at the next log
        // line.
        if (RalreliaApp.isDebug)
            Logger.i(msg);
    }

    public static void d(String msg) {
        if (RalreliaApp.isDebug)
            Logger.d(msg);
    }

    public static void e(String msg) {
        if (RalreliaApp.isDebug)
            Logger.e(msg);
    }

    public static void v(String msg) {
        if (RalreliaApp.isDebug)
            Logger.v(msg);
    }

    /**
     * The caller supplies the tag, so these lines can be filtered by their own tag rather than
     * through Logger.
     */
    public static void i(String tag,String msg) {
        if (RalreliaApp.isDebug)
            Log.i(tag,msg);
    }

    public static void d(String tag,String msg) {
        if (RalreliaApp.isDebug)
            Log.d(tag,msg);
    }

    public static void e(String tag,String msg) {
        if (RalreliaApp.isDebug)
            Log.e(tag,msg);
    }

    public static void v(String tag,String msg) {
        if (RalreliaApp.isDebug)
            Log.v(tag,msg);
    }
}

package com.belvito.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file: login state, the two server base URLs
 * (O: the legacy interface, N: the new one) and the debug flag.
 */
public final class SPUtils {

    private static final String SP_NAME = "belvito_sp";
    private static final String KEY_IS_LOGIN = "is_login";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_PSD = "psd";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_BASE_URL_O = "base_url_o";
    private static final String KEY_BASE_URL_N = "base_url_n";
    private static final String KEY_ISDEBUG = "is_debug";
    private static final String KEY_IS_FIRST_OPEN = "is_first_open";

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    /** Android keeps one SharedPreferences per file name, so each wrapper reads the same file. */
    public static SPUtils getInstance() {
        return new SPUtils(Utils.getApp().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE));
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    private static SharedPreferences sp() {
        return getInstance().sp;
    }

    public static boolean getIslogin() {
        return sp().getBoolean(KEY_IS_LOGIN, false);
    }

    public static void setIslogin(boolean isLogin) {
        sp().edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    public static String getPhone() {
        return sp().getString(KEY_PHONE, "");
    }

    public static void setPhone(String phone) {
        sp().edit().putString(KEY_PHONE, phone).apply();
    }

    public static String getPsd() {
        return sp().getString(KEY_PSD, "");
    }

    public static void setPsd(String psd) {
        sp().edit().putString(KEY_PSD, psd).apply();
    }

    /** 1: owner account, 2: enfc account (web portal) */
    public static int getLoginType() {
        return sp().getInt(KEY_LOGIN_TYPE, 0);
    }

    public static void setLoginType(int loginType) {
        sp().edit().putInt(KEY_LOGIN_TYPE, loginType).apply();
    }

    public static String getBaseUrlO() {
        return sp().getString(KEY_BASE_URL_O, null);
    }

    public static void setBaseUrlO(String url) {
        sp().edit().putString(KEY_BASE_URL_O, url).apply();
    }

    /** The debug screen's server URL: it is the legacy base URL that RetrofitFactory reads. */
    public static void setDebugUrl(String url) {
        setBaseUrlO(url);
    }

    public static String getBaseUrlN() {
        return sp().getString(KEY_BASE_URL_N, null);
    }

    public static void setBaseUrlN(String url) {
        sp().edit().putString(KEY_BASE_URL_N, url).apply();
    }

    public static boolean getISDEBUG() {
        return sp().getBoolean(KEY_ISDEBUG, false);
    }

    public static void setISDEBUG(boolean isDebug) {
        sp().edit().putBoolean(KEY_ISDEBUG, isDebug).apply();
    }

    public static boolean getIsFirstOpen() {
        return sp().getBoolean(KEY_IS_FIRST_OPEN, true);
    }

    public static void setIsFirstOpen(boolean isFirstOpen) {
        sp().edit().putBoolean(KEY_IS_FIRST_OPEN, isFirstOpen).apply();
    }
}

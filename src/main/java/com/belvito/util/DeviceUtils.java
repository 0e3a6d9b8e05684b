package com.belvito.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

/**
 * What the login and register requests tell the server about the phone.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getSDKVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The Wi-Fi MAC address, or "" when the phone does not give it. */
    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) Utils.getApp().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        return mac == null ? "" : mac;
    }
}

/*
 * Gathers device identifiers into a DeviceInfo: the model and build serial from Build, the IMEI
 * and SIM serial from the telephony service, and the MAC of the wlan0 interface. A lazily created
 * shared instance keeps the Context that collectDeviceInfo and the Wi-Fi logging helper read. The
 * IMEI, SIM serial and MAC start as empty strings and keep that value when the permission or the
 * interface is missing.
 */
package com.talvelio.api.statistics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.talvelio.api.lling.wifi.OpenDoorForWifiHelper;
import com.talvelio.api.lling.wifi.WifiScanHelper;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.HashMap;

public class DeviceInfoProvider {

    private static DeviceInfoProvider instance = null;

    private Context context = null;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Double-checked creation keeps only the Context of the first call made with a non-null
     * context and ignores later ones; a null context before any instance exists returns null.
     */
    public static DeviceInfoProvider getInstance(Context context) {

        if (DeviceInfoProvider.instance == null && context != null) {
            synchronized (DeviceInfoProvider.class) {
                if (DeviceInfoProvider.instance == null && context != null) {
                    DeviceInfoProvider.instance = new DeviceInfoProvider(context);
                }
            }
        }

        return DeviceInfoProvider.instance;
    }

    /**
     * Check to see if the required permission has been granted
     * @param context 上下文
     * @param permission 检测权限
     * @return true = 有权限，False = 无权限
     */
    public static boolean checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void release() {
    }

    /**
     * Turns Wi-Fi on, starts a scan and logs three things: the SSID stored under a fixed key, the
     * last five characters of that SSID, and every key of the results map.
     */
    private void logWifiInfo() {
        final WifiScanHelper wifiHelper = WifiScanHelper.getInstance(context);
        wifiHelper.openWifi();
        wifiHelper.startScan();
        HashMap<String, ScanResult> results = wifiHelper.getScanResults();
        String wifiName = results.get("LLIP6b06").SSID;

        OpenDoorForWifiHelper.getSingle(context);
        Log.d("result", "testWiFi: " + results.get("LLIP6b06").SSID.substring(wifiName.length()-5));
        Log.d("result", "testWiFi: " + results.keySet().toString());
    }

    public DeviceInfo collectDeviceInfo() {

        DeviceInfo deviceInfo = new DeviceInfo();

        String model = Build.MODEL;
        String imei = "";
        String imsi = "";

        // getDeviceId and getSimSerialNumber run only after the permission check, so without
        // READ_PHONE_STATE both values stay empty.
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (checkPermission(context, "android.permission.READ_PHONE_STATE")) {
            imei = telephonyManager.getDeviceId();

            imsi = telephonyManager.getSimSerialNumber();
        }

        String sn = Build.SERIAL;

        String mac = "";
        NetworkInterface iface = null;
        try {
            // getByName returns null when no interface named wlan0 exists, and mac then stays
            // empty.
            iface = NetworkInterface.getByName("wlan0");
            if (iface != null) {
                byte[] macAddress = iface.getHardwareAddress();
                // The hardware address can be unavailable, leave the MAC empty then
                if (macAddress != null) {
                    StringBuilder builder = new StringBuilder();
                    // Each byte becomes two uppercase hex digits and a colon, with negative bytes
                    // printed unsigned; bytes 0x02 and 0xAB give 02:AB:, and dropping the last
                    // colon gives 02:AB.
                    for (byte macByte : macAddress)
                        builder.append(String.format("%02X:", macByte));
                    if (builder.length() > 0) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    mac = builder.toString();
                }
            }
        } catch (SocketException e) {
            // A socket failure is only printed, so mac keeps its empty value and collection goes
            // on.
            e.printStackTrace();
        }

        deviceInfo.setDeviceId(imei);
        deviceInfo.setMacAddress(mac);
        deviceInfo.setSerial(sn);
        deviceInfo.setModel(model);
        deviceInfo.setSimSerialNumber(imsi);

        this.release();
        return deviceInfo;
    }
}

/*
 * Holds one lock credential (key string, fid, serial code, expiry timestamp, type, name, password,
 * MAC, auth type and channel) with an optional BluetoothDevice, and answers time and capability
 * questions about it. The constructors or setters fill the fields, and the getters return them as
 * they were set. Only isValid, isExpiringSoon and supportsQrCode derive anything. The two time
 * checks read effectiveDate as epoch milliseconds and compare it with the device clock on each
 * call, so their answers change as time passes. Subclasses supply getLevel.
 */
package com.ralrelia.lock.key;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.talvelio.api.lling.utils.LogUtils;

public  abstract class LockKey {
    protected String key;
    protected String fid;
    protected String snCode;
    /**
     * Expiry instant in epoch milliseconds, compared against System.currentTimeMillis() by isValid
     * and isExpiringSoon.
     */
    protected long effectiveDate;
    protected int type;
    protected String name;
    protected String pwd;
    protected String mac;
    protected int authType;
    protected String channel;

    /**
     * Neither constructor sets this, so it stays null until setDevice is called.
     */
    protected BluetoothDevice device;

    protected int version;

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEffectiveDate(long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public abstract int getLevel();

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFid() {
        return fid;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getType() {
        return type;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public String getPwd() {
        return pwd;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMac() {
        return mac;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSnCode() {
        return snCode;
    }

    public long getEffectiveDate() {
        return effectiveDate;
    }

    public String getKey() {
        return key;
    }

    /**
     * 秘钥是否生效
     */
    public boolean isValid() {
        // The comparison is strict, so a key whose effectiveDate equals the current millisecond
        // already counts as invalid.
        return effectiveDate > System.currentTimeMillis();
    }

    /**
     * 当前秘钥是否快过期了
     */
    public boolean isExpiringSoon() {
        long time = effectiveDate - System.currentTimeMillis();
        // Ten days is 864,000,000 ms, which fits in an int. A key that has already expired gives a
        // negative remaining time, so it also returns true.
        return time < 10 * 24 * 60 * 60 * 1000;
    }


    public LockKey(String key, String fid,int type,  String name, String pwd, String mac,   String snCode, long effectiveDate, int authType) {
        // Delegates to the full constructor with an empty channel.
        this(key, fid, type, name, pwd, mac, snCode, effectiveDate, authType,"");
    }

    public LockKey(String key, String fid,int type, String name, String pwd, String mac,   String snCode, long effectiveDate, int authType, String channel) {
        this.key = key;
        this.fid = fid;
        this.type = type;
        this.name = name;
        this.pwd = pwd;
        this.mac = mac;
        this.snCode = snCode;
        this.effectiveDate = effectiveDate;

        this.authType = authType;
        this.channel = channel;

    }

    public int getAuthType() {
        return authType;
    }



    public String getChannel() {
        return channel;
    }


    public String toDebugString() {
        String text = "key:" + key;
        text += ",fid:" + fid;
        text+= ",type:"+ type;
        text += ",name:" + name;
        text += ",pwd:" + pwd;
        text += ",mac:" + mac;
        text += ",SNCode:" + snCode;
        text += ",effecDate:" + effectiveDate;
        text += ",channel:" + channel;

        return text;
    }

    /**
     * 是否支持二维码开门
     */
    public boolean supportsQrCode() {
        LogUtils.debug("hasSupportQRCode:" + snCode);

        // Reads the first serial character as a single hex digit. "3A..." gives 3 and passes;
        // "1F..." gives 1 and fails. A null or empty snCode returns false before any parsing. A
        // non-hex first character makes parseInt throw NumberFormatException, which this method
        // does not catch.
        if (TextUtils.isEmpty(snCode) || Integer.parseInt(snCode.substring(0, 1), 16) < 2) {
            LogUtils.error("hasSupportQRCode Exception!!!" + snCode);
            return false;
        }
       return true;
    }
}

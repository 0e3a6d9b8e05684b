/*
 * Encodes or decodes a hex QR payload built from fixed-width fields. The fields are one header
 * digit packing version, type and auth bits; 12 characters of random serial; 7 of begin time in
 * minutes; 3 of valid time; 2 of valid count; 1 each of auth type and auth level; 11 of a
 * millisecond time mark; and a 4-character tail. The String constructor slices an existing payload
 * into these fields. The numeric constructors encode each field with QrCodec.toHex and append them
 * in the same order. In mode 1 the tail carries start minute-of-day and duration instead of the
 * filler.
 */
package com.ralrelia.qr.code;

import android.util.Log;

import com.talvelio.api.lling.utils.LogUtils;
import com.talvelio.api.lling.utils.clock.ServerClock;
import com.ralrelia.lock.key.QrKeyConfig;
import com.ralrelia.qr.time.QrCodec;

/**
 * 二维码格式
 */
public class QrCodeV3 extends ConfigSection {

    /**
     * Input must have at least 42 characters, or a substring call throws
     * StringIndexOutOfBoundsException. Mode is not decoded here, and characters 38 to 41 always go
     * to filler.
     */
    public QrCodeV3(String qrcode) {//解析二维码
        content = qrcode;
        len = qrcode.length();
        String headspace = qrcode.substring(0, 1);

        // The header digit expands to four bits. The first bit is skipped, and the next three
        // become version, type and auth, so 0101 gives version 1, type 0 and auth 1. If
        // hexToBinary returns null, all three codes stay 0.
        String bin = QrCodec.hexToBinary(headspace, 4);
        if (bin != null) {
            versionCode = Integer.valueOf(bin.substring(1, 2));
            typeCode = Integer.valueOf(bin.substring(2, 3));
            authCode = Integer.valueOf(bin.substring(3));
        }
        randomSn = qrcode.substring(1, 13);
        beginTime = qrcode.substring(13, 20);
        validTime = qrcode.substring(20, 23);
        validCount = qrcode.substring(23, 25);
        authType = qrcode.substring(25, 26);
        authLevel = qrcode.substring(26, 27);
        timeIdentify = qrcode.substring(27, 38);
        filler = qrcode.substring(38, 42);
    }

    public QrCodeV3(QrKeyConfig key, String randomSn) {
        // authType is always 0 on this path.
        this(key.getVersionCode(), key.getTypeCode(), key.getAuthCode(), randomSn, key.getStartTime(), key.getValidTime(), key.getValidCount(), 0, key.getAuthLevel(), key.getMode());
    }

    public QrCodeV3(int versionCode, int typeCode, int authCode, String randomSn, long startTime, int validTime, int validCount, int authType, int authLevel, int mode) {
        this.versionCode = versionCode;
        this.typeCode = typeCode;
        this.authCode = authCode;
        this.mode = mode;
        this.randomSn = randomSn;
        // Converts milliseconds to whole minutes since the epoch, for example 120,000 ms becomes
        // 2, then encodes it at a requested width of 7 hex digits.
        this.beginTime = QrCodec.toHex(startTime / 60 / 1000, 7);
        LogUtils.info("LHYYYYYYYYYY", "-------beginTime:" + beginTime + " size:" + beginTime.length() + " timestamp:" + startTime + " ");
        // Mode 1 divides validTime by 60 before encoding, dropping any remainder (3600 becomes 60,
        // 3659 also becomes 60). Mode 0 and any other mode encode it unchanged.
        switch (mode) {
            case 0:
                this.validTime = QrCodec.toHex(validTime, 3);
                LogUtils.info("LHYYYYYYYYYY", "-------validTime:" + this.validTime + " size:" + this.validTime.length());
                break;
            case 1:
                this.validTime = QrCodec.toHex(validTime / 60, 3);
                LogUtils.info("LHYYYYYYYYYY", "-------validTime:" + this.validTime + " size:" + this.validTime.length());
                break;
            default:
                this.validTime = QrCodec.toHex(validTime, 3);
                LogUtils.info("LHYYYYYYYYYY", "-------validTime:" + this.validTime + " size:" + this.validTime.length());
                break;
        }
        this.validCount = QrCodec.toHex(validCount, 2);
        LogUtils.info("LHYYYYYYYYYY", "-------validCount:" + this.validCount + " size:" + this.validCount.length());

        Log.i("a", "V3时间初始化:" + ServerClock.isInitialized() + " 时间:" + (ServerClock.isInitialized() ? ServerClock.getDate().getTime() : System.currentTimeMillis()));
        // Uses the server clock when ServerClock is initialized and falls back to the device clock
        // otherwise. The value is encoded as 11 hex digits of milliseconds.
        timeIdentify = QrCodec.toHex(ServerClock.isInitialized() ? ServerClock.getDate().getTime() : System.currentTimeMillis(), 11);
        this.authType = QrCodec.toHex(authType, 1);
        this.authLevel = QrCodec.toHex(authLevel, 1);
        // Each code must be 0 or 1 because the codes are concatenated as binary digits. Version 1,
        // type 1 and auth 0 give "0110", which is 6 and becomes "6". A code of 2 or more, or a
        // negative one, makes Integer.valueOf(..., 2) throw NumberFormatException.
        String headspace = "0" + this.versionCode + this.typeCode + this.authCode;
        int intHeadspace = Integer.valueOf(headspace, 2);
        headspace = QrCodec.toHex(intHeadspace, 1);
        StringBuilder sb = new StringBuilder();
        sb.append(headspace);
        LogUtils.debug("LHYYYYYYYYYY", "-------randomSN1:" + this.randomSn + " size:" + this.randomSn.length());
        // Only the last 12 characters of randomSn are used, and a randomSn shorter than 12
        // characters makes substring throw.
        sb.append(this.randomSn.substring(this.randomSn.length() - 12));
        LogUtils.debug("LHYYYYYYYYYY", "-------randomSN:" + this.randomSn.substring(this.randomSn.length() - 12) + " size:" + this.randomSn.substring(this.randomSn.length() - 12).length());
        sb.append(beginTime);
        LogUtils.debug("LHYYYYYYYYYY", "-------beginTime:" + beginTime + " size:" + beginTime.length());
        sb.append(this.validTime);
        LogUtils.debug("LHYYYYYYYYYY", "-------validTime:" + this.validTime + " size:" + this.validTime.length());
        sb.append(this.validCount);
        LogUtils.debug("LHYYYYYYYYYY", "-------validCount:" + this.validCount + " size:" + this.validCount.length());
        sb.append(this.authType);
        LogUtils.debug("LHYYYYYYYYYY", "-------authType:" + this.authType + " size:" + this.authType.length());
        sb.append(this.authLevel);
        LogUtils.debug("LHYYYYYYYYYY", "-------authLevel:" + this.authLevel + " size:" + this.authLevel.length());
        sb.append(this.timeIdentify);
        LogUtils.debug("LHYYYYYYYYYY", "-------timeIdentify:" + this.timeIdentify + " size:" + this.timeIdentify.length());

        // Mode 1 replaces the 4-character filler with two fields at a requested width of 2 each:
        // the start minute of day, and validTime converted by QrCodec.toMinutes. The tail
        // therefore keeps the same requested width in every mode.
        switch (mode) {
            case 0:
                sb.append(filler);
                LogUtils.info("LHYYYYYYYYYY", "-------headspace:" + filler + " size:" + filler.length());
                break;
            case 1:
                int startTimeMinuteOfDay = QrCodec.getMinuteOfDay(startTime);
                int validTimeMinuteOfDay = QrCodec.toMinutes(validTime);
                String moment = QrCodec.toHex(startTimeMinuteOfDay, 2);

                String duration = QrCodec.toHex(validTimeMinuteOfDay, 2);
                sb.append(moment);
                LogUtils.info("LHYYYYYYYYYY", "-------beginSpace:" + moment + " size:" + moment.length());
                sb.append(duration);
                LogUtils.info("LHYYYYYYYYYY", "-------endSpace:" + duration + " size:" + duration.length());
                break;
            default:
                sb.append(filler);
                break;
        }

        content = sb.toString();
        LogUtils.debug("ConfigSection.content=" + content);
        LogUtils.debug("ConfigSection.len=" + len);
        // len is assigned after the log lines above, so those logs print the value len held before
        // this constructor set it.
        len = content.length();
    }

    /**
     * The setters change fields only. content is built once in the constructor and is not rebuilt
     * when a field changes.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setRandomSn(String randomSN) {
        this.randomSn = randomSN;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public int getAuthCode() {
        return authCode;
    }

    public void setAuthCode(int authCode) {
        this.authCode = authCode;
    }

    public String getRandomSn() {
        return randomSn;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getValidTime() {
        return validTime;
    }

    public String getValidCount() {
        return validCount;
    }

    public String getAuthType() {
        return authType;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    private int mode;
    private String color = "FFFFFF";
    private int offset = 0;
    private int step = 1;
    private int versionCode;
    private int typeCode;
    private int authCode;
    private String randomSn;
    private String beginTime;
    private String validTime;
    private String validCount;
    private String authType;
    private String authLevel;
    private String timeIdentify;
    /**
     * Tail appended in mode 0 and in any mode other than 1.
     */
    private String filler = "FFFF";
}

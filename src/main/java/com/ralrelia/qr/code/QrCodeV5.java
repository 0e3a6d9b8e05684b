/*
 * Encodes a QR payload that starts with version and type codes at a requested width of 2 each, and
 * has no random serial. The constructor appends version, type, valid count, begin minute, duration
 * in minutes, a device-clock timestamp and a 4-character tail, in that order. The result goes into
 * the inherited content, and len is set from it. As in QrCodeV3, mode 1 swaps the filler tail for
 * start minute-of-day and duration.
 */
package com.ralrelia.qr.code;

import android.util.Log;

import com.talvelio.api.lling.utils.LogUtils;
import com.talvelio.api.lling.utils.clock.ServerClock;
import com.ralrelia.lock.key.QrKeyConfig;
import com.ralrelia.qr.time.QrCodec;

public class QrCodeV5 extends ConfigSection {

    public QrCodeV5(QrKeyConfig key) {
        // Passes 0 for authType. randomSn stays null unless setRandomSn is called.
        this(key.getVersionCode(), key.getTypeCode(), key.getAuthCode(), key.getStartTime(), key.getValidTime(), key.getValidCount(), 0, key.getAuthLevel(), key.getMode());
    }

    public QrCodeV5(int versionCode, int typeCode, int authCode, long startTime, int validTime, int validCount, int authType, int authLevel, int mode) {
        this.versionCode = QrCodec.toHex(versionCode, 2);
        this.typeCode = QrCodec.toHex(typeCode, 2);
        this.authCode = authCode;
        this.mode = mode;
        long endTimeStamp;
        // Converts validTime to milliseconds: mode 1 reads it as seconds, every other mode as
        // minutes. Both 5400 in mode 1 and 90 in mode 0 give 5,400,000 ms. The long literals keep
        // the product from overflowing an int.
        switch (mode) {
            case 1:
                endTimeStamp = validTime * 1000L;
                break;
            default:
                endTimeStamp = validTime * 60L * 1000;
        }
        long timestamp = System.currentTimeMillis();
        this.beginTime = QrCodec.toHex(startTime / 60 / 1000, 7);
        LogUtils.info("LHYYYYYYYYYY", "---V5----beginTime:" + beginTime + " size:" + beginTime.length());
        // endTime holds a duration, not an instant: 5,400,000 ms gives 90 minutes, encoded at a
        // requested width of 7 hex digits.
        this.endTime = QrCodec.toHex(endTimeStamp / 60 / 1000, 7);
        LogUtils.info("LHYYYYYYYYYY", "---V5----endTime:" + endTime + " size:" + endTime.length());
        // Taken from the device clock at construction, regardless of ServerClock, as 11 hex digits
        // of milliseconds.
        this.timeStamp = QrCodec.toHex(timestamp, 11);
        LogUtils.info("LHYYYYYYYYYY", "---V5----timeStamp:" + timeStamp + " size:" + timeStamp.length());
        this.validCount = QrCodec.toHex(validCount, 2);
        LogUtils.info("LHYYYYYYYYYY", "---V5----validCount:" + this.validCount + " size:" + this.validCount.length());
        Log.i("o", "V5时间初始化:" + ServerClock.isInitialized() + " 时间:" + (ServerClock.isInitialized() ? ServerClock.getDate().getTime() : System.currentTimeMillis()));
        timeIdentifier = QrCodec.toHex(ServerClock.isInitialized() ? ServerClock.getDate().getTime() : System.currentTimeMillis(), 11);
        this.authType = QrCodec.toHex(authType, 1);
        this.authLevel = QrCodec.toHex(authLevel, 1);
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionCode);
        sb.append(this.typeCode);
        sb.append(this.validCount);
        sb.append(beginTime);
        sb.append(endTime);
        sb.append(timeStamp);
        // Mode 1 appends the start minute of day and QrCodec.toMinutes(validTime), each at a
        // requested width of 2. Mode 0 and any other mode append the filler.
        switch (mode) {
            case 0:
                sb.append(filler);
                LogUtils.info("LHYYYYYYYYYY", "---V5----headspace:" + filler + " size:" + filler.length());
                break;
            case 1:
                int startTimeMinuteOfDay = QrCodec.getMinuteOfDay(startTime);
                int validTimeMinuteOfDay = QrCodec.toMinutes(validTime);
                String moment = QrCodec.toHex(startTimeMinuteOfDay, 2);
                String duration = QrCodec.toHex(validTimeMinuteOfDay, 2);
                sb.append(moment);
                LogUtils.info("LHYYYYYYYYYY", "---V5----beginSpace:" + moment + " size:" + moment.length());
                sb.append(duration);
                LogUtils.info("LHYYYYYYYYYY", "---V5----endSpace:" + duration + " size:" + duration.length());
                break;
            default:
                sb.append(filler);
                break;
        }

        content = sb.toString();
        LogUtils.debug("ConfigSection.content=" + content);
        LogUtils.debug("ConfigSection.len=" + len);
        len = content.length();
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * The setters change fields only, and content is not rebuilt after construction.
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setAuthCode(int authCode) {
        this.authCode = authCode;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getAuthCode() {
        return authCode;
    }

    public void setRandomSn(String randomSN) {
        this.randomSn = randomSN;
    }

    public String getRandomSn() {
        return randomSn;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBackupCode(String backupCode) {
        this.backupCode = backupCode;
    }

    public String getBackupCode() {
        return backupCode;
    }

    public void setValidCount(String validCount) {
        this.validCount = validCount;
    }

    public String getValidCount() {
        return validCount;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthLevel() {
        return authLevel;
    }

    public void setAuthLevel(String authLevel) {
        this.authLevel = authLevel;
    }

    public int getMode() {
        return mode;
    }

    private int authCode;
    private int mode;
    private String randomSn;
    private String backupCode;
    private String color = "FFFFFF";
    private int offset = 0;
    private int step = 1;
    private String versionCode;
    private String typeCode;
    private String beginTime;
    private String endTime;
    private String timeStamp;
    private String validCount;
    private String authType;
    private String authLevel;
    private String timeIdentifier;
    private String filler = "0000";
}

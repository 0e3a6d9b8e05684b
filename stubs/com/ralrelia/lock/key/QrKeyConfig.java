package com.ralrelia.lock.key;

/**
 * Stand-in for the QR library's key settings that QrCodeV3 and QrCodeV5 encode: version, type and
 * auth codes (0 or 1 each for V3), start time in ms, valid time (minutes; seconds in mode 1), valid
 * count and auth level.
 */
public class QrKeyConfig {

    private final int versionCode;
    private final int typeCode;
    private final int authCode;
    private final long startTime;
    private final int validTime;
    private final int validCount;
    private final int authLevel;
    private final int mode;

    public QrKeyConfig(int versionCode, int typeCode, int authCode, long startTime, int validTime,
                       int validCount, int authLevel, int mode) {
        this.versionCode = versionCode;
        this.typeCode = typeCode;
        this.authCode = authCode;
        this.startTime = startTime;
        this.validTime = validTime;
        this.validCount = validCount;
        this.authLevel = authLevel;
        this.mode = mode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public int getAuthCode() {
        return authCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getValidCount() {
        return validCount;
    }

    public int getAuthLevel() {
        return authLevel;
    }

    public int getMode() {
        return mode;
    }
}

/*
 * Holds one door-open attempt as a plain record with getters and setters. saveLog fills it, and
 * uploadLog reads the stored rows and deletes them once the server accepts them.
 */
package com.belvito.data.source.remote.model.bean;

/**
 * One door-open attempt, kept in table open_log until it is uploaded. openResult is 1 for an open
 * door and 0 for a failure; type is the SDK's open type.
 */
public class OpenDoorLog {

    /**
     * saveLog never sets id, so it keeps the int default 0 until the stored row gives it a value.
     */
    private int id;
    /**
     * ownerId and deviceId are copied from the OwnerDevice passed to saveLog.
     */
    private int ownerId;
    private int deviceId;
    /**
     * Milliseconds since the epoch, from System.currentTimeMillis() in saveLog.
     */
    private long openTime;
    private int type;
    private int openResult;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOpenResult() {
        return openResult;
    }

    public void setOpenResult(int openResult) {
        this.openResult = openResult;
    }

    @Override
    public String toString() {
        // Used by saveLog's log line after a write.
        return "OpenDoorLog{" +
                "id=" + id +
                ", ownerId=" + ownerId +
                ", deviceId=" + deviceId +
                ", openTime=" + openTime +
                ", type=" + type +
                ", openResult=" + openResult +
                '}';
    }
}

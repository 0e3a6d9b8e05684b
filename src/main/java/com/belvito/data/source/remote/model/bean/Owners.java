/*
 * Holds one flat record of owner, device and residential values, with a getter and setter per
 * field and a toString. Several fields share names with Owner.DataBean but not types:
 * qrRefreshInterval is a String here, and isTime is a String while isSc and isRemote are ints. It
 * extends BaseObservable and implements Serializable, but no setter sends change notifications,
 * and unset fields read as null or 0.
 */
package com.belvito.data.source.remote.model.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class Owners extends BaseObservable implements Serializable {

    private int id;
    /**
     * A String, unlike the int of the same name in Owner.DataBean and OwnerDevice, so copying
     * between them needs parsing, and Integer.parseInt would throw on non-numeric text.
     */
    private String qrRefreshInterval;
    /**
     * Held as text although isSc and isRemote below are ints; this class does not interpret any of
     * them.
     */
    private String isTime;
    private String ownerName;
    private String regcode;
    private int isSc;
    /**
     * Kept and returned exactly as set; no encoding or decoding happens in this class.
     */
    private String encryptStr;
    private int ownerId;
    /**
     * A String, whereas ownerId, deviceId and baseFloorId here are ints.
     */
    private String residentialId;
    private int isRemote;
    /**
     * endTime and startTime are Strings with no format checked here, so any ordering or range test
     * is left to callers.
     */
    private String endTime;
    private String startTime;
    private String ownerTelephone;
    private String lingLingId;
    /**
     * deviceType and visitorAuthority are ints stored without a range check.
     */
    private int deviceType;
    private int visitorAuthority;
    private String name;
    /**
     * floorNum and baseFloorId are plain ints, and unset values read as 0.
     */
    private int floorNum;
    private int baseFloorId;
    private String residentialName;
    /**
     * A single int, so this record refers to at most one device, unlike the device list in
     * Owner.DataBean.
     */
    private int deviceId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQrRefreshInterval() {
        return qrRefreshInterval;
    }

    public void setQrRefreshInterval(String qrRefreshInterval) {
        this.qrRefreshInterval = qrRefreshInterval;
    }

    public String getIsTime() {
        return isTime;
    }

    public void setIsTime(String isTime) {
        this.isTime = isTime;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getRegcode() {
        return regcode;
    }

    public void setRegcode(String regcode) {
        this.regcode = regcode;
    }

    public int getIsSc() {
        return isSc;
    }

    public void setIsSc(int isSc) {
        this.isSc = isSc;
    }

    public String getEncryptStr() {
        return encryptStr;
    }

    public void setEncryptStr(String encryptStr) {
        this.encryptStr = encryptStr;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public String getResidentialId() {
        return residentialId;
    }

    public void setResidentialId(String residentialId) {
        this.residentialId = residentialId;
    }

    public int getIsRemote() {
        return isRemote;
    }

    public void setIsRemote(int isRemote) {
        this.isRemote = isRemote;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOwnerTelephone() {
        return ownerTelephone;
    }

    public void setOwnerTelephone(String ownerTelephone) {
        this.ownerTelephone = ownerTelephone;
    }

    public String getLingLingId() {
        return lingLingId;
    }

    public void setLingLingId(String lingLingId) {
        this.lingLingId = lingLingId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getVisitorAuthority() {
        return visitorAuthority;
    }

    public void setVisitorAuthority(int visitorAuthority) {
        this.visitorAuthority = visitorAuthority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public int getBaseFloorId() {
        return baseFloorId;
    }

    public void setBaseFloorId(int baseFloorId) {
        this.baseFloorId = baseFloorId;
    }

    public String getResidentialName() {
        return residentialName;
    }

    public void setResidentialName(String residentialName) {
        this.residentialName = residentialName;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Prints every field except id, starting at qrRefreshInterval; two records that differ only in
     * id give the same text.
     */
    @Override
    public String toString() {
        return "Owners{" +
                "qrRefreshInterval='" + qrRefreshInterval + '\'' +
                ", isTime='" + isTime + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", regcode='" + regcode + '\'' +
                ", isSc=" + isSc +
                ", encryptStr='" + encryptStr + '\'' +
                ", ownerId=" + ownerId +
                ", residentialId='" + residentialId + '\'' +
                ", isRemote=" + isRemote +
                ", endTime='" + endTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", ownerTelephone='" + ownerTelephone + '\'' +
                ", lingLingId='" + lingLingId + '\'' +
                ", deviceType=" + deviceType +
                ", visitorAuthority=" + visitorAuthority +
                ", name='" + name + '\'' +
                ", floorNum=" + floorNum +
                ", baseFloorId=" + baseFloorId +
                ", residentialName='" + residentialName + '\'' +
                ", deviceId=" + deviceId +
                '}';
    }
}

/*
 * Holds one owner's details together with one device's details in a single flat object, plus an id
 * of its own. Its fields repeat those of Owner.DataBean and Owner.DataBean.DeviceBean under the
 * same names, except that the device list is replaced by one device's fields and manualFloor is
 * one String instead of a list. LLDevice keeps a reference to one of these through setOwnerDevice
 * and prints it in its own toString. It is Serializable and extends BaseObservable, but no setter
 * sends change notifications.
 */
package com.belvito.data.source.remote.model.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Unset String fields stay null and numeric ones stay 0, and toString prints them as null and 0.
 */
public class OwnerDevice extends BaseObservable implements Serializable {

    /**
     * Separate from ownerId and deviceId; nothing in this class keeps it in step with them.
     */
    private int id;
    /**
     * ownerId through regcodeStatus match the Owner.DataBean fields of the same name and type, so
     * a value can be copied across one setter at a time without conversion.
     */
    private int ownerId;
    private String lingLingId;
    private String ownerTelephone;
    private String ownerName;
    private int qrRefreshInterval;
    private String regcode;
    /**
     * A long, while the startTime and endTime Strings below are stored as text with no parsing
     * here.
     */
    private long regcodeEndTime;
    private String projectName;
    private String groupName;
    private int liftAuthority;
    private int remoteAuthority;
    private int visitorAuthority;
    private int baseFloor;
    private int authFloor;
    private String startTime;
    private String endTime;
    private int regcodeAuthority;
    private int regcodeStatus;
    /**
     * deviceId through bleWifiAuthority match Owner.DataBean.DeviceBean field for field, so one
     * record can hold the values of only one device.
     */
    private int deviceId;
    private String deviceName;
    private String deviceCode;
    private String sdkKey;
    private int qrAuthority;
    private int bleWifiAuthority;
    /**
     * A single String, where Owner.DataBean keeps a List<String>; any joining or splitting between
     * the two forms happens outside this class.
     */
    private String manualFloor;
    /**
     * projectId, groupId and identification sit after the device fields here but match
     * Owner.DataBean's ints of the same names.
     */
    private int projectId;
    private int groupId;
    private int identification;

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

    public String getLingLingId() {
        return lingLingId;
    }

    public void setLingLingId(String lingLingId) {
        this.lingLingId = lingLingId;
    }

    public String getOwnerTelephone() {
        return ownerTelephone;
    }

    public void setOwnerTelephone(String ownerTelephone) {
        this.ownerTelephone = ownerTelephone;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public int getQrRefreshInterval() {
        return qrRefreshInterval;
    }

    public void setQrRefreshInterval(int qrRefreshInterval) {
        this.qrRefreshInterval = qrRefreshInterval;
    }

    public String getRegcode() {
        return regcode;
    }

    public void setRegcode(String regcode) {
        this.regcode = regcode;
    }

    public long getRegcodeEndTime() {
        return regcodeEndTime;
    }

    public void setRegcodeEndTime(long regcodeEndTime) {
        this.regcodeEndTime = regcodeEndTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getLiftAuthority() {
        return liftAuthority;
    }

    public void setLiftAuthority(int liftAuthority) {
        this.liftAuthority = liftAuthority;
    }

    public int getRemoteAuthority() {
        return remoteAuthority;
    }

    public void setRemoteAuthority(int remoteAuthority) {
        this.remoteAuthority = remoteAuthority;
    }

    public int getVisitorAuthority() {
        return visitorAuthority;
    }

    public void setVisitorAuthority(int visitorAuthority) {
        this.visitorAuthority = visitorAuthority;
    }

    public int getBaseFloor() {
        return baseFloor;
    }

    public void setBaseFloor(int baseFloor) {
        this.baseFloor = baseFloor;
    }

    public int getAuthFloor() {
        return authFloor;
    }

    public void setAuthFloor(int authFloor) {
        this.authFloor = authFloor;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRegcodeAuthority() {
        return regcodeAuthority;
    }

    public void setRegcodeAuthority(int regcodeAuthority) {
        this.regcodeAuthority = regcodeAuthority;
    }

    public int getRegcodeStatus() {
        return regcodeStatus;
    }

    public void setRegcodeStatus(int regcodeStatus) {
        this.regcodeStatus = regcodeStatus;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getSdkKey() {
        return sdkKey;
    }

    public void setSdkKey(String sdkKey) {
        this.sdkKey = sdkKey;
    }

    public int getQrAuthority() {
        return qrAuthority;
    }

    public void setQrAuthority(int qrAuthority) {
        this.qrAuthority = qrAuthority;
    }

    public int getBleWifiAuthority() {
        return bleWifiAuthority;
    }

    public void setBleWifiAuthority(int bleWifiAuthority) {
        this.bleWifiAuthority = bleWifiAuthority;
    }

    public String getManualFloor() {
        return manualFloor;
    }

    public void setManualFloor(String manualFloor) {
        this.manualFloor = manualFloor;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getIdentification() {
        return identification;
    }

    public void setIdentification(int identification) {
        this.identification = identification;
    }

    /**
     * Prints all twenty-nine fields in declaration order, id included; LLDevice.toString embeds
     * this text when it holds a record.
     */
    @Override
    public String toString() {
        return "OwnerDevice{" +
                "id=" + id +
                ", ownerId=" + ownerId +
                ", lingLingId='" + lingLingId + '\'' +
                ", ownerTelephone='" + ownerTelephone + '\'' +
                ", ownerName='" + ownerName + '\'' +
                ", qrRefreshInterval=" + qrRefreshInterval +
                ", regcode='" + regcode + '\'' +
                ", regcodeEndTime=" + regcodeEndTime +
                ", projectName='" + projectName + '\'' +
                ", groupName='" + groupName + '\'' +
                ", liftAuthority=" + liftAuthority +
                ", remoteAuthority=" + remoteAuthority +
                ", visitorAuthority=" + visitorAuthority +
                ", baseFloor=" + baseFloor +
                ", authFloor=" + authFloor +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", regcodeAuthority=" + regcodeAuthority +
                ", regcodeStatus=" + regcodeStatus +
                ", deviceId=" + deviceId +
                ", deviceName='" + deviceName + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", sdkKey='" + sdkKey + '\'' +
                ", qrAuthority=" + qrAuthority +
                ", bleWifiAuthority=" + bleWifiAuthority +
                ", manualFloor='" + manualFloor + '\'' +
                ", projectId=" + projectId +
                ", groupId=" + groupId +
                ", identification=" + identification +
                '}';
    }
}

/*
 * Holds a message string plus a list of per-owner entries, each of which carries its own list of
 * device entries, so the data forms a three-level tree of Owner, DataBean and DeviceBean. All
 * three levels implement Serializable, so a whole tree can be written out as one object as long as
 * the list objects themselves are serializable. The getters hand back the stored lists directly,
 * so callers that add or remove items change this object. Only the outer class extends
 * BaseObservable, and none of the setters at any level sends change notifications.
 */
package com.belvito.data.source.remote.model.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class Owner extends BaseObservable implements Serializable {

    private String msg;
    /**
     * Never initialised here, so it is null until setData runs; code that walks it must check
     * before iterating.
     */
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here too.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The list's own toString calls DataBean.toString for each entry, which in turn prints its
     * devices, so this text grows with the whole tree.
     */
    @Override
    public String toString() {
        return "Owner{" +
                "msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One owner entry: identity and contact strings, authority values held as ints, floor numbers,
     * validity times and the devices the entry covers. Fields left unset keep null for objects and
     * 0 for numbers, and these are the values toString then shows.
     */
    public static class DataBean implements Serializable {

        private int ownerId;
        /**
         * lingLingId, ownerTelephone and ownerName are free Strings with no format check in this
         * class.
         */
        private String lingLingId;
        private String ownerTelephone;
        private String ownerName;
        /**
         * An int here, while Owners keeps a field of the same name as a String, so moving a value
         * between the two needs a conversion by the caller.
         */
        private int qrRefreshInterval;
        private String regcode;
        /**
         * A long, unlike startTime and endTime below, which are Strings; no parsing or comparison
         * between them happens in this class.
         */
        private long regcodeEndTime;
        private String projectName;
        private String groupName;
        /**
         * The int authority fields (lift, remote, visitor and regcode) have no range check, so any
         * int is stored exactly as given.
         */
        private int liftAuthority;
        private int remoteAuthority;
        private int visitorAuthority;
        /**
         * baseFloor and authFloor are single ints, while manualFloor below is a list of strings;
         * nothing here ties them together.
         */
        private int baseFloor;
        private int authFloor;
        private String startTime;
        private String endTime;
        private int regcodeAuthority;
        private int regcodeStatus;
        /**
         * projectId and groupId are numeric while projectName and groupName above are Strings;
         * nothing here keeps the ids and names in step.
         */
        private int projectId;
        private int groupId;
        private int identification;
        /**
         * Null until set; the getter returns this same list, and toString prints it through each
         * DeviceBean.toString.
         */
        private List<DeviceBean> device;
        /**
         * A list of strings here, whereas OwnerDevice stores manualFloor as one String, so moving
         * a value across needs joining or splitting by the caller.
         */
        private List<String> manualFloor;

        public int getIdentification() {
            return identification;
        }

        public void setIdentification(int identification) {
            this.identification = identification;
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

        public List<DeviceBean> getDevice() {
            return device;
        }

        public void setDevice(List<DeviceBean> device) {
            this.device = device;
        }

        public List<String> getManualFloor() {
            return manualFloor;
        }

        public void setManualFloor(List<String> manualFloor) {
            this.manualFloor = manualFloor;
        }

        /**
         * Lists all twenty-three fields in declaration order, with device expanding into each
         * DeviceBean's text and manualFloor printed through the list's own toString.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ownerId=" + ownerId +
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
                    ", projectId=" + projectId +
                    ", groupId=" + groupId +
                    ", identification=" + identification +
                    ", device=" + device +
                    ", manualFloor=" + manualFloor +
                    '}';
        }

        /**
         * One device within an owner entry: a numeric id, name and code strings, an sdkKey string
         * and two int authority values. As a static nested class it needs no enclosing DataBean
         * instance to be created or deserialized.
         */
        public static class DeviceBean implements Serializable {

            /**
             * deviceId is an int while deviceCode is a String, and both are stored exactly as set.
             */
            private int deviceId;
            private String deviceName;
            private String deviceCode;
            private String sdkKey;
            /**
             * qrAuthority and bleWifiAuthority are plain ints with no range check, and an unset
             * value reads as 0.
             */
            private int qrAuthority;
            private int bleWifiAuthority;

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

            /**
             * Prints all six fields; this is the text that appears inside DataBean's device list
             * output.
             */
            @Override
            public String toString() {
                return "DeviceBean{" +
                        "deviceId=" + deviceId +
                        ", deviceName='" + deviceName + '\'' +
                        ", deviceCode='" + deviceCode + '\'' +
                        ", sdkKey=" + sdkKey +
                        ", qrAuthority=" + qrAuthority +
                        ", bleWifiAuthority=" + bleWifiAuthority +
                        '}';
            }
        }
    }
}

/*
 * Models the response of an owner lookup: an envelope with a status code string, the method name
 * and a list of entries, each entry holding owner, residential, floor, device and time fields.
 * Both types are plain holders with getters and setters and no logic or checks, so any value, null
 * included, is stored as given. The field names are spelled like the key strings in Constants
 * (statusCode, methodName, responseResult, ownerName, regcode, encryptStr, lingLingId, deviceId
 * and more), which ties the two files together by name.
 */
package com.belvito.data.source.remote.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized before the change will
 * fail to read back. The list's elements are ResponseResultBean, which is Serializable too, as
 * writing the envelope requires.
 */
public class OwnersBean implements Serializable {

    /**
     * Held as a String, while the status codes in Constants are ints; comparing with
     * String.valueOf(Constants.STATUS_CODE_30003).equals(statusCode) gives false for null or
     * non-numeric text, where Integer.parseInt would throw NumberFormatException.
     */
    private String statusCode;
    private String methodName;
    /**
     * Null until set. getResponseResult hands back this same list reference, so changes made to
     * the returned list are seen by this object, and a caller must check for null before
     * iterating.
     */
    private List<ResponseResultBean> responseResult;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public List<ResponseResultBean> getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(List<ResponseResultBean> responseResult) {
        this.responseResult = responseResult;
    }

    @Override
    public String toString() {
        // List.toString calls toString on each entry, so the output nests every ResponseResultBean
        // in full; unset fields print as null.
        return "OwnersBean{" +
               "statusCode='" + statusCode + '\'' +
               ", methodName='" + methodName + '\'' +
               ", responseResult=" + responseResult +
               '}';
    }

    /**
     * Static nested, so entries can be created and serialized on their own without an OwnersBean.
     * Unset int fields stay 0 and String fields stay null, so a 0 in ownerId, deviceId or floorNum
     * can't be told apart from a value that never arrived.
     */
    public static class ResponseResultBean implements Serializable {

        private String isTime;
        private String ownerName;
        private String regcode;
        private int isSc;
        private String encryptStr;
        private int ownerId;
        private String residentialId;
        private int isRemote;
        /**
         * endTime and startTime are Strings here but longs in Visitor, so moving a time between
         * the two types needs an explicit conversion.
         */
        private String endTime;
        private String startTime;
        private String ownerTelephone;
        private String lingLingId;
        private int deviceType;
        private int visitorAuthority;
        private String name;
        private int floorNum;
        private int baseFloorId;
        private String residentialName;
        private int deviceId;
        /**
         * Stored as a String although it names an interval; a caller that needs a number has to
         * parse it and handle null.
         */
        private String qrRefreshInterval;

        public String getQrRefreshInterval() {
            return qrRefreshInterval;
        }

        public void setQrRefreshInterval(String qrRefreshInterval) {
            this.qrRefreshInterval = qrRefreshInterval;
        }

        @Override
        public String toString() {
            // Prints qrRefreshInterval first and then the rest in declaration order; a new field
            // shows up in logs only if it is added here too.
            return "ResponseResultBean{" +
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
    }
}

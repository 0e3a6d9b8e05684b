/*
 * Gson fills data with the passes the server sends. PackDataUtils copies each DataBean into a
 * Visitor. SingleVisitor.DataBean extends DataBean, so a newly made pass carries the same fields
 * as a listed one.
 */
package com.belvito.data.source.remote.model.bean;

import java.util.List;

/**
 * Payload of getVisitorQrCode: the owner's visitor passes.
 */
public class VisitorNew {

    /**
     * Gson leaves this null when the JSON has no data field, so callers must check for null before
     * iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "VisitorNew{" + "data=" + data + '}';
    }

    /**
     * One visitor pass as the server sends it; PackDataUtils copies it into a Visitor.
     */
    public static class DataBean {

        /**
         * Holds the server's pass id. Gender comes as an int and ownerId as the owner's number.
         */
        private int qrId;
        private String visitorName;
        private int visitorGender;
        private String projectName;
        private String groupName;
        private int ownerId;
        /**
         * The field name must match the JSON key as spelled, or Gson leaves it at 0.
         */
        private int effecNumber;
        /**
         * startTime and endTime are longs.
         */
        private long startTime;
        private long endTime;
        private String visitorTelephone;
        private String visitorQrcodeUrl;

        public int getQrId() {
            return qrId;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public int getVisitorGender() {
            return visitorGender;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getOwnerId() {
            return ownerId;
        }

        public int getEffecNumber() {
            return effecNumber;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getVisitorTelephone() {
            return visitorTelephone;
        }

        public String getVisitorQrcodeUrl() {
            return visitorQrcodeUrl;
        }

        @Override
        public String toString() {
            // Prints only qrId, visitorName, visitorTelephone and endTime.
            return "DataBean{" +
                    "qrId=" + qrId +
                    ", visitorName='" + visitorName + '\'' +
                    ", visitorTelephone='" + visitorTelephone + '\'' +
                    ", endTime=" + endTime +
                    '}';
        }
    }
}

package com.belvito.data.source.remote.model.bean;

/**
 * Payload of doUpdatePhoto: status 1 when the face photo was taken, and its address.
 */
public class UploadResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "UploadResult{" + "data=" + data + '}';
    }

    public static class DataBean extends QueryImageResult.DataBean {

        private int status;

        public int getStatus() {
            return status;
        }

        @Override
        public String toString() {
            return "DataBean{" + "status=" + status + ", logoUrl='" + getLogoUrl() + '\'' + '}';
        }
    }
}

package com.belvito.data.source.remote.model.bean;

/**
 * Payload of setOwnerImgUrl: where the owner's face photo is, if one was uploaded.
 */
public class QueryImageResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "QueryImageResult{" + "data=" + data + '}';
    }

    public static class DataBean {

        private String logoUrl;

        public String getLogoUrl() {
            return logoUrl;
        }

        @Override
        public String toString() {
            return "DataBean{" + "logoUrl='" + logoUrl + '\'' + '}';
        }
    }
}

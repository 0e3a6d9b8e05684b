/*
 * Gson fills this class from the update check. Fields keep the server's raw forms: flags as ints,
 * versionCode as a String. UpdateBean holds the same information with boolean flags and an int
 * version code. There are no setters, so only the parser fills the fields.
 */
package com.belvito.data.source.remote.model.bean;

/**
 * Payload of checkNewVersion; PackDataUtils.getUpdateBean turns it into an UpdateBean.
 */
public class Update {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "Update{" + "data=" + data + '}';
    }

    public static class DataBean {

        /**
         * hasUpdate, isSilent, isForce, isAutoInstall and isIgnorable arrive as ints. Their
         * matching UpdateBean fields are booleans.
         */
        private int hasUpdate;
        private String url;
        /**
         * versionCode is a String here but an int in UpdateBean.
         */
        private String versionCode;
        private String versionName;
        private String updateContent;
        private long size;
        private int systemType;
        private int isSilent;
        private int isForce;
        private int isAutoInstall;
        private int isIgnorable;
        /**
         * md5 has no field of the same name in UpdateBean, which names its checksum md5key.
         */
        private String md5;

        public int getHasUpdate() {
            return hasUpdate;
        }

        public String getUrl() {
            return url;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public long getSize() {
            return size;
        }

        public int getSystemType() {
            return systemType;
        }

        public int getIsSilent() {
            return isSilent;
        }

        public int getIsForce() {
            return isForce;
        }

        public int getIsAutoInstall() {
            return isAutoInstall;
        }

        public int getIsIgnorable() {
            return isIgnorable;
        }

        public String getMd5() {
            return md5;
        }

        @Override
        public String toString() {
            // Prints only hasUpdate, versionCode, versionName and url.
            return "DataBean{" +
                    "hasUpdate=" + hasUpdate +
                    ", versionCode='" + versionCode + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}

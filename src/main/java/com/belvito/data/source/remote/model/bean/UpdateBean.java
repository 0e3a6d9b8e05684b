/*
 * Holds an update offer with boolean flags and an int versionCode, filled field by field through
 * setters. Unlike Update, every field can be set.
 */
package com.belvito.data.source.remote.model.bean;

/**
 * What the home screen needs to offer an update.
 */
public class UpdateBean {

    private boolean hasUpdate;
    private String url;
    /**
     * An int, unlike the String versionCode in Update.DataBean.
     */
    private int versionCode;
    private String versionName;
    private String updateContent;
    private long size;
    /**
     * systemType and autoInstall have setters but no getters, so only toString reads them.
     */
    private int systemType;
    private boolean silent;
    private boolean force;
    private boolean autoInstall;
    private boolean ignorable;
    /**
     * Named md5key, while Update.DataBean names its field md5.
     */
    private String md5key;

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public boolean isIgnorable() {
        return ignorable;
    }

    public void setIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
    }

    public String getMd5key() {
        return md5key;
    }

    public void setMd5key(String md5key) {
        this.md5key = md5key;
    }

    @Override
    public String toString() {
        // Leaves out updateContent, silent, ignorable and md5key.
        return "UpdateBean{" +
                "hasUpdate=" + hasUpdate +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", url='" + url + '\'' +
                ", size=" + size +
                ", systemType=" + systemType +
                ", force=" + force +
                ", autoInstall=" + autoInstall +
                '}';
    }
}

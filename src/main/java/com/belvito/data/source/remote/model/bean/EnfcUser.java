/*
 * Holds one record of four values, an int id and three Strings, with a getter and setter for each
 * and a toString that prints all four. It extends BaseObservable and implements Serializable, but
 * no setter here calls a notify method, so bound views learn of a change only if other code
 * signals it.
 */
package com.belvito.data.source.remote.model.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class EnfcUser extends BaseObservable implements Serializable {

    private int id;
    private String flagId;
    private String url;
    /**
     * Kept as a plain String beside flagId; nothing in this class splits or checks its contents.
     */
    private String flagIdArray;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFlagIdArray() {
        return flagIdArray;
    }

    public void setFlagIdArray(String flagIdArray) {
        this.flagIdArray = flagIdArray;
    }

    @Override
    public String toString() {
        return "EnfcUser{" +
                "id=" + id +
                ", flagId='" + flagId + '\'' +
                ", url='" + url + '\'' +
                ", flagIdArray='" + flagIdArray + '\'' +
                '}';
    }
}

package com.belvito.data.source.remote.model.bean;

/**
 * Payload of appEnfcLogin: the portal account's address and flags, stored as the EnfcUser.
 */
public class EnfcLogin {

    private String flagId;
    private String url;
    private String flagIdArray;

    public String getFlagId() {
        return flagId;
    }

    public String getUrl() {
        return url;
    }

    public String getFlagIdArray() {
        return flagIdArray;
    }

    @Override
    public String toString() {
        return "EnfcLogin{" +
                "flagId='" + flagId + '\'' +
                ", url='" + url + '\'' +
                ", flagIdArray='" + flagIdArray + '\'' +
                '}';
    }
}

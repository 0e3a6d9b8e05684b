/*
 * Holds a status code, key, sn and rssi given at construction, an openType that only the second
 * constructor or setOpenType fills, and an OwnerDevice attached later through setOwnerDevice.
 * Unlike the other beans in this package it is neither Serializable nor a BaseObservable.
 */
package com.belvito.data.source.remote.model.bean;

public class LLDevice {
    private int statuCode;
    private String key;
    private String sn;
    private int rssi;
    private int openType;
    /**
     * Null until setOwnerDevice is called, and toString then prints it as null.
     */
    private OwnerDevice mOwnerDevice;

    /**
     * openType is not taken here, so it keeps the int default 0 until setOpenType is called.
     */
    public LLDevice(int statuCode, String key, String sn, int rssi) {
        this.statuCode = statuCode;
        this.key = key;
        this.sn = sn;
        this.rssi = rssi;
    }

    public LLDevice(int statuCode, String key, String sn, int rssi, int openType) {
        this.statuCode = statuCode;
        this.key = key;
        this.sn = sn;
        this.rssi = rssi;
        this.openType = openType;
    }

    public OwnerDevice getOwnerDevice() {
        return mOwnerDevice;
    }

    public void setOwnerDevice(OwnerDevice ownerDevice) {
        mOwnerDevice = ownerDevice;
    }

    public int getStatuCode() {
        return statuCode;
    }

    public void setStatuCode(int statuCode) {
        this.statuCode = statuCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * Prints all six fields, expanding the attached OwnerDevice through its own toString when one
     * is set.
     */
    @Override
    public String toString() {
        return "LLDevice{" +
                "statuCode=" + statuCode +
                ", key='" + key + '\'' +
                ", sn='" + sn + '\'' +
                ", rssi=" + rssi +
                ", openType=" + openType +
                ", mOwnerDevice=" + mOwnerDevice +
                '}';
    }
}

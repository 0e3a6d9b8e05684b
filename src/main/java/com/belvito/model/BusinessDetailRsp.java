/*
 * Gson model of a response envelope whose responseResult array is read into a list of
 * BusinessDetail records, next to the method name and status code strings.
 */
package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusinessDetailRsp {
    @SerializedName("methodName")
    @Expose
    private String methodName;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    /**
     * The Java name rspList differs from the JSON key. Renaming the field is harmless, but
     * changing the annotation breaks parsing; if the key is absent, the list stays null.
     */
    @SerializedName("responseResult")
    @Expose
    private ArrayList<BusinessDetail> rspList;

    /**
     * @return The methodName
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * @param methodName The methodName
     */
    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * @return The statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The statusCode
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return The rspList
     */
    public ArrayList<BusinessDetail> getRspList() {
        return rspList;
    }

    /**
     * @param rspList The responseResult
     */
    public void setRspList(ArrayList<BusinessDetail> rspList) {
        this.rspList = rspList;
    }

}

/*
 * Gson model of a response envelope that holds a method name, a status code string and, under
 * responseResult, a list of BusinessModel entries.
 */
package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BusinessAdResp {

    @SerializedName("methodName")
    @Expose
    private String methodName;
    @SerializedName("statusCode")
    @Expose
    private String statusCode;
    /**
     * The JSON key responseResult fills businessList; if the key is absent, the list stays null.
     */
    @SerializedName("responseResult")
    @Expose
    private ArrayList<BusinessModel> businessList;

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
     * @return The businessList
     */
    public ArrayList<BusinessModel> getBusinessList() {
        return businessList;
    }

    /**
     * @param businessList The responseResult
     */
    public void setBusinessList(ArrayList<BusinessModel> businessList) {
        this.businessList = businessList;
    }

}

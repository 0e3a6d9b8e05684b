/*
 * Gson target for a response carrying a method name, a status code kept as text, and a
 * responseResult array of ProductAd items.
 */
package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 广告轮播图片 json 响应
 *
 *
 */
public class ProductAdHttpResp {
    @Expose
    @SerializedName("methodName")
    private String methodName;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    /**
     * Declared as ArrayList, so Gson builds that type; if responseResult is absent the field and
     * getProductAds stay null, so callers must check before iterating.
     */
    @Expose
    @SerializedName("responseResult")
    private ArrayList<ProductAd> productAds;


    public String getMethodName() {
        return methodName;
    }

    public ArrayList<ProductAd> getProductAds() {
        return productAds;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setProductAds(ArrayList<ProductAd> productAds) {
        this.productAds = productAds;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}

/*
 * Gson target for a response whose responseResult array is read into a list of Product, next to a
 * method name and a text status code.
 */
package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品消息
 *
 *
 */
public class ProductHttpResp {
    @Expose
    @SerializedName("methodName")
    private String methodName;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    /**
     * Left null when responseResult is missing from the JSON; an empty array gives an empty list
     * instead.
     */
    @Expose
    @SerializedName("responseResult")
    private List<Product> productLists;


    public List<Product> getProductLists() {
        return productLists;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setProductLists(List<Product> productLists) {
        this.productLists = productLists;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}

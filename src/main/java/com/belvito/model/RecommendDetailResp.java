/*
 * Gson target for a response pairing a method name and a text status code with a single detail
 * object.
 */
package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecommendDetailResp {

    @Expose
    @SerializedName("methodName")
    private String methodName;

    @Expose
    @SerializedName("statusCode")
    private String statusCode;

    /**
     * Here responseResult is one JSON object mapped to CommodityDetail, not an array as in the
     * list responses; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("responseResult")
    private CommodityDetail recommendDetail;

    public String getMethodName() {
        return methodName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public CommodityDetail getRecommendDetail() {
        return recommendDetail;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setRecommendDetail(CommodityDetail recommendDetail) {
        this.recommendDetail = recommendDetail;
    }
}

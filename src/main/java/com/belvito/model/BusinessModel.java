package com.belvito.model;

/**
 * One entry of BusinessAdResp's responseResult. It has a subset of BusinessDetail's fields plus
 * filePath. The fields are unannotated, so JSON keys must equal the field names.
 */
public class BusinessModel {
    private String businessId;
    private String name;
    private String businessDesc;
    private String discountScope;
    /**
     * filePath has no counterpart in BusinessDetail, and its format is not checked here.
     */
    private String filePath;

    /**
     * @return The businessId
     */
    public String getBusinessId() {
        return businessId;
    }

    /**
     * @param businessId The businessId
     */
    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The businessDesc
     */
    public String getBusinessDesc() {
        return businessDesc;
    }

    /**
     * @param businessDesc The businessDesc
     */
    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    /**
     * @return The discountScope
     */
    public String getDiscountScope() {
        return discountScope;
    }

    /**
     * @param discountScope The discountScope
     */
    public void setDiscountScope(String discountScope) {
        this.discountScope = discountScope;
    }

    /**
     * @return The filePath
     */
    public String getFilePath() {
        return filePath;
    }

    /**
     * @param filePath The filePath
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}

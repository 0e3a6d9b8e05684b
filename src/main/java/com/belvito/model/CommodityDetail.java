package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommodityDetail {


    @SerializedName("businessId")
    @Expose
    private String businessId;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productName")
    @Expose
    private String productName;
    @SerializedName("productTitle")
    @Expose
    private String productTitle;
    @SerializedName("productDesc")
    @Expose
    private String productDesc;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("keyword")
    @Expose
    private String keyword;
    /**
     * Prices arrive and stay as strings. Arithmetic or comparison needs parsing first and must
     * cope with null or non-numeric text.
     */
    @SerializedName("normalPrice")
    @Expose
    private String normalPrice;
    @SerializedName("discountPrice")
    @Expose
    private String discountPrice;
    /**
     * isRecomm and status are strings here too, so compare them as text rather than as numbers or
     * booleans.
     */
    @SerializedName("isRecomm")
    @Expose
    private String isRecomm;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * time is kept as text, unlike the long timestamps in Event. No format is assumed here.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("content")
    @Expose
    private String content;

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
     * @return The productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * @param productId The productId
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * @return The productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName The productName
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return The productTitle
     */
    public String getProductTitle() {
        return productTitle;
    }

    /**
     * @param productTitle The productTitle
     */
    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    /**
     * @return The productDesc
     */
    public String getProductDesc() {
        return productDesc;
    }

    /**
     * @param productDesc The productDesc
     */
    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * @return The author
     */
    public String getAuthor() {
        return author;
    }

    /**
     * @param author The author
     */
    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * @return The keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * @param keyword The keyword
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * @return The normalPrice
     */
    public String getNormalPrice() {
        return normalPrice;
    }

    /**
     * @param normalPrice The normalPrice
     */
    public void setNormalPrice(String normalPrice) {
        this.normalPrice = normalPrice;
    }

    /**
     * @return The discountPrice
     */
    public String getDiscountPrice() {
        return discountPrice;
    }

    /**
     * @param discountPrice The discountPrice
     */
    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * @return The isRecomm
     */
    public String getIsRecomm() {
        return isRecomm;
    }

    /**
     * @param isRecomm The isRecomm
     */
    public void setIsRecomm(String isRecomm) {
        this.isRecomm = isRecomm;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * @return The time
     */
    public String getTime() {
        return time;
    }

    /**
     * @param time The time
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * @return The content
     */
    public String getContent() {
        return content;
    }

    /**
     * @param content The content
     */
    public void setContent(String content) {
        this.content = content;
    }
}

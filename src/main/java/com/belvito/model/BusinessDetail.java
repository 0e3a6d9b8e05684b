package com.belvito.model;

import java.util.ArrayList;

public class BusinessDetail {

    /**
     * Every field is a String, so phone numbers keep leading zeros and separators as received.
     */
    private String businessId;
    private String name;
    private String mobilePhone;
    private String telephone;
    private String businessDesc;
    private String discountScope;
    private String address;
    private String email;
    /**
     * isRecomm and status are kept as text. Compare them as strings; their values are not
     * interpreted in this class.
     */
    private String isRecomm;
    private String status;
    /**
     * products is null, not an empty list, when the key is absent from the JSON.
     */
    private ArrayList<ProductAd> products;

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
     * @return The mobilePhone
     */
    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * @param mobilePhone The mobilePhone
     */
    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    /**
     * @return The telephone
     */
    public String getTelephone() {
        return telephone;
    }

    /**
     * @param telephone The telephone
     */
    public void setTelephone(String telephone) {
        this.telephone = telephone;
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
     * @return The address
     */
    public String getAddress() {
        return address;
    }

    /**
     * @param address The address
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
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
     * @return The products
     */
    public ArrayList<ProductAd> getProducts() {
        return products;
    }

    /**
     * @param products The products
     */
    public void setProducts(ArrayList<ProductAd> products) {
        this.products = products;
    }

}

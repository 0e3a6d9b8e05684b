/*
 * Holds the QR-code parameters that the web page sends through the bridge. The constructor parses
 * them once from a JSONObject, and plain getters and setters expose them afterwards. The
 * fragment's createdQrCode handler builds one from the page's JSON and passes it to the QR
 * generator, so the key names read here must match what the page sends.
 */
package com.belvito.ui.MyBridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: JS返回二维码信息</p>
 */
public class JSQrInfo {
    private String flagId;
    private String userFlag;
    private int userIdentity;
    private int funcFlag;
    private int qrCodeVaildTime;
    private int baseFloor;
    private int autoFloor;
    /**
     * Built from the "floors" array. Each element is read as a string and converted to an int, so
     * "3" and 3 both become 3.
     */
    private List<Integer> floors;
    private int validNumber;
    private String pseudoCode;
    private String deviceCode;
    private int projectType;
    /**
     * Keeps the elements of the "sdkKey" array in the order they arrive.
     */
    private List<String> sdkKey;
    /**
     * Filled from the JSON key "strkey", which is spelled in lowercase, not from "strKey".
     */
    private String strKey;


    private int isFloor;     //	是否为楼层二维码


    public JSQrInfo(JSONObject jsonObject) {
        try {
            // Each numeric field is read with getString and then Integer.valueOf. A value such as
            // "2.5" or "abc" therefore throws NumberFormatException, which the JSONException catch
            // below does not handle, so it propagates out of the constructor.
            userIdentity = Integer.valueOf(jsonObject.getString("userIdentity"));
            funcFlag = Integer.valueOf(jsonObject.getString("funcFlag"));
            flagId = jsonObject.getString("flagId");
            userFlag = jsonObject.getString("userFlag");
            qrCodeVaildTime = Integer.valueOf(jsonObject.getString("qrCodeVaildTime"));
            baseFloor = Integer.valueOf(jsonObject.getString("baseFloor"));
            autoFloor = Integer.valueOf(jsonObject.getString("autoFloor"));

            // getJSONArray throws JSONException when the key is missing or is not an array, which
            // skips every later field.
            JSONArray floorArray = jsonObject.getJSONArray("floors");
            floors = new ArrayList<>();
            for (int i = 0; i < floorArray.length(); i++) {
                int floor = Integer.valueOf(floorArray.getString(i));
                floors.add(floor);
            }
            validNumber = Integer.valueOf(jsonObject.getString("validNumber"));
            pseudoCode = jsonObject.getString("pseudoCode");
            deviceCode = jsonObject.getString("deviceCode");

            JSONArray sdkKeyArray = jsonObject.getJSONArray("sdkKey");
            sdkKey = new ArrayList<>();
            for (int i = 0; i < sdkKeyArray.length(); i++) {
                sdkKey.add(sdkKeyArray.getString(i));
            }

            strKey = jsonObject.getString("strkey");
            projectType = Integer.valueOf(jsonObject.getString("projectType"));

            isFloor = Integer.valueOf(jsonObject.getString("isFloor"));
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public String getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public String getPseudoCode() {
        return pseudoCode;
    }

    public void setPseudoCode(String pseudoCode) {
        this.pseudoCode = pseudoCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }


    public int getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(int userIdentity) {
        this.userIdentity = userIdentity;
    }

    /**
     * Returns the list reference held here, so a caller that changes it changes this object's
     * floors.
     */
    public List<Integer> getFloors() {
        return floors;
    }

    public void setFloors(List<Integer> floors) {
        this.floors = floors;
    }

    public List<String> getSdkKey() {
        return sdkKey;
    }

    public void setSdkKey(List<String> sdkKey) {
        this.sdkKey = sdkKey;
    }

    public String getStrKey() {
        return strKey;
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
    }


    public int getFuncFlag() {
        return funcFlag;
    }

    public void setFuncFlag(int funcFlag) {
        this.funcFlag = funcFlag;
    }

    public int getQrCodeVaildTime() {
        return qrCodeVaildTime;
    }

    public void setQrCodeVaildTime(int qrCodeVaildTime) {
        this.qrCodeVaildTime = qrCodeVaildTime;
    }

    public int getBaseFloor() {
        return baseFloor;
    }

    public void setBaseFloor(int baseFloor) {
        this.baseFloor = baseFloor;
    }

    public int getAutoFloor() {
        return autoFloor;
    }

    public void setAutoFloor(int autoFloor) {
        this.autoFloor = autoFloor;
    }

    public int getValidNumber() {
        return validNumber;
    }

    public void setValidNumber(int validNumber) {
        this.validNumber = validNumber;
    }

    public int getIsFloor() {
        return isFloor;
    }

    public void setIsFloor(int isFloor) {
        this.isFloor = isFloor;
    }
}

/*
 * Holds one owner record, filled by Gson from JSON whose keys are given by the @SerializedName
 * annotations, and names a table and its columns through string constants; apart from those
 * constants the class only stores and returns values through plain getters and setters.
 */
package com.belvito.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 业主信息
 * 
 * 
 */
public class Owners implements Serializable {
	/**
	 * Java serialization compares this number on read, so changing it makes previously serialized
	 * Owners objects fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	private int id;
	@Expose
	@SerializedName("ownerId")
	private int ownerId;
	@Expose
	@SerializedName("residentialId")
	private String residentialId;
	/**
	 * The JSON key ownerName lands in name, which matches COLUMN_OWNERNAME but not the JSON key,
	 * so the two spellings must be kept apart.
	 */
	@Expose
	@SerializedName("ownerName")
	private String name;
	@Expose
	@SerializedName("deviceId")
	private int deviceId;
	@Expose
	@SerializedName("deviceType")
	private int deviceType;
	@Expose
	@SerializedName("ownerTelephone")
	private String phoneNumber;
	@Expose
	@SerializedName("regcode")
	private String registerCode;
	/**
	 * Read from the JSON key encryptStr, while its column constant is COLUMN_OPENKEY, so the
	 * field, the JSON key and the column all carry different names.
	 */
	@Expose
	@SerializedName("encryptStr")
	private String key;
	@Expose
	@SerializedName("residentialName")
	private String areaName;

	public static final String TABLE_NAME = "owners_t";
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_OWNERID = "ownerId";
	public static final String COLUMN_RESIDENTIALID = "residentialId";
	public static final String COLUMN_OWNERNAME = "name";
	public static final String COLUMN_DEVICEID = "device_id";
	public static final String COLUMN_DEVICETYPE = "device_type";
	public static final String COLUMN_PHONENUMBER = "phone_number";
	public static final String COLUMN_REGISTERCODE = "register_code";
	public static final String COLUMN_OPENKEY = "open_key";
	public static final String COLUMN_AREANAME = "area_name";

	public String getAreaName() {
		return areaName;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public int getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getRegisterCode() {
		return registerCode;
	}

	public String getResidentialId() {
		return residentialId;
	}

	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setRegisterCode(String registerCode) {
		this.registerCode = registerCode;
	}

	public void setResidentialId(String residentialId) {
		this.residentialId = residentialId;
	}
}

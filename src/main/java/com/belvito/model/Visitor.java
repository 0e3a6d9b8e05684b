/*
 * Carries one visitor's details, filled either by Gson through the @SerializedName keys or by one
 * of three constructors, the last of which reads fields by position from a string array. None of
 * the fields carry @Expose, so only a Gson that does not filter on that annotation maps them.
 */
package com.belvito.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Visitor implements Serializable {
	private static final long serialVersionUID = 1L;

	@SerializedName("codeId")
	private String qrId;

	@SerializedName("ownerId")
	private int ownersId;

	@SerializedName("visitorName")
	private String name;

	@SerializedName("visitorGender")
	private int gender;

	/**
	 * Start and end times are longs; the string-array constructor never sets them, so they stay 0
	 * on that path.
	 */
	@SerializedName("startTime")
	private long startTime;

	@SerializedName("endTime")
	private long endTime;

	@SerializedName("visitorPurpose")
	private String goals;

	@SerializedName("key")
	private String visitorCode;

	@SerializedName("isDrive")
	private int drive;

	@SerializedName("status")
	private int statu;

	public Visitor() {
	}

	/**
	 * Leaves qrId and visitorCode null and statu 0.
	 */
	public Visitor(int ownersId, String name, int gender, long startTime,
			long endTime, String goals, int drive) {
		this.ownersId = ownersId;
		this.name = name;
		this.gender = gender;
		this.startTime = startTime;
		this.endTime = endTime;
		this.goals = goals;
		this.drive = drive;
	}

	public Visitor(String qrId, int ownersId, String name, int gender,
			long startTime, long endTime, String goals, String visitorCode,
			int drive) {
		this.qrId = qrId;
		this.ownersId = ownersId;
		this.name = name;
		this.gender = gender;
		this.startTime = startTime;
		this.endTime = endTime;
		this.goals = goals;
		this.visitorCode = visitorCode;
		this.drive = drive;
	}

	/**
	 * 构造实例
	 *
	 * @param properties 按下标取值的访客字段
	 */
	public Visitor(String[] properties) {
		// A null array leaves every field at its default. Otherwise the array needs at least ten
		// entries: indexes 0 and 4 to 9 are read, 1 to 3 are skipped, and a shorter array throws
		// ArrayIndexOutOfBoundsException.
		if (null != properties) {
			this.qrId = properties[0];
			// Indexes 4, 6 and 8 must hold decimal integers or Integer.valueOf throws
			// NumberFormatException; for example "12" at index 4 gives ownersId 12, unboxed from
			// the Integer.
			this.ownersId = Integer.valueOf(properties[4]);
			this.name = properties[5];
			this.gender = Integer.valueOf(properties[6]);
			this.goals = properties[7];
			this.visitorCode = properties[9];
			this.drive = Integer.valueOf(properties[8]);

		}
	}

	public int getDrive() {
		return drive;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getGender() {
		return gender;
	}

	public String getGoals() {
		return goals;
	}

	public String getName() {
		return name;
	}

	public int getOwnersId() {
		return ownersId;
	}

	public String getQrId() {
		return qrId;
	}

	public long getStartTime() {
		return startTime;
	}

	public String getVisitorCode() {
		return visitorCode;
	}

	public void setDrive(int drive) {
		this.drive = drive;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public void setGoals(String goals) {
		this.goals = goals;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOwnersId(int ownersId) {
		this.ownersId = ownersId;
	}

	public void setQrId(String qrId) {
		this.qrId = qrId;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setVisitorCode(String visitorCode) {
		this.visitorCode = visitorCode;
	}

	/**
	 * Omits startTime, endTime and statu from the text.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("qrId=").append(qrId).append(",ownersId=").append(ownersId)
				.append(",ownersId=").append(ownersId).append(",name=")
				.append(name).append(",gender=").append(gender)
				.append(",goals=").append(goals).append(",visitorCode=")
				.append(visitorCode).append(",drive=").append(drive);
		return sb.toString();
	}
}

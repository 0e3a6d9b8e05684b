/*
 * Model of a notice that Gson fills from JSON, with a table name and column constants for storing
 * it. Five text fields carry @SerializedName keys for parsing, and id and isNew are integer fields
 * with no annotation.
 */
package com.belvito.model;

import com.google.gson.annotations.SerializedName;

public class Notification {
	public static final String TABLE_NAME = "property_notify_t";

	/**
	 * Two column names differ from the JSON keys: issuedDate is stored as issued_date, and
	 * issuedOrganization as organization.
	 */
	public static final String COLUMN_ID = "id";
	public static final String COLUMN_MSGID = "msgId";
	public static final String COLUMN_TITLE = "title";
	public static final String COLUMN_ISSUED_DATE = "issued_date";
	public static final String COLUMN_CONTENT = "content";
	public static final String COLUMN_ORGANIZATION = "organization";
	public static final String COLUMN_ISNEW = "is_new";

	private int id;

	@SerializedName("msgId")
	private String msgId;
	@SerializedName("title")
	private String title;
	@SerializedName("issuedDate")
	private String issuedDate;
	@SerializedName("content")
	private String content;
	@SerializedName("issuedOrganization")
	private String issuedOrganization;

	private int isNew;

	public Notification() {
	}

	/**
	 * The constructor leaves id at 0 until setId is called.
	 */
	public Notification(String msgId, String title, String issuedDate,
			String content, String issuedOrganization, int isNew) {
		this.msgId = msgId;
		this.title = title;
		this.issuedDate = issuedDate;
		this.content = content;
		this.issuedOrganization = issuedOrganization;
		this.isNew = isNew;
	}

	public String getContent() {
		return content;
	}

	public int getId() {
		return id;
	}

	public int getIsNew() {
		return isNew;
	}

	public String getIssuedDate() {
		return issuedDate;
	}

	public String getIssuedOrganization() {
		return issuedOrganization;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getTitle() {
		return title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public void setIssuedDate(String issuedDate) {
		this.issuedDate = issuedDate;
	}

	public void setIssuedOrganization(String issuedOrganization) {
		this.issuedOrganization = issuedOrganization;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

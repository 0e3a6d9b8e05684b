/*
 * Plain record of an event with a type, owner, device, description and creation time. It also
 * carries string constants that name a table and its columns for storing such records.
 */
package com.belvito.model;

public class Event {
	public static final String TABLE_NAME = "event_t";

	/**
	 * The column strings do not all match the field names: create_date, owner_id and device_id use
	 * underscores, and the id column is the upper-case ID.
	 */
	public static final String COLUMN_ID = "ID";
	public static final String COLUMN_DESC = "desc";
	public static final String COLUMN_TYPE = "type";
	public static final String COLUMN_CREATEDATE = "create_date";
	public static final String COLUMN_OWNERID = "owner_id";
	public static final String COLUMN_DEVICEID = "device_id";

	private int id;
	private int type;
	private int ownerId;
	private int deviceId;
	private String desc;
	private long create_date;

	public Event() {
	}

	/**
	 * Leaves id at 0; it is set only through setId.
	 */
	public Event(int type, int ownerId, int deviceId, String desc,
			long create_date) {
		this.type = type;
		this.ownerId = ownerId;
		this.deviceId = deviceId;
		this.desc = desc;
		this.create_date = create_date;
	}

	public long getCreate_date() {
		return create_date;
	}

	public String getDesc() {
		return desc;
	}

	public int getDeviceId() {
		return deviceId;
	}

	public int getId() {
		return id;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public int getType() {
		return type;
	}

	public void setCreate_date(long create_date) {
		this.create_date = create_date;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setOwnerId(int ownerId) {
		this.ownerId = ownerId;
	}

	public void setType(int type) {
		this.type = type;
	}
}

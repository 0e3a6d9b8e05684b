/*
 * Serializable holder for an invite code string, a validity time stored as a long, and an integer
 * type.
 */
package com.belvito.model;

import java.io.Serializable;

public class InviteCode implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String inviteCode = null;
	private long validTime = 0L;
	private int type = 0;

	public InviteCode() {

	}

	public InviteCode(String inviteCode, long validTime, int type) {
		this.inviteCode = inviteCode;
		this.validTime = validTime;
		this.type = type;
	}

	public String getInviteCode() {
		return inviteCode;
	}

	public int getType() {
		return type;
	}

	public long getValidTime() {
		return validTime;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setValidTime(long validTime) {
		this.validTime = validTime;
	}
}

package com.belvito.fragment;

/**
 * Fixed SettingItemState whose two flags are set in the constructor and never change.
 */
public class SettingItemImpl extends SettingItemState {
	private boolean isEnable = false;
	private boolean isNotify = false;
	
	public SettingItemImpl(boolean isEnable, boolean isNotify) {
		this.isEnable = isEnable;
		this.isNotify = isNotify;
	}
	@Override
	public boolean isEnable() {
		return isEnable;
	}

	@Override
	public boolean isNotify() {
		return isNotify;
	}
}

package com.belvito.fragment;

/**
 * Supplies the two flags SettingAdapter passes to setUsed and setNotifyShow.
 */
public abstract class SettingItemState {
	public abstract boolean isEnable();
	public abstract boolean isNotify();
}

/*
 * Gives named getters and setters for app settings and login state stored through the
 * BelvitoPreferences singleton, plus an in-memory map for temporary objects that is never written
 * to disk. Each persisted value has a fixed key string and a default returned when it was never
 * set, and the getter and setter for a key must use the same type or SharedPreferences throws
 * ClassCastException on read.
 */
package com.belvito.preferences;

import android.content.Context;
import android.text.TextUtils;

import com.belvito.f.g;
import com.belvito.f.m;
import com.belvito.model.VersionInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 参数或状态值存储
 * 
 * 
 */
public class PreferencesUtil {

	private static final String TAG = "PreferencesUtil";

	/**
	 * Built in the static initializer, so the first use of the class creates it together with its
	 * BelvitoPreferences reference.
	 */
	private static final PreferencesUtil instance;
	static {
		m.a(TAG, true);
		instance = new PreferencesUtil();
	}

	public static PreferencesUtil getInstance() {
		return instance;
	}

	/**
	 * These strings are the keys in the stored file; renaming one makes values saved under the old
	 * name unreachable.
	 */
	private final String PREFERENCES_KEY_FIRSTPREF = "first_pref";

	private final String PREFERENCES_KEY_ISLOGIN = "isLogin";

	private final String PREFERENCES_KEY_LAST_VERSION_INFO = "last_version_info";

	private final String PREFERENCES_KEY_DEFAULT_OWNER_ID = "default_owner_id";

	// 存储登录缓存
	private final String PREFERENCES_KEY_LOGIN_ACCOUNT = "login_account";

	// 设备主机地址
	private final String PREFERENCES_KEY_DEVICE_HOST_ADDR = "device_host_addr";

	// 访客来访目的
	private final String PREFERENCES_KEY_VISITOR_GOALS_JSON_STR = "visitor_goals_json";

	private final String PREFERENCES_KEY_AREADY_CONFIG_JPUSH = "aready_config_JPush";
	// 存储地址openToken
	private final String PREFERENCES_KEY_OPENTOKEN = "openToken";
	// 保存二维码刷新的时间间隔
	private final String PREFERENCES_KEY_QR_REFERESH_INTERVAL = "qr_refresh_interval";

	// 保存是否设置是否有声音提示
	private final String PREFERENCES_KEY_HAS_SOUND_PROCESS = "has_sound_process";

	/**
	 * Lives only in memory: a plain HashMap with no locking, emptied when the process ends and
	 * untouched by clearAll.
	 */
	private Map<String, Object> cacheVariates = null;

	private BelvitoPreferences preferences = null;

	private PreferencesUtil() {
		this.preferences = BelvitoPreferences.getInstance();
		this.cacheVariates = new HashMap<String, Object>();
	}

	/**
	 * Only ever writes true; the flag goes back to false only through clearAll.
	 */
	public void areadyConfigJPush(Context context) {
		this.preferences.putBoolean(context, PREFERENCES_KEY_AREADY_CONFIG_JPUSH, true);
	}

	public void clearAll(Context context) {
		preferences.clear(context);
	}

	/**
	 * Empties the in-memory map only; stored settings stay.
	 */
	public void clearTempVarate() {
		this.cacheVariates.clear();
	}

	/**
	 * Returns 0 when no owner id was saved.
	 */
	public int getDefaultOwnerId(Context context) {
		return preferences.getInt(context, PREFERENCES_KEY_DEFAULT_OWNER_ID, 0);
	}

	public String getDeviceHostAddr(Context context) {
		return preferences.getString(context, PREFERENCES_KEY_DEVICE_HOST_ADDR, null);
	}

	/**
	 * Defaults to true, so it reads true on a fresh install until setFirstPref(context, false) is
	 * stored.
	 */
	public boolean getFirstPref(Context context) {
		return preferences.getBoolean(context, PREFERENCES_KEY_FIRSTPREF, true);
	}

	/**
	 * Reads the stored text with an empty default; TextUtils.isEmpty catches both unset and empty
	 * values and yields null, and only other text is passed to g.a and cast to VersionInfo.
	 */
	public VersionInfo getLastVersionInfo(Context context) {
		m.c(TAG, "getLastVersionInfo.versionInfoStr");
		// 获取版本信息数据String
		String versionInfoStr = this.preferences.getString(context,
				PREFERENCES_KEY_LAST_VERSION_INFO, "");
		m.c(TAG, "getLastVersionInfo.versionInfoStr=" + versionInfoStr);
		return TextUtils.isEmpty(versionInfoStr) ? null : (VersionInfo) g.a(
				versionInfoStr, VersionInfo.class);
	}

	public String getLoginAccount(Context context) {
		return preferences.getString(context, PREFERENCES_KEY_LOGIN_ACCOUNT, null);
	}

	public String getOpenToken(Context context) {
		return preferences.getString(context, PREFERENCES_KEY_OPENTOKEN, null);
	}

	/**
	 * The caller supplies the fallback for a never-saved interval.
	 */
	public int getQrRefreshInterval(Context context, int defaultValue) {
		return this.preferences.getInt(context, PREFERENCES_KEY_QR_REFERESH_INTERVAL,
				defaultValue);
	}

	/**
	 * Returns null both for an unknown key and for a key mapped to null.
	 */
	public Object getTempVariate(String key) {
		return this.cacheVariates.get(key);
	}

	public String getVisitorGoalsJsonStr(Context context) {
		return this.preferences.getString(context,
				PREFERENCES_KEY_VISITOR_GOALS_JSON_STR, null);
	}

	/**
	 * Defaults to false when never set.
	 */
	public boolean hasSoundProcess(Context context) {
		return this.preferences.getBoolean(context,
				PREFERENCES_KEY_HAS_SOUND_PROCESS, false);
	}

	public boolean isAreadyConfigJPush(Context context) {
		return this.preferences.getBoolean(context,
				PREFERENCES_KEY_AREADY_CONFIG_JPUSH, false);
	}

	public boolean isLogin(Context context) {
		return preferences.getBoolean(context, PREFERENCES_KEY_ISLOGIN, false);
	}

	public void removeTempVarate(String key) {
		this.cacheVariates.remove(key);
	}

	public void setDefaultOwnerId(Context context, int ownerId) {
		preferences.putInt(context, PREFERENCES_KEY_DEFAULT_OWNER_ID, ownerId);
	}

	public void setDeviceHostAddr(Context context, String deviceHostAddr) {
		preferences.putString(context, PREFERENCES_KEY_DEVICE_HOST_ADDR, deviceHostAddr);
	}

	public void setFirstPref(Context context, boolean firstPref) {
		preferences.putBoolean(context, PREFERENCES_KEY_FIRSTPREF, firstPref);
	}

	public void setIsLogin(Context context, boolean isLogin) {
		preferences.putBoolean(context, PREFERENCES_KEY_ISLOGIN, isLogin);
	}

	/**
	 * Stores the text as given; storing an empty string makes getLastVersionInfo return null.
	 */
	public void setLastVersionInfo(Context context, String versionInfoStr) {
		this.preferences.putString(context, PREFERENCES_KEY_LAST_VERSION_INFO,
				versionInfoStr);
	}

	public void setLoginAccount(Context context, String loginAccount) {
		preferences.putString(context, PREFERENCES_KEY_LOGIN_ACCOUNT, loginAccount);
	}

	public void setOpenToken(Context context, String openToken) {
		preferences.putString(context, PREFERENCES_KEY_OPENTOKEN, openToken);
	}

	public void setQrRefreshInterval(Context context, int interval) {
		this.preferences.putInt(context, PREFERENCES_KEY_QR_REFERESH_INTERVAL, interval);

	}

	public void setSoundProcess(Context context, boolean hasSoundProcess) {
		this.preferences.putBoolean(context, PREFERENCES_KEY_HAS_SOUND_PROCESS,
				hasSoundProcess);
	}

	/**
	 * Replaces any earlier object under the same key.
	 */
	public void setTempVariate(String key, Object obj) {
		this.cacheVariates.put(key, obj);
	}

	public void setVisitorGoalsJsonStr(Context context, String goals) {
		this.preferences.putString(context, PREFERENCES_KEY_VISITOR_GOALS_JSON_STR,
				goals);
	}
}

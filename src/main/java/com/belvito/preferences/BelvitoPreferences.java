/*
 * Wraps one Android SharedPreferences file in a process-wide singleton whose every method is
 * synchronized on that instance, so reads and writes from different threads run one at a time.
 * Each call fetches the file by name again from the given Context, and each write commits
 * synchronously, ignoring the boolean result of commit.
 */
package com.belvito.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvito.f.m;

/**
 * SharePreferences存储操作类
 * 
 * 
 */
public class BelvitoPreferences {

	private static final String TAG = BelvitoPreferences.class
			.getSimpleName();


	private static BelvitoPreferences instance;

	private final String PREFERENCES_NAME = "preferences_belvito";

	static {
		m.a(TAG, true);
		instance = new BelvitoPreferences();

	}

	public synchronized static BelvitoPreferences getInstance() {
		return instance;
	}

	private BelvitoPreferences() {
	}

	/**
	 * Removes every key in the file, including all values PreferencesUtil keeps there.
	 */
	public synchronized void clear(Context context) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.clear();
		editor.commit();
	}

	/**
	 * defaultValue is a Boolean that is unboxed for getBoolean, so passing null throws
	 * NullPointerException.
	 */
	public synchronized boolean getBoolean(Context context, String name,
			Boolean defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		return sp.getBoolean(name, defaultValue);
	}

	public synchronized int getInt(Context context, String name,
			int defaultValue) {
		// Unlike the other methods this opens the file with MODE_MULTI_PROCESS, which makes
		// Android reload it if another process changed it.
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_MULTI_PROCESS);
		return sp.getInt(name, defaultValue);
	}

	public synchronized String getString(Context context, String name,
			String defaultValue) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		return sp.getString(name, defaultValue);
	}

	/**
	 * value is unboxed as well; a null value throws NullPointerException before anything is
	 * written.
	 */
	public synchronized void putBoolean(Context context, String name,
			Boolean value) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(name, value);
		editor.commit();
	}

	public synchronized void putInt(Context context, String name, int value) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt(name, value);
		editor.commit();
	}

	public synchronized void putString(Context context, String name,
			String value) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(name, value);
		editor.commit();
	}
}

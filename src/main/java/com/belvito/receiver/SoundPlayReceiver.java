/*
 * Plays a door-open sound chosen by the SOUND_TYPE extra of each broadcast: OPEN_SUCCESS calls a()
 * and OPEN_FAILD calls b() on the o instance that o.a(context) returns.
 */
package com.belvito.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvito.f.m;
import com.belvito.f.o;

/**
 * 播放音乐广播
 * 
 */
public class SoundPlayReceiver extends BroadcastReceiver {
	private static final String TAG = "SoundPlayReceiver";
	static {
		m.a(TAG, true);
	}
	/**
	 * 声音类型
	 */
	public static final String KEY_SOUND_TYPE = "SOUND_TYPE";
	/**
	 * 开门成功的声音
	 */
	public static final String KEY_SOUND_TYPE_OPEN_SUCCESS = "OPEN_SUCCESS";
	/**
	 * 开门失败的声音
	 */
	public static final String KEY_SOUND_TYPE_OPEN_FAILD = "OPEN_FAILD";
	private o playerHandler;

	@Override
	public void onReceive(Context context, Intent intent) {
		m.c(TAG, "SoundPlayReceiver.onReceive");
		String soundType = intent.getStringExtra(KEY_SOUND_TYPE);
		playerHandler = o.a(context);
		// A missing extra or any other value plays nothing; equals is called on the constant, so a
		// null extra needs no separate check.
		if (KEY_SOUND_TYPE_OPEN_SUCCESS.equals(soundType)) {
			// 成功声音
			playerHandler.a();
		} else if (KEY_SOUND_TYPE_OPEN_FAILD.equals(soundType)) {
			// 失败声音
			playerHandler.b();
		}
	}
}

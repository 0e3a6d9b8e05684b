/*
 * Starts the shake-to-open sensor service through the application object whenever this receiver
 * gets a broadcast.
 */
package com.belvito.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belvito.application.BelvitoApplication;
import com.belvito.f.m;

/**
 * 开机启动后启动摇一摇开门服务
 * 
 */
public class ShakeBootReceiver extends BroadcastReceiver {

	private static final String TAG = "BootBroadcastReceiver";
	static {
		m.a(TAG, true);
	}

	public static final String ACTION_BOOT = "android.intent.action.BOOT_COMPLETED";
	public static final String ACTION_SENSOR = "com.belvito.SERVICE_SENSOR";

	@Override
	public void onReceive(Context context, Intent intent) {
		m.c(TAG, "talvelio ShakeBootReceiver onReceive");
		// The intent's action is not checked, so ACTION_BOOT, ACTION_SENSOR or any other action
		// routed here has the same effect.
		BelvitoApplication.getApplication().startSensorService();

	}

}

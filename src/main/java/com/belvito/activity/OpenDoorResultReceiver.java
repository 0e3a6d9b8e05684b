/*
 * Receives door-opening broadcasts and turns each result into feedback for the user: toasts, a
 * vibration, a sound and, on success, a saved event record. onReceive skips intents with an empty
 * action and passes the action and extras to handlerOpenDoorResult. That method refreshes the
 * preferences, event DAO and owners DAO on each call, then branches on the action string. A
 * success looks up the owner record for the key in the extras and, if one is found, saves an
 * event. Actions that match no branch do nothing.
 */
package com.belvito.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import com.belvito.db.EventDbDao;
import com.belvito.db.OwnersDbDao;
import com.belvito.model.Event;
import com.belvito.model.Owners;
import com.belvito.preferences.PreferencesUtil;
import com.belvito.util.Logger;
import com.belvito.util.SoundPlayer;

public class OpenDoorResultReceiver extends BroadcastReceiver {
	private static final String TAG = "OpenDoorResultReceiver";

	static {
		Logger.init(TAG, true);
	}

	private final String ACTION_DO_OPEN_DOOR = "com.belvito.act.KM_DO_OPEN_DOOR";

	/* 广播ACTION */

	private final String ACTION_LLING_OPEN_REQ_PARAMS_ERROR = "com.talvelio.act.LLING_OPEN_REQ_PARAMS_ERROR";
	private final String ACTION_LLING_KEY_FORMAT_ERROR = "com.talvelio.act.LLING_KEY_FORMAT_ERROR";
	private final String ACTION_LLING_KEY_TIME_VERIFY_ERROR = "com.talvelio.act.LLING_KEY_TIME_VERIFY_ERROR";
	private final String ACTION_LLING_KEY_TIME_SOON_VERIFY_WARN = "com.talvelio.act.LLING_KEY_TIME_SOON_VERIFY_WARN";
	private final String ACTION_LLING_KEY_ACCOUNT_VERIFY_ERROR = "com.talvelio.act.LLING_KEY_ACCOUNT_VERIFY_ERROR";
	private final String ACTION_LLING_KEYS_NOFOUND_VERIFY_ERROR = "com.talvelio.act.LLING_KEYS_NOFOUND_VERIFY_ERROR";
	private final String ACTION_LLING_OPEN_NOFOUND_OPERATOR_ERROR = "com.talvelio.act.OPEN_NOFOUND_OPERATOR_ERROR";
	private final String ACTION_LLING_OD_FOUND = "com.talvelio.act.LLING_OD_ON_FOUND";
	private final String ACTION_LLING_OD_CONNECT = "com.talvelio.act.LLING_OD_ON_CONNECT";
	private final String ACTION_LLING_OD_SUCCESS = "com.talvelio.act.LLING_OD_ON_SUCCESS";
	private final String ACTION_LLING_OD_FAILD = "com.talvelio.act.LLING_OD_ON_FAILD";
	private final String ACTION_LLING_OD_RUNNING = "com.talvelio.act.LLING_OD_RUNNING";
	// ACTION字段
	private final String KEY_OPEN_KEY = "OPEN_KEY";
	// ACTION返回参数
	private final int RS_OD_SUCCESS = 1; // 开门成功
	private final int RS_OD_FAILD = 2; // 开门失败
	private final int RS_OD_ERROR = 3; // 开门异常
	private final int RS_CONN_ERROR = 4; // 连接异常
	/**
	 * These codes are matched against the ERROR_CODE extra of a failure broadcast. Only 2, 3 and 4
	 * have a toast, and every code except 5 plays the failure sound.
	 */
	private final int RS_CONN_NOFOUND = 5; // 未找到设备

	/**
	 * These are assigned in handlerOpenDoorResult before any branch runs, so they stay null until
	 * a broadcast has been handled.
	 */
	private EventDbDao eventDao = null;
	private OwnersDbDao ownersDao = null;
	private PreferencesUtil prefUtil = null;
	private Context context = null;

	// 手机震动服务
	private Vibrator vibratorService = null;

	/**
	 * 记录事件日志
	 * 
	 * @param operatorType
	 *            操作类型
	 * @param userId
	 *            用户ID
	 * @param lockId
	 *            锁的ID
	 * @param event
	 *            事件
	 * @param time
	 *            事件发生的时间
	 */
	private void addEvent(int operatorType, int userId, int lockId, String event,
			long time) {
		// This is reached only from the success path, after eventDao has been set for the current
		// broadcast.
		Logger.d(TAG, "addEvent:添加日志");
		// 添加事件信息到事件日志
		eventDao.save(new Event(operatorType, userId, lockId, event, time));
	}

	/**
	 * 处理开门结果
	 * 
	 * @param context
	 * @param action
	 * @param extras
	 */
	private void handlerOpenDoorResult(Context context, String action,
			Bundle extras) {
		// These are refreshed before branching so that handlerOpenDoorSuccess and addEvent, which
		// read the fields and not parameters, always see initialised objects.
		prefUtil = PreferencesUtil.getInstance();
		eventDao = new EventDbDao(context);
		ownersDao = OwnersDbDao.getSingle(context);
		// 判断是否开门失败
		if (action.equals(ACTION_LLING_OD_FAILD)) {
			// 开门失败，获取错误码
			int errorCode = extras.getInt("ERROR_CODE");
			Logger.d(TAG, "errorCode:" + errorCode);
			// For example, ERROR_CODE 4 shows the connection-failure toast and then plays the
			// failure sound. Code 5 shows and plays nothing. A missing ERROR_CODE reads as 0 from
			// getInt, which gives no toast but still plays the sound.
			switch (errorCode) {
			case RS_OD_FAILD:
				showToast(context, "开门失败!");
				break;
			case RS_OD_ERROR:
				showToast(context, "开门异常!");
				break;
			case RS_CONN_ERROR:
				showToast(context, "设备连接失败!");
				break;
			}
			// A device that was not found stays silent, while every other failure code gets the
			// sound.
			if (errorCode != RS_CONN_NOFOUND) {
				playSound(context, "OPEN_FAILD");
			}
			// 判断是否找到设备
		} else if (action.equals(ACTION_LLING_OD_FOUND)) {
			// 找到设备，手机震动
			shake(context);
			// 判断是否开门成功
		} else if (action.equals(ACTION_LLING_OD_SUCCESS)) {
			// getString returns null when OPEN_KEY is absent, and that null is passed on as the
			// lookup key.
			String deviceKey = extras.getString(KEY_OPEN_KEY);
			handlerOpenDoorSuccess(context, deviceKey);
		} else if (action.equals(ACTION_LLING_OPEN_NOFOUND_OPERATOR_ERROR)) {
			// 不做处理
		} else if (action.equals(ACTION_LLING_OPEN_REQ_PARAMS_ERROR)) {
			// 不做处理
			// 判断是否正在开门
		} else if (action.equals(ACTION_LLING_OD_RUNNING)) {
			// 提示正在执行开门
			showToast(context, "正在执行开门!");
		}
	}

	/**
	 * 处理开门成功的情况，主要处理播放开门提示音和添加开门日志事件
	 * 
	 * @param context
	 * @param deviceKey
	 *            开门使用的钥匙
	 */
	private void handlerOpenDoorSuccess(Context context, String deviceKey) {
		Logger.d(TAG, "handlerOpenDoorSuccess:开门成功");
		// 开锁成功，播放提示音
		playSound(context, "OPEN_SUCCESS");
		// The sound has already played at this point, so a key with no matching owner still sounds
		// like a success but records no event.
		Owners owners = ownersDao.queryForKey(deviceKey);
		if (owners != null) {
			// The event uses the owner's device type as the operator type, the default owner id
			// from preferences as the user, the device id as the lock, empty event text and the
			// current time in milliseconds.
			addEvent(Integer.valueOf(owners.getDeviceType()),
					prefUtil.getDefaultOwnerId(context), owners.getDeviceId(),
					"", System.currentTimeMillis());
		} else {
			Logger.d(TAG, "开门成功,但未找到key");
		}
	}

	/**
	 * 播放声音
	 * 
	 * @param context
	 * @param type
	 *            声音类型
	 */
	private void playSound(Context context, String type) {
		SoundPlayer player = SoundPlayer.getInstance(context);
		// Any type other than these two strings plays nothing.
		if ("OPEN_FAILD".equals(type)) {
			player.playFailSound();
		} else if ("OPEN_SUCCESS".equals(type)) {
			player.playSuccessSound();
		}

	}

	private void shake(Context context) {
		// The vibrator is fetched on first use and cached on this receiver instance. Each shake
		// then vibrates for 500 ms.
		if(vibratorService == null ){
			vibratorService = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		}
		vibratorService.vibrate(500);
	}

	private void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		String action = intent.getAction();
		// A null or empty action is dropped here, which lets handlerOpenDoorResult call
		// action.equals without its own null check.
		if (!TextUtils.isEmpty(action)) {
			Logger.d(TAG, "action=" + action);
			handlerOpenDoorResult(context, action, intent.getExtras());
		}
	}

}

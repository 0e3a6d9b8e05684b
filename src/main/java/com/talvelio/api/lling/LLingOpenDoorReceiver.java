/*
 * Broadcast receiver that starts a door-opening run on a background thread when it gets the
 * open-door action. While a static running flag is set, it only broadcasts a running notice.
 * Otherwise it initialises the BLE manager, reads the accounts, keys and open type from the
 * intent, and hands them to OpenDoorTask with a callback. verifyKey parses a key string into
 * OpenKey and broadcasts a format, time or account error, or an expiry warning, and verifyKeys
 * keeps only the valid keys.
 */
package com.talvelio.api.lling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvelio.api.lling.bluetooth.ble.LLingBLEManager;
import com.talvelio.api.lling.exception.AccountException;
import com.talvelio.api.lling.exception.FormatException;
import com.talvelio.api.lling.exception.TimeException;
import com.talvelio.api.lling.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LLingOpenDoorReceiver extends BroadcastReceiver{

	private static final String TAG = LLingOpenDoorReceiver.class.getSimpleName();
	
	/**
	 * Incoming action that starts a run; any other action only triggers the BLE initialisation.
	 */
	public static final String ACTION_LLING_OPEN_DOOR = "com.talvelio.lling.act.LLING_OPEN_DOOR";
	
	public static final String ACTION_LLING_OD_CONNECT      = "com.talvelio.act.LLING_OD_ON_CONNECT";
	public static final String ACTION_LLING_OD_RUNNING      = "com.talvelio.act.LLING_OD_RUNNING";
	public static final String ACTION_LLING_OD_FOUND        = "com.talvelio.act.LLING_OD_ON_FOUND";
	public static final String ACTION_LLING_OD_SUCCESS      = "com.talvelio.act.LLING_OD_ON_SUCCESS";
	public static final String ACTION_LLING_OD_FAILD        = "com.talvelio.act.LLING_OD_ON_FAILD";
	
	public static final String ACTION_LLING_OPEN_NOFOUND_OPERATOR_ERROR = "com.talvelio.act.OPEN_NOFOUND_OPERATOR_ERROR";
	
	public static final String ACTION_LLING_OPEN_REQ_PARAMS_ERROR      = "com.talvelio.act.LLING_OPEN_REQ_PARAMS_ERROR";
	
	public static final String KEY_ERROR_CODE      = "ERROR_CODE";
	public static final String KEY_ERROR_DESC      = "ERROR_DESC";
	
	public static final String ACTION_LLING_KEY_ACCOUNT_VERIFY_ERROR = "com.talvelio.act.LLING_KEY_ACCOUNT_VERIFY_ERROR";
	public static final String ACTION_LLING_KEY_FORMAT_ERROR             = "com.talvelio.act.LLING_KEY_FORMAT_ERROR";
	public static final String ACTION_LLING_KEY_TIME_VERIFY_ERROR        = "com.talvelio.act.LLING_KEY_TIME_VERIFY_ERROR";
	public static final String ACTION_LLING_KEYS_NOFOUND_VERIFY_ERROR    = "com.talvelio.act.LLING_KEYS_NOFOUND_VERIFY_ERROR";
	public static final String ACTION_LLING_KEY_TIME_SOON_VERIFY_WARN    = "com.talvelio.act.LLING_KEY_TIME_SOON_VERIFY_WARN";
	
	/**
	 * 开门
	 * 参数
	 */
	public static final String KEY_ACCOUNT               = "ACCOUNT";
	public static final String KEY_OPEN_KEYS             = "OPEN_KEYS";
	public static final String KEY_OPEN_KEY              = "OPEN_KEY";
	public static final String KEY_OPEN_TYPE             = "OPEN_TYPE";
	
	static {
		LogUtil.setEnabled("LLingOpenDoorReceiver",true);
	}
	
	/**
	 * Static, so it outlives each receiver instance; it is set when a run starts and read through
	 * isRunning.
	 */
	static boolean running = false;
	/**
	 * Set in onReceive. verifyKey broadcasts through it, so verification must follow onReceive.
	 */
	Context context = null;

	private String[] accounts = null;
	private String[] openKeys = null;
	private int openType = 0;
	
	private static Thread openDoorThread = null;
	
	
	private synchronized boolean isRunning (){
		boolean result = false;
		result = running ? true : false;
		return result;
	}
	
	final boolean isSuccessCode(final int code){
		boolean isSuccessCode = false;
		switch (code) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 7:
		case 8:
			isSuccessCode = true;
			break;

		default:
			isSuccessCode= false;
			break;
		}
		return isSuccessCode;
	}
	
	public void sendAction(Context context,final String intentAction,Bundle extras){
		Intent intentResult = new Intent(intentAction);
		// Extras are optional; a null bundle sends the bare action.
		if (null != extras){
			intentResult.putExtras(extras);
		}
		context.sendBroadcast(intentResult);
	}
	
	private OpenKey verifyKey(String[] accounts,String openKey){
		OpenKey key = null;
		String action = null;
		try {
			// The constructor throws the format, time or account exception for a bad key, which
			// leaves key null.
			key = new OpenKey(accounts, openKey);
			// An expiring key is still returned, along with a warning broadcast.
			if (key.isExpiringSoon()){
				action = ACTION_LLING_KEY_TIME_SOON_VERIFY_WARN;
			}
		} catch (FormatException e) {
			action = ACTION_LLING_KEY_FORMAT_ERROR;
			LogUtil.e(TAG, "" + e.getMessage());
		} catch (TimeException e) {
			action = ACTION_LLING_KEY_TIME_VERIFY_ERROR;
			LogUtil.e(TAG, "" + e.getMessage());
		}catch (AccountException e) {
			action = ACTION_LLING_KEY_ACCOUNT_VERIFY_ERROR;
			LogUtil.e(TAG, "" + e.getMessage());
		}
		if (null != action){
			LogUtil.d(TAG, "解析异常，开始发送广播");
			Bundle extras = new Bundle();
			// Every error or warning broadcast carries the key string under KEY_OPEN_KEY.
			extras.putString(KEY_OPEN_KEY, openKey);
			sendAction(context, action, extras);
		}else{
			LogUtil.d(TAG, "null == action");
		}
		return key;
	}
	
	private List<OpenKey> verifyKeys(String[] accounts,String[] keys){
		List<OpenKey> openKeys = new ArrayList<OpenKey>();
		OpenKey openKey = null;
		for (String key : keys) {
			openKey = verifyKey(accounts, key);
			if ( null != openKey ){
				// Keys that failed to parse or are not valid are dropped, so an empty result means
				// no key passed.
				if (openKey.isValid()){
					openKeys.add(openKey);
				}
			}
		}
		return openKeys;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtil.d(TAG, "onReceive");
		
		this.context = context;
		
		// A second request while a run is active only gets the running broadcast.
		if ( isRunning() ){
			sendAction(context, ACTION_LLING_OD_RUNNING, null);
			return;
		}
		
		// Initialised before the action check, so it happens for any broadcast delivered here.
		LLingBLEManager.getInstance().init(context);
		
		String action = intent.getAction();
		LogUtil.d(TAG,"我的ACTION是" + action);
		if(action.equals(ACTION_LLING_OPEN_DOOR)){
			LogUtil.d(TAG, "action=" + ACTION_LLING_OPEN_DOOR);
			// Set before the thread starts, so a request arriving in the meantime sees the run as
			// active.
			running = true;
			
			accounts = intent.getStringArrayExtra(KEY_ACCOUNT);
			openKeys = intent.getStringArrayExtra(KEY_OPEN_KEYS);
			// A missing open type defaults to 0.
			openType = intent.getIntExtra(KEY_OPEN_TYPE, 0);
			openDoorThread = new Thread(new OpenDoorTask(this, accounts, openKeys, openType ,new OpenDoorCallback(this, context)));
			// The door thread runs at maximum priority, and onReceive returns at once while it
			// works.
			openDoorThread.setPriority(Thread.MAX_PRIORITY);
			openDoorThread.start();
			
			return;
		}
	}

}

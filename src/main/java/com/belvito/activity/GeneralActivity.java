/*
 * Common base activity. onCreate hides the title bar, uses the class name as the log tag and
 * enables logging for it, creates a UIHandler and registers the activity with the application, and
 * onDestroy unregisters it. The back key sends the user to the home screen instead of finishing
 * the activity.
 */
package com.belvito.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Window;

import cn.jpush.android.api.InstrumentedActivity;

import com.belvito.application.BelvitoApplication;
import com.belvito.preferences.PreferencesUtil;
import com.belvito.util.LogUtil;

public class GeneralActivity extends InstrumentedActivity {
	
	/**
	 * 默认log控制
	 */
	protected String TAG = null;
	
	protected PreferencesUtil preferencesUtil = null;
	
	protected UIHandler uiHandler  =null;
	
	/**
	 * Static, so every activity holds the same application reference, which is set again on each
	 * onCreate.
	 */
	protected static BelvitoApplication application = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before a subclass calls setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		TAG = getClass().getName();
		LogUtil.setEnabled(TAG, true);
		application = BelvitoApplication.getApplication();
		uiHandler = new UIHandler(this);
		preferencesUtil = PreferencesUtil.getInstance();
		application.addActivity(this);
	}
	
	/**
	 * Empty by default; subclasses override it.
	 */
	protected void handlerUIMsg(Message msg){};
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.d(TAG,"onStop");
		application.removeActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key, so the activity stays alive in the background.
			Intent intent = new Intent(Intent.ACTION_MAIN);  
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			intent.addCategory(Intent.CATEGORY_HOME); 
			startActivity(intent);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onStop() {
		super.onStop();
		LogUtil.d(TAG,"onStop");
	}
	
	
	
}

/*
 * Activity with a bottom navigation bar that hosts the fragment screens. It opens on the code
 * passed in its intent extras, or on home when none is given. After each switch it marks the
 * matching bar item for the home, property and my codes, and passes false to the bar task for
 * every other code. Each resume also turns Wi-Fi on.
 */
package com.belvito.activity;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Window;

import com.belvito.R;
import com.belvito.fragment.OnSwitchFragmentListener;
import com.belvito.ui.NavigateBar;
import com.belvito.ui.NavigateBar.OnNavigateItemClickListener;
import com.belvito.util.LogUtil;

/**
 * 底部有菜单切换的Activity继承此类即可<br>
 * 注意事项:<br>
 * 切换Fragment请使用switchFragment方法
 *
 */
public class HomeActivity extends BaseActivity {	

	/**
	 * Intent extra key holding the fragment code to open first.
	 */
	public static final String KEY_SAVEDFRAGMENTCODE = "FRAGMENT_CODE";
	

	NavigateBar navigateBar;
	
	/**
	 * 获取上一次保存的FragmentCode;
	 * 
	 * @return
	 */
	private int getFragmentCode() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		int fragmentCode = OnSwitchFragmentListener.CODE_SWITCH_HOME;
		if (extras != null) {
			// A missing key also yields the home code.
			fragmentCode = extras.getInt(KEY_SAVEDFRAGMENTCODE, OnSwitchFragmentListener.CODE_SWITCH_HOME);
		}
		LogUtil.d(TAG, "getFragmentCode:" + fragmentCode);
		return fragmentCode;
	}

	
	/**
	 * 导航栏listener
	 */
	private OnNavigateItemClickListener onNavigateItemClickListener = null;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.d(TAG,"onCreate");
		// Requested again here; it must precede setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_home);
		navigateBar = (NavigateBar) findViewById(R.id.bar_navigate);
		onNavigateItemClickListener = new NavigateItemClickListener(this);
		navigateBar.setOnItemClick(onNavigateItemClickListener);
		// Runs after navigateBar is assigned, because onSwitchFragment uses it.
		switchFragment(getFragmentCode());
	}

	@Override
	protected void onPause() {
		super.onPause();
		cn.jpush.android.api.d.c(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.d(TAG,"onResume");
		cn.jpush.android.api.d.b(this);
		openWifi();
	}

	/**
	 * 初始化导航栏的作用;
	 * @param isCurrBottomView
	 */
	private void initNavigateBarShow(boolean isCurrBottomView){
		// Posted through runOnUiThread so the bar update runs on the UI thread.
		runOnUiThread(new NavigateBarShowTask(this,isCurrBottomView));
	}
	
	/**
	 * 切换Fragment;
	 */
	@Override
	public void switchFragment(int fragmentCode) {
		// Widens access from protected to public.
		super.switchFragment(fragmentCode);
	}
	
	/**
	 * 切换Fragment后的操作
	 */
		protected void onSwitchFragment(int fragmentCode){
			LogUtil.d(TAG,"onSwitchFragment.fragmentCode=" + fragmentCode);
			boolean isCurrBottomView = false;
			// Only these three codes have a bar item to mark; every other code leaves the flag
			// false.
			switch (fragmentCode) {
			case OnSwitchFragmentListener.CODE_SWITCH_HOME:
			case OnSwitchFragmentListener.CODE_SWITCH_PROPERTY:
			case OnSwitchFragmentListener.CODE_SWITCH_MY: {
				navigateBar.initNavigateShow(fragmentCode);
				isCurrBottomView = true;
				break;
			}
			default:
				isCurrBottomView = false;
				break;
			}
			initNavigateBarShow(isCurrBottomView);
		}
		
		
		/**
		 * wifi开门特点;
		 */
		private void openWifi(){
			WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
			// Enables Wi-Fi on every onResume, whatever its current state.
			wifiManager.setWifiEnabled(true);
		}
}

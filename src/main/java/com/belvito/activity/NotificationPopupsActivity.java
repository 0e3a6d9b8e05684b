/*
 * Pop-up that lists new notifications from the database, with window flags that turn the screen
 * on, dismiss the keyguard, show it above the lock screen and keep the screen on. onCreate and
 * onNewIntent both rebuild the list, so a new intent delivered to a running instance reloads
 * current data.
 */
package com.belvito.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.belvito.R;
import com.belvito.db.NotificationDbDao;
import com.belvito.model.Notification;

import java.util.List;

public class NotificationPopupsActivity extends BaseActivity{
	

	private ListView notifyLv = null;
	
	private NotificationDbDao notifyDao = null;
	
	List<Notification> notifyList = null;	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window win = getWindow();
		win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				);
		setContentView(R.layout.activity_popups_notification);		
		// init must come first, because initNotifications uses the list view and DAO it assigns.
		init();
		initNotifications();
	}
	
	private void init() {	
		notifyLv  = (ListView) findViewById(R.id.activity_popups_notification_lv);
		notifyDao = NotificationDbDao.getSingle(this);
	}
	
	
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initNotifications();
	}
	
	private void initNotifications() {
		notifyList = notifyDao.queryNewNotifications();
		// A new adapter is built on each load instead of updating the old one.
		NotificationAdapter adapter = new NotificationAdapter(this, getBaseContext(), notifyList);
		notifyLv.setAdapter(adapter);
		notifyLv.setOnItemClickListener(new NotificationItemClickListener(this));
	}
}

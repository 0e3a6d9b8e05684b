/*
 * Handles push broadcasts whose action matches d.f. onReceive reads the message extras, takes the
 * methodName value from the message text, and dispatches to one of two handlers. A propertyNotify
 * message is mapped onto a Notification entity, saved through NotificationDbDao and shown in the
 * status bar. An updateAuth message clears stored owners, resets the application's default owner
 * and push setup, shows a notice, and then starts a reload through k. Both handlers post through
 * showNotification under the shared flagId.
 */
package com.belvito.receiver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.d;

import com.belvito.R;
import com.belvito.activity.HomeActivity;
import com.belvito.application.BelvitoApplication;
import com.belvito.b.k;
import com.belvito.db.NotificationDbDao;
import com.belvito.db.OwnersDbDao;
import com.belvito.f.c;
import com.belvito.f.g;
import com.belvito.f.j;
import com.belvito.f.m;
import com.belvito.model.Notification;
import com.belvito.preferences.PreferencesUtil;

/**
 * 用来处理从jpushService转发来的广播，对其进行处理。
 * 
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushMessageReceiver";
    static {
        m.a(TAG, true);
    }

    private static final int ID = 1;

    /**
     * Replaced with j.a() on each matching broadcast before it is used, and null until the first
     * one arrives.
     */
    private j parse = null;
    /**
     * Stays 1 in this code, so each notification replaces the one shown before instead of
     * stacking.
     */
    private int flagId = 1;

    private void handlerPropertNotify(Context context, String messgeContent) {
        // The whole message text is mapped onto Notification, and its title becomes the
        // notification body under the fixed ticker.
        Notification entity = g.a(messgeContent, Notification.class);
        NotificationDbDao.getSingle(context).save(entity);
        showNotification(context, "物业通知", entity.getTitle());
    }

    private void handlerUpdateAuth(Context context, String messgeContent) {
        m.c(TAG, "handlerUpdateAuth");
        BelvitoApplication app = BelvitoApplication.getApplication();
        // Stored owners are cleared and the cached default owner is dropped before the reload, so
        // old door rights are not used while it runs.
        OwnersDbDao.getSingle(context).clearData();
        app.setDefaultOwners(null);
        app.configJPush();
        showNotification(context, "权限更新", "您的开门权限有更新!");
        final String account = PreferencesUtil.getInstance().getLoginAccount(context);
        String macW = c.a(context);
        // With no login account or an empty c.a value the reload is skipped, though by then the
        // owners are already cleared and the notice is shown.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(macW)) {
            m.c(TAG, "TextUtils.isEmpty(account) || TextUtils.isEmpty(macW)");
            return;
        }

        k dboDao = new k(context, account, macW, new a_2(this, context, app));
        dboDao.a();
    }

    private void showNotification(Context context, String ticker, String content) {
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification mNotification = new android.app.Notification();
        mNotification.icon = R.drawable.icon;
        mNotification.tickerText = ticker;
        mNotification.flags |= android.app.Notification.FLAG_AUTO_CANCEL;
        mNotification.defaults = android.app.Notification.DEFAULT_SOUND;
        mNotification.defaults |= android.app.Notification.DEFAULT_VIBRATE;
        // Tapping the notification opens HomeActivity, and FLAG_AUTO_CANCEL removes it once
        // tapped.
        mNotification.setLatestEventInfo(context, ticker, content, PendingIntent.getActivity(context, 0, new Intent(
                context, HomeActivity.class), 0));
        mNotifyMgr.notify(flagId, mNotification);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle myBundle = intent.getExtras();
        if (intent.getAction().equals(d.f)) {
            parse = j.a();
            String regId = myBundle.getString(d.m);
            String title = myBundle.getString(d.w);
            String message = myBundle.getString(d.u);
            String file = myBundle.getString(d.A);
            String sourceId = myBundle.getString(d.r);
            String extra = myBundle.getString(d.x);

            String type = myBundle.getString(d.v);
            Log.i("BORTURN", "registationId:" + regId + ",title:" + title + ",message:" + message
                    + ",extras:" + extra + ",type:" + type + ",file:" + file + ",msgId:" + sourceId);
            // A message with no methodName, or any name other than the two below, is only logged.
            String method = parse.a(message, "methodName");
            if (!TextUtils.isEmpty(method)) {
                if (method.equals("updateAuth")) {
                    handlerUpdateAuth(context, message);
                } else if (method.equals("propertyNotify")) {
                    handlerPropertNotify(context, message);
                }
            }

        }

    }

}

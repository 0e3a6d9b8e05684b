/*
 * Configures JPush for the current user. It sets an alias from the stored phone number and tags
 * derived from the user's devices, and it can clear those tags. It also shows a local
 * notification. Sequence numbers for the JPush calls are cut from the current time in
 * milliseconds.
 */
package com.belvito.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PushUtils {

    public static void configPushTag(Context context,List<OwnerDevice> deviceList){
        // A HashSet collapses repeats, so two devices in the same project add a single
        // "projectId…" tag.
        Set<String> tag = new HashSet<String>();
        // An empty list still reaches configPush with an empty set, so the alias is set and the
        // tags are replaced with none.
        if (!deviceList.isEmpty()){
            for (OwnerDevice o : deviceList){
                tag.add("projectId"+String.valueOf(o.getProjectId()));
                tag.add("groupId"+String.valueOf(o.getGroupId()));
                tag.add("deviceId"+String.valueOf(o.getDeviceId()));
                tag.add("ownerId"+String.valueOf(o.getOwnerId()));
            }
        }
        configPush(context,tag);
    }

    private static void configPush(Context context, Set<String> tag){
        // sequence number taken from digits of the current time
        long time = System.currentTimeMillis();
        // Takes digits 5 to 8 of the millisecond time, giving 0 to 9999. For 1700001234567 the
        // substring is "0123", so i is 123. Current millisecond times have 13 digits, so the
        // substring is in range.
        String s = String.valueOf(time).substring(5, 9);
        int i = Integer.parseInt(s);
        JPushInterface.setAlias(context, i , SPUtils.getPhone());
        // i+1 keeps the tag request's sequence number different from the alias request's.
        JPushInterface.setTags(context, i+1, tag);
        L.e("设置TAG：  sequence:"+i+"tag:"+tag);
        Set<String> validTags = JPushInterface.filterValidTags(tag);
        L.e("有效TAG："+validTags);
        String s1 = JPushInterface.getRegistrationID(context.getApplicationContext());
        L.e("registrationID:"+s1);
    }

    public static void cleanTags(Context context){
        long time = System.currentTimeMillis();
        // Uses the same time-digit scheme as configPush for the sequence number.
        String s = String.valueOf(time).substring(5, 9);
        int i = Integer.parseInt(s);
        JPushInterface.cleanTags(context,i);
    }

    public static void showNotification(Context context,String title,String notifyMsg){
        L.i("BORTURN", "showNotification----" + notifyMsg);
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                context);
        builder.setSmallIcon(R.drawable.ic_launcher);
        builder.setContentText(notifyMsg).setContentTitle(title).setWhen(System.currentTimeMillis())
                .setPriority(Notification.PRIORITY_DEFAULT).setOngoing(true);
        Notification notify = builder.build();
        // Assigning flags replaces those set by the builder, including the ongoing flag, and
        // leaves only auto-cancel.
        notify.flags = Notification.FLAG_AUTO_CANCEL;
        notify.defaults = Notification.DEFAULT_SOUND;// 使用默认的声音
        notify.defaults |= Notification.DEFAULT_VIBRATE;// 设置震动
        // The fixed id 1 means each call replaces the previously shown notification instead of
        // adding another one.
        manager.notify(1, notify);
    }
}

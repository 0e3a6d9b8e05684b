/*
 * Sends encoded log records in the background and keeps undelivered ones in shared preferences,
 * joined with '#' under the key "msg". sendMessage loads the stored records into two bounded
 * deques and trims each one to its last three. It then adds the new encoded record and passes
 * every queued record to enqueueUpload, which runs an UploadTask on TaskExecutor. UploadTask
 * removes a delivered record from messageCache and calls flushCache, which drains messageCache
 * back into preferences, so the next sendMessage retries undelivered records.
 */
package com.talvelio.api.statistics;

import android.content.Context;
import android.text.TextUtils;

import com.talvelio.api.lling.utils.LogUtil;
import com.talvelio.api.storage.PreferencesHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

import org.json.JSONObject;

public class LogUploader {

    private static LogUploader instance = null;

    /**
     * 状态
     */
    static boolean uploading = false;

    private Context context = null;

    URL timeUrl = null;

    private DeviceInfo deviceInfo = null;

    private DeviceInfoProvider infoProvider = null;


    URL reportUrl = null;

    UploadCallback callback = null;

    /**
     * 待发送日志
     */
    BlockingDeque<String> messageCache;

    /**
     * 待发送日志
     */
    private BlockingDeque<String> sendQueue;
    /**
     * Created in sendMessage and used by UploadTask through flushCache, so it is null until the
     * first sendMessage call.
     */
    PreferencesHelper preferences;
    public LogUploader(Context context, String reportUrl) {
        this.context = context;
        // Both deques hold at most 10 entries; offer on a full deque returns false and drops the
        // record.
        messageCache = new LinkedBlockingDeque<>(10);
        sendQueue = new LinkedBlockingDeque<>(10);
        try {
            this.reportUrl = new URL(reportUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only this constructor sets timeUrl, the address UploadTask posts to, and getInstance uses
     * this constructor.
     */
    public LogUploader(Context context) {
        this.context = context;
        messageCache = new LinkedBlockingDeque<>(10);
        sendQueue = new LinkedBlockingDeque<>(10);
        try {
            this.timeUrl = new URL("http://api.doorservice.example:8889/cgi-bin/public/getSystemTime");
            this.reportUrl = new URL("http://203.0.113.10:8889/cgi-bin/transparentAPI/transparent/YOUR_APP_KEY");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the first instance built with a non-null context; a null context before that returns
     * null.
     */
    public static LogUploader getInstance(Context context) {
        if (LogUploader.instance == null && context != null) {
            synchronized (LogUploader.class) {
                if (LogUploader.instance == null && context != null) {
                    LogUploader.instance = new LogUploader(context);
                }
            }
        }
        return LogUploader.instance;
    }

    private void enqueueUpload(String userLog) {
        // Tasks are submitted under the class lock that reportMessage and reportWithCallback also
        // take.
        synchronized (LogUploader.class) {
            LogUtil.info("STAT", "userLog:" + userLog);
            LogUtil.info("STAT", "当前状态1:" + uploading);
            LogUtil.info("STAT", "进入方法:" + uploading);
            UploadTask task = new UploadTask(this, userLog);
            TaskExecutor.getInstance().execute(task);
        }
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void onMessage(String message) {
    }

    public void reportMessage(String deviceId, String message) {
        synchronized (LogUploader.class) {
            LogUtil.info("STAT", "当前状态1:" + uploading);
            LogUtil.info("STAT", "进入方法:" + uploading);
            ReportTask task = new ReportTask(this, deviceId, message);
            TaskExecutor.getInstance().execute(task);
        }
    }

    public void reportWithCallback(String deviceId, String message, UploadCallback reportCallback) {
        synchronized (LogUploader.class) {
            LogUtil.info("STAT", "当前状态1:" + uploading);
            LogUtil.info("STAT", "进入方法:" + uploading);
            ReportCallbackTask task = new ReportCallbackTask(this, deviceId, message, reportCallback);
            TaskExecutor.getInstance().execute(task);
        }
    }


    /**
     * Rewrites "msg" from scratch: the key is cleared first, then each non-empty polled entry is
     * appended with a trailing '#'. So ["a","b"] is stored as "a#b#" and the deque ends empty,
     * while an empty deque leaves "" stored.
     */
    public void flushCache(BlockingDeque<String> deque, PreferencesHelper preferences) {
        String cmdString = "";
        preferences.putString("msg", "");
        while (deque.size() > 0 ) {
            String cmd = deque.poll();
            if (!TextUtils.isEmpty(cmd)) {
                cmdString = cmdString + cmd+"#";
                // deque.size() + 1 counts the entries that were left, including the one just
                // polled.
                LogUtil.warn("缓存日志" + (deque.size() + 1) + ":" + cmd);
            }
        }
        if (!TextUtils.isEmpty(cmdString)) {
            preferences.putString("msg", cmdString);
        }
    }



    /**
     * 发送日志，先存起来，后续从队列中读取，然后在上报
     */
    public void sendMessage(JSONObject message){

        LogUtil.info("日志"+"sendMessage"+message.toString());
        preferences = new PreferencesHelper(context,"msg");
        String msg = preferences.getString("msg", "");
        // split drops trailing empty strings, so "a#b#" gives a and b; an empty stored value gives
        // one empty string, which the isEmpty check skips.
        String[] split = msg.split("#");
        if(split.length > 0){
            for (String string : split) {
                if (!TextUtils.isEmpty(string)) {

                    messageCache.offer(string);
                    sendQueue.offer(string);
                }
            }
            LogUtil.warn("读取缓存:"+messageCache);
        }

        // Polling from the head drops the earliest entries and keeps the last three, so with the
        // new record one call sends at most four.
        while (messageCache.size() > 3) {
            messageCache.poll();
        }
        while (sendQueue.size() > 3) {
            sendQueue.poll();
        }
        //加密
        String encyptMessage = "MESSAGE="+MessageEncryptor.getInstance(context).encrypt(message.toString());
        messageCache.offer(encyptMessage);
        sendQueue.offer(encyptMessage);
        int count = sendQueue.size();
        // count is fixed before the loop because polling shrinks the queue; a null from peek
        // counts as empty and is skipped.
        for (int i = 0; i < count; i++) {
            if (!TextUtils.isEmpty(sendQueue.peek())) {
                String cmd = sendQueue.poll();
                enqueueUpload(cmd);
                LogUtil.warn("上报日志:"+cmd);
            }
        }
    }
}

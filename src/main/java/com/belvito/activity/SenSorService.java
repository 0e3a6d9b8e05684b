/*
 * A foreground service that watches the accelerometer for shakes while the application has a
 * default owner. Starting through onStartCommand calls onStart, which stops the service when there
 * is no owner; otherwise it registers the sensor listener and a screen on/off receiver. isRock
 * compares each reading with the previous one kept in lastX, lastY and lastZ and flags a shake
 * above a speed threshold. onDestroy unregisters both, then either sends the boot-shake broadcast
 * or cancels foreground notification 100.
 */
package com.belvito.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import com.belvito.application.BelvitoApplication;
import com.belvito.util.Logger;

public class SenSorService extends Service {
    private static final String ACTION_BOOT_SHAKE = "com.belvito.ddkm_BOOT_SHAKE";// 摇一摇广播ACTION

    private static final String TAG = "SenSorService";
    static {
        Logger.init(TAG, false);
    }
    /**
     * 应用实例
     */
    private BelvitoApplication app = null;
    /**
     * 上次记录的移动时间
     */
    long lastTime = System.currentTimeMillis();
    /**
     * 传感器管理服务
     */
    private SensorManager sensorManager;
    /**
     * 记录手机的加速度信息的x轴坐标
     */
    private float lastX;
    /**
     * 记录手机的加速度信息的y轴坐标
     */
    private float lastY;
    /**
     * 记录手机的加速度信息的z轴坐标
     */
    private float lastZ;
    /**
     * 上次更新手机加速度信息的时间
     */
    long lastUpdateTime;

    /**
     * 记录屏幕开关状态的接收器
     */
    private ScreenStateReceiver wakeLockStateReceiver = null;
    /**
     * 屏幕是否开启
     */
    static boolean isScreenOn = true;

    /**
     * 传感器监听器
     */
    private SensorEventListener sensorEventListener = new SensorChangeListener(this);

    /**
     * 摇晃判定
     *
     * @param event
     * @param diffTime
     * @return
     */
    final boolean isRock(SensorEvent event, long diffTime) {
        boolean flag = false;
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];

        // The last values are float fields that start at zero, so the first reading is compared
        // against (0, 0, 0).
        float diffX = x - lastX;
        float diffY = y - lastY;
        float diffZ = z - lastZ;

        // The reading is stored before the threshold test, so each call compares with the
        // immediately preceding reading whether or not it counted as a shake.
        lastX = x;
        lastY = y;
        lastZ = z;

        /** 使用公式计算 */
        double speed = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ)
                / diffTime * 10000;

        // For example, differences (3, 4, 0) give a magnitude of 5. With diffTime 10 the speed is
        // 5 / 10 * 10000 = 5000, which is a shake; with diffTime 20 it is 2500, which is not.
        if (speed >= 3000) {
            flag = true;
        }
        return flag;
    }

    /**
     * 向系统申请服务注册监听事件
     */
    final void registerSensorListener() {
        // 获取传感器管理服务
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor manager nothing is registered, and unRegisterSensorListener likewise
        // skips the call.
        if ( sensorManager != null) {
            // 注册加速度传感器监听
            sensorManager.registerListener(
                    sensorEventListener,                            // 传感器事件接收器
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), // 传感器类型
                    SensorManager.SENSOR_DELAY_GAME                 // 刷新频率
            );
        }
    }

    /**
     * 监听屏幕亮灭状态
     */
    private void registerWakeLockReceiver() {
        //监听锁屏; a later start replaces the receiver of an earlier one
        unRegisterWakeLockReceiver();
        wakeLockStateReceiver = new ScreenStateReceiver(this);
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(wakeLockStateReceiver, filter);
    }

    /**
     * 发送摇一摇广播
     */
    private void sendBootShakeBroadcast() {
        Intent intent = new Intent(ACTION_BOOT_SHAKE);
        sendBroadcast(intent);
    }

    /**
     * 向系统申请注销传感器
     */
    final void unRegisterSensorListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        }
    }

    /**
     * 注销监听锁屏
     */
    private void unRegisterWakeLockReceiver() {
        // unregisterReceiver throws when the receiver was never registered, for example on the
        // first start. That is swallowed here, and the field is cleared only when unregistering
        // succeeded.
        try {
            unregisterReceiver(wakeLockStateReceiver);
            wakeLockStateReceiver = null;
        } catch (Exception e) {

        } catch (Throwable e){

        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d(TAG, "onCreate");
        app = BelvitoApplication.getApplication();
        Notification mNotification = new Notification();
        mNotification.tickerText = "为保证使用摇一摇，请不要关闭";
        Service mService = this;
        // Id 100 is the same id that onDestroy cancels when no default owner remains.
        mService.startForeground(100, mNotification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both listeners are removed before onDestroy decides between sending the broadcast and
        // cancelling the notification.
        unRegisterWakeLockReceiver();
        Logger.d(TAG, "onDestroy");
        // 注销监听
        unRegisterSensorListener();
        if (app.getDefaultOwners() != null) {
            sendBootShakeBroadcast();
        } else {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(100);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.d(TAG, "onLowMemory");
        if (app.getDefaultOwners() != null) {
            sendBootShakeBroadcast();
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        Logger.d(TAG, "onStart");
        // 如果没有登录用户，终止服务
        if (app.getDefaultOwners() == null) {
            stopSelf();
        } else {
            // 初始化并注册传感器监听
            registerSensorListener();
            // The receiver is replaced on each start, while the sensor listener is registered
            // again with the same listener object.
            registerWakeLockReceiver();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Service.onStartCommand calls onStart, so the owner check and the registration happen
        // here before the restart mode is chosen.
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after it is killed, which happens
        // only while an owner exists.
        return app.getDefaultOwners() == null ?
                        START_NOT_STICKY : START_STICKY;
    }
}

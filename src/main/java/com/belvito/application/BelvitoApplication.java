/*
 * Process-wide application object: onCreate stores itself as the static instance, builds the
 * activity stack, the owner, event and notification DAOs and the config loader, starts the loader
 * and, when a default owner exists, the sensor service. The interface methods forward to the
 * activity stack, so they need onCreate to have run first. The default owner is a static cache
 * that is filled lazily from the owners table and emptied by clearApplicationData.
 */
package com.belvito.application;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.belvito.activity.SenSorService;
import com.belvito.b.s;
import com.belvito.db.EventDbDao;
import com.belvito.db.NotificationDbDao;
import com.belvito.db.OwnersDbDao;
import com.belvito.f.m;
import com.belvito.f.r;
import com.belvito.fragment.OnSwitchFragmentListener;
import com.belvito.model.Owners;
import com.belvito.preferences.PreferencesUtil;

import java.io.File;
import java.util.List;

public class BelvitoApplication extends Application implements com.belvito.f.a_2 {

    static {
        m.a("BelvitoApplication", true);
    }
    private static final String TAG = "BelvitoApplication";
    private OwnersDbDao ownersDao = null;
    private NotificationDbDao notificationDao = null;
    private com.belvito.f.a_2 activityStack = null;
    private EventDbDao eventDao = null;
    private static Owners defaultOwner = null;
    /**
     * Set in onCreate; getApplication returns null before that.
     */
    private static BelvitoApplication instance = null;
    private LLingConfigLoader configLoader = null;
    private static OnSwitchFragmentListener onSwitchListener;

    /**
     * Removes only the direct children: File.delete returns false for a non-empty subdirectory, so
     * such a folder and its contents remain.
     */
    private void deleteFilesByDirectory(File directory) {
        m.c(TAG, "将要删除:"+directory.getAbsolutePath());
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                boolean result = item.delete();
                m.c(TAG, "file:"+item.getAbsolutePath()+",delete result:"+result);
            }
        }
    }

    public static BelvitoApplication getApplication() {
        return instance;
    }

    @Override
    public void addActivity(Activity activity) {
        activityStack.addActivity(activity);
    }

    /**
     * Nulling the cached owner first makes the next getDefaultOwners go back to the emptied store
     * instead of returning the previous owner.
     */
    public void clearApplicationData() {
        this.defaultOwner = null;
        ownersDao.clearData();
        eventDao.clearData();
        notificationDao.clearData();
        // 清除应用配置信息
        PreferencesUtil.getInstance().clearAll(getApplicationContext());
        // 删除缓存目录
        this.deleteFilesByDirectory(getCacheDir());
    }

    public void configJPush() {
        this.configLoader.configJPush();
    }

    @Override
    public void exit() {
        activityStack.exit();
    }

    @Override
    public void exitbefore() {
        activityStack.exitbefore();
    }

    @Override
    public List<Activity> getActivities() {
        return activityStack.getActivities();
    }

    @Override
    public Activity getActivityAtStackTop() {
        return activityStack.getActivityAtStackTop();
    }

    /**
     * A null result is not cached, so each call repeats the query until an owner is found or
     * setDefaultOwners supplies one.
     */
    public Owners getDefaultOwners() {
        if (defaultOwner == null) {
            defaultOwner = ownersDao.getDefaultOwners();
        }
        return defaultOwner;
    }

    public boolean isLastVersion() {
        return com.belvito.g.a_2.c(getApplicationContext());
    }

    /**
     * instance is assigned first so code reached from here can use getApplication, and ownersDao
     * is created before startSensorService because that method reads the default owner through it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (m.a) {
            r.a(getApplicationContext());
        }
        activityStack = new com.belvito.f.b_2();
        ownersDao = OwnersDbDao.getSingle(getBaseContext());
        eventDao = new EventDbDao(getBaseContext());
        notificationDao = NotificationDbDao.getSingle(getBaseContext());
        this.configLoader = LLingConfigLoader.getSingle(getBaseContext());
        this.configLoader.load();

        this.startSensorService();
    }

    @Override
    public void removeActivity(Activity activity) {
        activityStack.removeActivity(activity);
    }

    public void reqVersionInfo() {
        s req = new s(String.valueOf(com.belvito.g.c.b(getApplicationContext())),
                new d(this, getApplicationContext()));
        req.a();
    }

    /**
     * Changes only the cached value; nothing is written to the database or preferences, so after a
     * restart getDefaultOwners reloads whatever the preferences select.
     */
    public void setDefaultOwners(Owners owner) {
        this.defaultOwner = owner;
    }

    /**
     * setClass makes the intent explicit, so SenSorService is started directly; with no default
     * owner nothing is started.
     */
    public void startSensorService() {
        if(getDefaultOwners() != null) { // 登录时，启动服务
            // 启动服务
            Intent start = new Intent("com.belvito.SERVICE_SENSOR");
            start.setClass(getApplicationContext(), SenSorService.class);
            getApplicationContext().startService(start);
        }
    }
}

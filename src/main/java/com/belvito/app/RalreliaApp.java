/*
 * Application subclass that, on each process start, stores itself and its context in static
 * fields, loads the debug flag and installs an activity lifecycle hook that wires a shared
 * toolbar. It then settles the two HTTP base URLs and hands them to RetrofitUrlManager under named
 * domains. Crash reporting, WeChat registration and logging are grouped in initThirdSDK, which
 * onCreate does not call. Other code reaches the instance, the context and the WeChat handle
 * through public static fields, which stay null until onCreate and regToWx have run.
 */
package com.belvito.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.multidex.MultiDexApplication;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belvito.R;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.SPUtils;
import com.belvito.util.Utils;
import com.belvito.util.log.DiskLogHandler;

import java.io.File;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class RalreliaApp extends MultiDexApplication {

    /**
     * Both are set at the start of onCreate; code that reads them earlier, such as
     * AppDatabase.getDatabase, gets null.
     */
    public static RalreliaApp mRalreliaApp;
    public static Context appContext;

    /**
     * 是否测试环境
     */
    public static boolean isDebug;
    /**
     * 当前的版本类型
     */
    public static final int VERSION_TYPE = 1;
    public static final String BASE_URL = "https://www.legacy-api.example/";   //老的http接口地址
    public static final String ENFC_URL = "https://iot-api.example/";  //新的http接口地址
    // IWXAPI 是第三方app和微信通信的openApi接口
    private  static final String APP_ID = "YOUR_WECHAT_APP_ID";    //占位 替换成真是的微信appid
    public static IWXAPI api;
    @Override
    public void onCreate() {
        super.onCreate();
        mRalreliaApp = this;
        appContext = getApplicationContext();
        Utils.init(this);
        // Read before anything is stored, so on a first launch this is whatever SPUtils returns by
        // default, and the first-open branch below writes that value back.
        isDebug = SPUtils.getISDEBUG();

        initLifeCallback();
        // Overwritten on every launch, unlike the legacy URL, which is stored only on first open
        // or when a stored URL is null; on a second launch with a legacy URL already saved, that
        // saved value is kept even if BASE_URL differs.
        SPUtils.setBaseUrlN(ENFC_URL);
        if(SPUtils.getIsFirstOpen()||SPUtils.getBaseUrlO()==null||SPUtils.getBaseUrlN()==null){
            SPUtils.setBaseUrlO(BASE_URL);
            SPUtils.setISDEBUG(isDebug);
        }
        RetrofitUrlManager.getInstance().setDebug(true);
        // Requests that name one of these domain keys through RetrofitUrlManager get the stored
        // URL as their base, so the keys must match the ones the API interfaces use.
        RetrofitUrlManager.getInstance().putDomain("base_lagacy_url",SPUtils.getBaseUrlO());
        RetrofitUrlManager.getInstance().putDomain("base_enfc_url",SPUtils.getBaseUrlN());
    }

    /**
     * 初始化第三方库
     */
    public void initThirdSDK() {
        initBugly();
        initShare();
        initMobPush();
        initLogger();
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(),
                "YOUR_BUGLY_APP_ID", isDebug);
    }

    private void initShare() {
        regToWx();
    }

    private void initLeakCanary() {
    }

    private void initMobPush() {
    }

    /**
     * 微信sdk注册
     */
    private void regToWx() {
        // Passing true turns on app-signature checking; api stays null until this runs, so any use
        // of it depends on initThirdSDK having been called.
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * 修改toolbar的导航图标，以及给予toolbar的返回图标的点击事件
     */
    private void initLifeCallback() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                // Runs on every start, so the setup is reapplied each time an activity comes back
                // to the foreground; activities without a view of id app_toolbar are left
                // untouched.
                if (activity.findViewById(R.id.app_toolbar) != null) {
                    if (activity instanceof AppCompatActivity) {
                        ((AppCompatActivity) activity).setSupportActionBar((Toolbar) activity.findViewById(R.id.app_toolbar));
                        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
                    }
                    // This branch uses the support action bar set just above, so it relies on the
                    // activity also being an AppCompatActivity with app_toolbar installed.
                    if (activity instanceof IWithBack) {
                        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        Drawable backIcon = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_left_white_36dp);
                        ((AppCompatActivity) activity).getSupportActionBar().setHomeAsUpIndicator(backIcon);
                        ((Toolbar) activity.findViewById(R.id.app_toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.finishAfterTransition();
                            }
                        });
                    }
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void initLogger() {
        PrettyFormatStrategy prettyFormatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("NOHARRY")
                .build();

        File file = new File(Environment.getExternalStorageDirectory(), "ll_log");
        CsvFormatStrategy diskFormatStrategy = CsvFormatStrategy.newBuilder()
                .logStrategy(new DiskLogStrategy(new DiskLogHandler(file.getAbsolutePath(), "llkm", 512_000)))
                .tag("NOHARRY")
                .build();
        // Each call adds adapters to Logger's list, so calling initLogger twice would write every
        // message twice to logcat and twice to disk.
        Logger.addLogAdapter(new AndroidLogAdapter(prettyFormatStrategy));           // log信息输出到logcat
        Logger.addLogAdapter(new DiskLogAdapter(diskFormatStrategy));    // log信息输出到外部存储根目录下 ll_log/ 文件夹中以llkm开头的日志文件
    }
}

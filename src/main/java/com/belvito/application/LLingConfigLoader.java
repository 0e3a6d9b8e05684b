/*
 * Singleton that sets up libraries for the whole app: load runs initImageLoader and
 * initCrashHandler on one background thread and initJPush on another, while configJPush registers
 * a device value with push tags built from every stored owner. The context from the first
 * getSingle call is kept for all later work, including the owner query in getJpushTags. load does
 * not wait for its threads, so nothing may assume the image loader is ready when load returns.
 */
package com.belvito.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.belvito.R;
import com.belvito.db.OwnersDbDao;
import com.belvito.f.i;
import com.belvito.f.m;
import com.belvito.model.Owners;
import com.belvito.receiver.SoundPlayReceiver;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LLingConfigLoader {
    private static final String TAG = "LLingConfigLoader";
    static {
        m.a(TAG, true);
    }
    private static LLingConfigLoader instance = null;
    Context context = null;

    private LLingConfigLoader(Context context) {
        this.context = context;
    }

    /**
     * Disc cache folder for the image loader, an image subfolder of the directory returned by
     * com.belvito.b.c.a.
     */
    private File getImageCacheFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(com.belvito.b.c.a(context), "image");
        } else {
            return new File(com.belvito.b.c.a(context), "image");
        }
    }

    /**
     * Adds one residentialId tag and one deviceId tag per owner, and the set merges duplicates.
     * For example, two owners with residentialId 7 and device ids 3 and 4 give residentialId7,
     * deviceId3 and deviceId4. With no owners the set holds only NOLOGIN, so it is never empty.
     */
    private Set<String> getJpushTags() {
        OwnersDbDao dao = OwnersDbDao.getSingle(context);
        List<Owners> list = dao.queryAll();
        Set<String> tags = new HashSet<String>();
        for (Owners o : list) {
            tags.add("residentialId" + o.getResidentialId());
            tags.add("deviceId" + o.getDeviceId());
        }
        if (tags.size() == 0) {
            tags.add("NOLOGIN");
        }
        return tags;
    }

    /**
     * A null context before the first creation returns null; once the instance exists, later
     * contexts are ignored.
     */
    public static synchronized LLingConfigLoader getSingle(Context context) {
        if (instance == null && context != null) {
            synchronized (LLingConfigLoader.class) {
                if (instance == null && context != null) {
                    instance = new LLingConfigLoader(context);
                }
            }
        }
        return instance;
    }

    final void initCrashHandler() {
        com.belvito.a.a_2.a().a(context);
    }

    /**
     * The memory cache is an LRU capped at 4 * 1024 * 1024 = 4,194,304 bytes and the disc cache
     * has no size limit. Three worker threads run at NORM_PRIORITY - 2 = 3, and LIFO order serves
     * the latest request first. Display calls through ImageLoader need this init to have
     * completed.
     */
    final void initImageLoader() {
        // 创建配置过得DisplayImageOption对象
        DisplayImageOptions options = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_stub) // 加载时的默认图片
                .showImageForEmptyUri(i.a(context, R.drawable.ic_empty)) // 当url为空时显示的图片
                .showImageOnFail(i.a(context, R.drawable.ic_error)) // 加载失败时的默认图片
                .cacheInMemory(true) // 开启内存缓存
                .cacheOnDisc(true)// 开启本地缓存

                .bitmapConfig(Bitmap.Config.RGB_565) // 可节省内存
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).threadPriority(Thread.NORM_PRIORITY - 2).denyCacheImageMultipleSizesInMemory()
                .threadPoolSize(3).memoryCache(new LruMemoryCache(4 * 1024 * 1024)).discCache(new UnlimitedDiscCache(getImageCacheFile()))

                .tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // 初始化ImageLoader
        ImageLoader.getInstance().init(config);
    }

    final void initJPush() {
        // 设置开启日志,发布时请关闭日志
        cn.jpush.android.api.d.a(m.a);
        cn.jpush.android.api.d.a(context);
        cn.jpush.android.api.d.d(context);
    }

    /**
     * Returns true at the first running process named com.belvito.PROCESS_SOUND, and false when
     * none matches.
     */
    private static boolean isExixtSoundProcess(Context context) {
        boolean exists = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> infos = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : infos) {
            if (info.processName.equals("com.belvito.PROCESS_SOUND")) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    /**
     * Explicit broadcast to SoundPlayReceiver; it is sent through the context argument, not the
     * stored one.
     */
    final void playSound(Context context) {
        Intent sound = new Intent(context, SoundPlayReceiver.class);
        sound.setAction("com.belvito.ACT_SOUND_PLAY");
        context.sendBroadcast(sound);
    }

    /**
     * Returns early when com.belvito.f.c.a gives an empty or null value. Otherwise it strips the
     * colons (00:11:22:AA:BB:CC becomes 001122AABBCC) and passes the result, with the tag set and
     * callback c, to d.a. The loop only hands each tag to m.c.
     */
    public void configJPush() {
        String wifiMac = com.belvito.f.c.a(context);
        if (TextUtils.isEmpty(wifiMac)) {
            return;
        }
        m.c(TAG, "configJPush.wifiMac="+wifiMac);
        Set<String> tags = getJpushTags();
        m.c(TAG, "configJPush.tags="+tags.size());
        Iterator<String> keys = tags.iterator();
        while(keys.hasNext()) {
            String t = keys.next();
            m.c(TAG, "configJPush.t="+t);
        }
        m.c(TAG, "context == null"+(context == null));
        cn.jpush.android.api.d.a(context, wifiMac.replace(":", ""), tags, new c(this));
    }

    /**
     * Each call starts two new threads; on the first one, initImageLoader finishes before
     * initCrashHandler starts.
     */
    public void load() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                initImageLoader();
                initCrashHandler();
            }
        }, "THREAD_LLING_INIT").start();

        new Thread(new Runnable() {
            @Override
            public void run() {
                initJPush();
            }
        }, "THREAD_LLING_INIT_JPUSH").start();
    }
}

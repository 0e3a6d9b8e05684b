/*
 * Scales layout sizes drawn for a 640 by 1136 pixel reference screen to fit the real display. The
 * constructor reads the display metrics once and stores a width factor and a height factor.
 * scale() then multiplies a LayoutParams' fixed width, height and margins by these factors in
 * place, and leaves WRAP_CONTENT and MATCH_PARENT sizes alone. With isSameRatio both factors take
 * the smaller value, so the aspect ratio is kept. getStatusBarHeight is a separate static helper.
 */
package com.belvito.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.belvito.f.m;

import java.lang.reflect.Field;

/**
 * 屏幕大小适配类，用于对页面内控件的大小按照屏幕宽度和高度，按比例自动缩放
 *
 */
public class AutoScale {

    private static final String TAG = "AutoScale";
    static {
        m.a(TAG, false);
    }

    /**
     * Reference design size; each factor is the real screen size divided by these values.
     */
    private  static final int deviceWidth = 640;// 设备屏幕宽度-width
    private  static final int deviceHeight = 1136 ;// 设备屏幕高度-height

    private float scaleW = 0;
    private float scaleH = 0;
    private boolean isSameRatio = false;

    /**
     * 创建AutoScale
     *
     * @param context Context
     */
    public AutoScale(Context context) {
        // 根据屏幕的长宽获取缩放比例
        isSameRatio = false;
        getScale(context);
    }

    /**
     * 获取AutoScale的构造方法
     *
     * @param context Context
     * @param isSameRatio 是否宽高采用等比例缩放
     */
    public AutoScale(Context context, boolean isSameRatio) {
        // 根据屏幕的长宽获取缩放比例
        this.isSameRatio = isSameRatio;
        getScale(context);
        m.b(TAG, "AutoScale(isSameRatio=" + isSameRatio + ")");
    }

    /**
     * 根据屏幕的长宽获取缩放比例
     *
     * @param context Context
     */
    private void getScale(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        m.c(TAG, "dm.widthPixels = " + dm.widthPixels);
        m.c(TAG, "dm.heightPixels = " + dm.heightPixels);

        // 获取手机屏幕宽高
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        m.b(TAG, "in getScale(), screenWidth=" + screenWidth + ", screenHeight=" + screenHeight);
        m.b(TAG, "in getScale(), DisplayMetrics: " + dm.toString());

        // 计算宽高缩放比例
        scaleW = screenWidth / (float)deviceWidth;
        // A non-positive result, as from a zero width, becomes 1, so sizes stay unscaled rather
        // than collapsing to 0.
        scaleW = (scaleW > 0)? (scaleW) : 1;
        m.b(TAG, "in getScale(), scaleW = " + scaleW);

        scaleH = screenHeight / (float)deviceHeight;
        scaleH = (scaleH > 0)? (scaleH) : 1;
        m.b(TAG, "in getScale(), scaleH = " + scaleH);

        // Example: a 1080 by 1920 screen gives scaleW 1080/640 = 1.6875 and scaleH 1920/1136 ≈
        // 1.690. With isSameRatio both become 1.6875, so a 100 px square stays square at 168 px.
        if (isSameRatio) {
            if (scaleW < scaleH) {
                scaleH = scaleW;
            } else {
                scaleW = scaleH;
            }
            m.b(TAG, "in getScale(), ** after adjust, scaleW=" + scaleW + ", scaleH=" + scaleH);
        }
    }

    /**
     * Get status bar height.
     *
     * @param context Context object.
     * @return status bar height.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;

        try {
            // Reads the status_bar_height resource id from the platform's internal R$dimen class
            // by reflection and resolves it to pixels; any failure is printed and 0 is returned.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
            m.a(TAG, "the status bar height is : " + statusBarHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * @param size
     *            判断是否size是特殊值，LayoutParam.WRAP_CONTENT或LayoutParam.MATCH_PARENT，如果不是特殊值，则需要进行缩放
     * @return
     */
    private boolean isNotSpecialMode(int size) {
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT; any other value, including 0, is a fixed size
        // to scale.
        return -2 != size && -1 != size && -1 != size;

    }

    /**
     * @return 获取高度的缩放值
     */
    public float getScaleH() {
        // A zero factor is reported as 1.
        return scaleH == 0 ? 1 : scaleH;
    }

    public float getScaleW() {
        return scaleW == 0 ? 1 : scaleW;
    }

    /**
     * @param params
     *            View的layoutParams，获取后对其进行缩放设置
     */
    public void scale(ViewGroup.LayoutParams params) {
        // Scaling writes into params itself, so calling scale twice on the same params scales them
        // twice.
        if (isNotSpecialMode(params.width)) {
            m.b(TAG, "orig width=" + params.width);
            // 对控件宽度适配
            params.width = (int) (params.width * scaleW);
            m.b(TAG, "scaled width=" + params.width);
        }

        if (isNotSpecialMode(params.height)) {
            m.b(TAG, "orig height=" + params.height);
            // 对控件高度适配
            params.height = (int) (params.height * scaleH);
            m.b(TAG, "scaled height=" + params.height);
        }

        // Only MarginLayoutParams carry margins; vertical margins use scaleH and horizontal ones
        // use scaleW, each truncated the same way.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams paramsMargin = ((ViewGroup.MarginLayoutParams) params);
            m.b(TAG, "scale margin, topMargin=" + paramsMargin.topMargin
                    + ", bottomMargin=" + paramsMargin.bottomMargin
                    + ", leftMargin=" + paramsMargin.leftMargin
                    + ", rightMargin=" + paramsMargin.rightMargin);
            // 控件边距适配
            paramsMargin.topMargin = (int) (paramsMargin.topMargin * scaleH);
            paramsMargin.bottomMargin = (int) (paramsMargin.bottomMargin * scaleH);
            paramsMargin.leftMargin = (int) (paramsMargin.leftMargin * scaleW);
            paramsMargin.rightMargin = (int) (paramsMargin.rightMargin * scaleW);
            m.b(TAG, "After scale margin, topMargin=" + paramsMargin.topMargin
                    + ", bottomMargin=" + paramsMargin.bottomMargin
                    + ", leftMargin=" + paramsMargin.leftMargin
                    + ", rightMargin=" + paramsMargin.rightMargin);
        }
    }
}

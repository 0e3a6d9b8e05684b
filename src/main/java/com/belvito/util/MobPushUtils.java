package com.belvito.util;

public class MobPushUtils {
    /**
     * Method names that push payloads are compared against.
     */
    public static final String METHOD_LOGINOUT = "loginOut";//登出;
    public static final String METHOD_DCACHE = "dCache";//清除数据库缓存


    /**
     * Push setup runs only for a logged-in user. That user always gets alias setup, and gets eNFC
     * tags only when the stored login type is 2.
     */
    public static void initMobPush() {
        if (SPUtils.getIslogin()) {
            initAlias();
            // initIZTags is not called from here; each init method rechecks login itself, so it
            // can also be called directly.
            if (2 == SPUtils.getLoginType()) {
                initENFCTags();
            }
        }
    }

    public static void initAlias() {
        if (SPUtils.getIslogin()) {
            String alias = SPUtils.getPhone();
        }
    }

    public static void initENFCTags() {
        if (SPUtils.getIslogin()) {
            String[] tags = new String[]{"eNFCUser"};
        }
    }

    public static void initIZTags() {
        if (SPUtils.getIslogin()) {
            String[] tags = new String[]{"IZUser"};
        }
    }
}

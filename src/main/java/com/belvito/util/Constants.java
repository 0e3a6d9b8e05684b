/*
 * Shared int codes for the layout to show, dialog state, door-open results, failure reasons, an
 * empty local database and Bluetooth scan events. The values are unique only within each group.
 */
package com.belvito.util;

public class Constants {

    public static final int ONLY_BLE_LAYOUT = 1;//仅显示蓝牙模块
    public static final int ONLY_QR_LAYOUT = 2;//仅显示二维码模块
    public static final int BOTH_BLE_QR_LAYOUT = 3;//显示蓝牙和二维码模块

    public static final int SUPPORT_LIFTAUTHORITY = 1;

    /**
     * -1 lies outside the other small codes.
     */
    public static final int NOT_MF_DEVICE = -1;//不是MF设备

    public static final int DIALOG_DISMISS = 0;//隐藏对话框
    public static final int DIALOG_SHOW_SCANING = 1;//显示正在扫描对话框
    public static final int DIALOG_SHOW = 2;//显示对话框

    public static final int OD_SUCCESS = 1;//开门成功
    public static final int OD_FAIL = 0;//开门失败

    /**
     * The RS_ values 2–8 do not overlap OD_SUCCESS and OD_FAIL, so a single result field can carry
     * either.
     */
    public static final int RS_OD_FAILD = 2;//开门失败
    public static final int RS_OD_ERROR = 3;//开门错误
    public static final int RS_CONN_ERROR = 4;//连接错误
    public static final int RS_CONN_NOFOUND = 5;//未识别到设备
    public static final int RS_ERROR_PERMISSION = 6;//权限错误
    public static final int RS_SCAN_ERROR = 7;//扫描错误
    public static final int RS_SCAN_NOFOUND = 8;//未搜索到设备

    public static final int DB_EMPTY = 10001;//本地数据库为空


    /**
     * These values equal the CheckUtils result codes 2000–2003, so a handler that receives both
     * kinds cannot tell them apart by value.
     */
    public static final int BLE_SCAN_FAIL = 2000;//蓝牙扫描失败
    public static final int BLE_SCAN_SUCCESS = 2001;//蓝牙扫描成功
    public static final int BLE_SCAN_START = 2002;//蓝牙开始扫描
    public static final int BLE_OPEN_START = 2003;//蓝牙开锁执行中


}

/*
 * Collects the constants the remote layer shares: JSON key strings for request and response data,
 * server method names, numeric result codes, Chinese user-facing network error texts and
 * preference keys for saved base addresses. All members are static, and all are final except
 * ISDEBUG, which is computed when the class is first loaded. Several key strings are declared
 * under two names with the same value, and some near-identical names hold different values, so
 * check the value before adding or reusing a constant.
 */
package com.belvito.data.source.remote.model.http;

import com.belvito.util.SPUtils;

public class Constants {
    //source网络配置后返回的状态：1  成功  0  失败
    public static final int SUCCESS = 1;
    /**
     * SUCCESS and FAILURE are ints, unlike the String statusCode in OwnersBean, so comparing
     * across the two needs a conversion.
     */
    public static final int FAILURE = 0;

    /**
     * Neither final nor a compile-time constant, so SPUtils.getISDEBUG() runs once when Constants
     * is initialised, and reading ISDEBUG triggers that initialisation. A later change to the
     * stored value is not seen here unless code assigns ISDEBUG again.
     */
    public static boolean ISDEBUG = SPUtils.getISDEBUG();

    //网络解析数据的key
    public static final String KEY_REQ_PARAMS = "requestParam";

    /**
     * KEY_STATUS_CODE, KEY_RESPONSE_RESULT and KEY_METHODNAME hold the same strings as the
     * OwnersBean field names statusCode, responseResult and methodName, so a rename on one side
     * needs the same rename on the other.
     */
    public static final String KEY_STATUS_CODE = "statusCode";

    public static final String KEY_RESPONSE_RESULT = "responseResult";
    /**
     * create_date uses snake_case like user_key, owner_id, valid_time, start_date and
     * expiration_date, while most keys here are camelCase; JSON keys match case and underscores
     * exactly, so keep each spelling as it is.
     */
    public static final String KEY_CREATE_DATE = "create_date";

    /**
     * Pairs with equal values: SIGNATURE and KEY_SIGNATURE, HEADER and KEY_HEADER, REQUESTPARAM
     * and KEY_REQ_PARAMS, GENERAL_TELEPHONE and KEY_TELEPHONE, GENERAL_NAME and KEY_NAME, TOKEN
     * and KEY_TOKEN; either name of a pair yields the same key.
     */
    public static final String SIGNATURE = "signature";
    public static final String GENERAL_TELEPHONE = "telephone";
    public static final String GENERAL_NAME = "name";
    public static final String HEADER = "header";
    public static final String REQUESTPARAM = "requestParam";

    public static final String KEY_HEADER = "header";
    public static final String KEY_USER_KEY = "user_key";
    public static final String KEY_SIGNATURE = "signature";

    /**
     * "MESSAGE" is upper case, while MESSAGE near the end of the class is "message"; because JSON
     * keys are case-sensitive these address different keys and can't stand in for each other.
     */
    public static final String KEY_MESSAGE = "MESSAGE";
    public static final String KEY_NOTE = "note";

    public static final String KEY_EXPIRATION_DATE = "expiration_date";
    public static final String KEY_START_DATE = "start_date";

    public static final String UNKNOWN_HOST_EXCEPTION = "与服务器连接失败";
    public static final String CONNECT_EXCEPTION = "网络连接异常，请检查您的网络状态";
    public static final String SOCKET_TIMEOUT_EXCEPTION = "网络连接超时，请检查您的网络状态，稍后重试";
    public static final String EMPTY_RESPONSE_EXCEPTION = "无效的返回";


    // http请求状态码
    public static final int STATU_CODE_400 = 400;
    public static final int STATU_CODE_401 = 401;
    public static final int STATU_CODE_402 = 402;


    public static final int STATU_CODE_500 = 500;

    /**
     * The value of KEY_CLIENTYPE is clienType, spelled without a second t, and that exact string
     * is the key; correcting it changes what is read or written. KEY_RESIDENTIALNAME and
     * KEY_DEVICETYPE match ResponseResultBean's residentialName and deviceType fields.
     */
    public static final String KEY_RESIDENTIALNAME = "residentialName";
    public static final String KEY_SYSTEMTYPE = "systemType";
    public static final String KEY_CLIENTYPE = "clienType";
    public static final String KEY_APPVERSION = "appVersion";
    public static final String KEY_SYSTEMVERSION = "systemVersion";
    public static final String KEY_DEVICETYPE = "deviceType";

    public static final String JPUSH_API_UPDATEAUTH = "updateAuth";

    //**********************************友盟后台设置平台类型对应的标识位***********************************
    public static final String TYPE_ANDROID = "1";

    // service请求方法名
    public static final String KEY_METHODNAME = "methodName";

    public static final String KEY_TELEPHONE = "telephone";

    public static final String KEY_EMAIL = "email";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_VERSION = "version";
    public static final String KEY_VERSIONTYPE = "versionType"; // 版本类型
    public static final String KEY_VERSIONCODE = "versionCode"; // 版本号
    public static final String KEY_VERSIONID = "versionId"; // 版本id号
    /**
     * Despite the KEY_ prefix this is a value, the int 1, not a key name; the key for it is
     * KEY_SYSTEMTYPE. TYPE_ANDROID carries the same 1 as a String, and Integer 1 and "1" are never
     * equal under equals, so use the one whose type matches the field being filled.
     */
    public static final int KEY_SYSTEM_TYPE = 1; // 安卓
    public static final String KEY_BASEFLOORID = "baseFloorId";
    public static final String KEY_AUTOFLOORID = "autoFloorId";

    /**
     * Of the twelve keys from here to KEY_QRID, eight equal Visitor field names (visitorGender,
     * visitorName, effecNumber, visitorTelephone, startTime, endTime, ownerId, qrId);
     * visitorPurpose, visitDate, isDrive and deviceIds have no Visitor field. KEY_VISITORISDRIVE
     * holds isDrive, not visitorIsDrive.
     */
    public static final String KEY_VISITORGENDER = "visitorGender";
    public static final String KEY_VISITORNAME = "visitorName";
    public static final String KEY_EFFECNUMBER = "effecNumber";
    public static final String KEY_VISITORTELEPHONE = "visitorTelephone";
    public static final String KEY_VISITORPURPOSE = "visitorPurpose";
    public static final String KEY_STARTTIME = "startTime";
    public static final String KEY_ENDTIME = "endTime";
    public static final String KEY_VISITDATE = "visitDate";
    public static final String KEY_VISITORISDRIVE = "isDrive";
    public static final String KEY_OWNERID = "ownerId";
    public static final String KEY_DEVICEIDS = "deviceIds";
    public static final String KEY_QRID = "qrId";
    public static final String KEY_QRSTR = "qrstr";
    public static final String KEY_OWNERTELEPHONE = "ownerTelephone";
    public static final String KEY_OWNERNAME = "ownerName";

    public static final String KEY_CODEID = "codeId";
    public static final String KEY_MAKEREASON = "makeReason";

    public static final String KEY_DEVICEID = "deviceId";
    /**
     * owner_id differs from KEY_OWNERID (ownerId) only by the underscore and case, yet it is a
     * different key; pick by the exact spelling the payload uses.
     */
    public static final String KEY_OWNER_ID = "owner_id";
    public static final String KEY_LOGINUSER = "loginUser";
    public static final String KEY_VALID_TIME = "valid_time";

    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_PAS = "pas";

    public static final String KEY_REGCODE = "regcode";
    public static final String KEY_ACTIVECODE = "activeCode";
    public static final String KEY_ACTIVATIONCODES = "activationCodes";


    // http请求一般参数
    public static final String KEY_KEY_ARRAY = "key_array";
    public static final String KEY_CODE = "code";
    public static final String KEY_TYPE = "type";
    public static final String KEY_VALIDATECODE = "validateCode";
    public static final String KEY_OPENTIME = "openTime";
    public static final String KEY_LINGLINGID = "lingLingId";
    public static final String KEY_OPENTOKEN = "openToken";
    public static final String KEY_OPENRESULT = "openResult";


    public static final String KEY_MAC = "mac";     // 当前设备MAC地址
    public static final String KEY_NAME = "name";   // 名字
    public static final String KEY_ENCRYPTSTR = "encryptStr";   // 加密字符串
    public static final String KEY_TOKEN = "token"; // 凌凌的token
    public static final String KEY_STATUS = "status";
    public static final String KEY_CONTENT = "content";
    public static final String KEY_KEYS = "keys";
    public static final String KEY_SDKKEY = "sdkKey";


    public static final String KEY_MARKCODE = "markCode";
    /**
     * The constant name says address but the value is the short key addr; search by value when
     * tracing a payload.
     */
    public static final String KEY_ADDRESS = "addr";
    public static final String KEY_SOURCE = "source";

    //**********************************各个接口的名字***********************************************
    public static final String USERLOGIN = "userLogin";
    public static final String REGISTERUSER = "registerUser";
    public static final String GETVALIDATECODE = "getValidateCode";
    public static final String BINDREGISTERCODE = "bindRegisterCode";
    public static final String UPDATEUSERPASSWORD = "updateUserPassword";
    public static final String USERFEEDBACK = "userFeedback";

    public static final String REMOTEOPENDEVICE = "remoteOpenDevice";
    /**
     * These three method names start upper case, unlike USERLOGIN through REMOTEOPENDEVICE; values
     * keep their exact case, so copy them as written.
     */
    public static final String SETVISITORPASSPORTNEW = "SetVisitorPassportNew";
    public static final String GETVISITORPASSPORT = "GetVisitorPassport";
    public static final String DELVISITORPASSPORT = "DelVisitorPassport";

    // 判断接口返回值的code
    public static final int STATUS_CODE_30001 = 30001; // 验证码无效
    /**
     * Each name ends in its own value, so a number seen in a response reads straight back to its
     * constant; the groups are not in numeric order.
     */
    public static final int STATUS_CODE_30002 = 30002; // 用户不存在
    public static final int STATUS_CODE_30003 = 30003; // 登录成功
    public static final int STATUS_CODE_30004 = 30004; // 登录密码错误
    public static final int STATUS_CODE_30005 = 30005; // 验证码生成成功
    public static final int STATUS_CODE_30006 = 30006; // 验证码生成失败
    public static final int STATUS_CODE_30013 = 30013; // 已获取过该小区授权
    public static final int STATUS_CODE_30016 = 30016; // 该用户已经创建过密码
    public static final int STATUS_CODE_30017 = 30017; // 该验证码对应的用户不存在，不能创建密码
    public static final int STATUS_CODE_40008 = 40008; // 该验证码对应的用户已存在，不能创建密码
    public static final int STATUS_CODE_40001 = 40001; // 手机校验码错误
    /**
     * The 400xx codes are scattered: 40008 and 40001 sit above, 40002 and 40003 further down, so
     * search the whole class before adding one to avoid a duplicate value.
     */
    public static final int STATUS_CODE_40004 = 40004;
    public static final int STATUS_CODE_40005 = 40005;
    public static final int STATUS_CODE_40006 = 40006;
    public static final int STATUS_CODE_40007 = 40007;
    public static final int STATUS_CODE_40009 = 40009;
    public static final int STATUS_CODE_40010 = 40010;
    public static final int STATUS_CODE_40011 = 40011;
    public static final int STATUS_CODE_40012 = 40012;
    public static final int STATUS_CODE_40013 = 40013;
    public static final int STATUS_CODE_40014 = 40014;
    public static final int STATUS_CODE_40015 = 40015;
    public static final int STATUS_CODE_50001 = 50001; // 扫码信息反馈成功
    public static final int STATUS_CODE_50002 = 50002; // 扫码信息反馈失败
    public static final int STATUS_CODE_50003 = 50003;
    public static final int STATUS_CODE_50004 = 50004;

    public static final int STATUS_CODE_80001 = 80001; // 添加访客密码成功
    public static final int STATUS_CODE_80002 = 80002; // 添加访客密码失败
    public static final int STATUS_CODE_90004 = 90004; // 已经是最新版本

    public static final int STATUS_CODE_60001 = 60001; // 开门成功
    /**
     * By their notes 60002 and 60003 both mean the door did not open, so a failure check has to
     * test both, not just one.
     */
    public static final int STATUS_CODE_60002 = 60002; // 开门失败
    public static final int STATUS_CODE_60003 = 60003; // 开门失败
    public static final int STATUS_CODE_40002 = 40002; // 该手机号已经注册过
    public static final int STATUS_CODE_40003 = 40003; // 该密码已经设置过

    /**
     * 10001 and 10006 use the STATUS_ prefix while 10002 to 10021 below use STATU_; the values
     * don't overlap, so a lookup of a 100xx code has to search under both prefixes.
     */
    public static final int STATUS_CODE_10001 = 10001; // 成功获取的安装客的WiFi列表
    public static final int STATUS_CODE_10006 = 10006; // 没有符合规则的WiFi列表,所有规则WiFi提示只链接规则WiFi提示信息

    public final static int STATU_CODE_10002 = 10002;
    public final static int STATU_CODE_10003 = 10003;
    public final static int STATU_CODE_10004 = 10004;
    public final static int STATU_CODE_10005 = 10005;
    public final static int STATU_CODE_10007 = 10007;
    public final static int STATU_CODE_10008 = 10008;
    public final static int STATU_CODE_10009 = 10009;
    public final static int STATU_CODE_10010 = 10010;
    public final static int STATU_CODE_10011 = 10011;
    public final static int STATU_CODE_10012 = 10012;
    public final static int STATU_CODE_10013 = 10013;
    public final static int STATU_CODE_10021 = 10021;
    /*****************
     WiFi 配网.
     */
    public final static int STATU_CODE_1001 = 1001;//OK ，获取WiFi列表成功
    public final static int STATU_CODE_1002 = 1002;//申请使用Discovery命令成功
    public final static int STATU_CODE_1003 = 1003;//Discovery命令包正常接收
    public final static int STATU_CODE_1004 = 1004;//注册成功 0001-
    public final static int STATU_CODE_1005 = 1005;//注册中 -0003-
    public final static int STATU_CODE_1006 = 1006;//重复注册 - 0003-REPEAT_REG_REQUIRE
    /**
     * Registration failures are 1007, 1008, 1009, 1011, 1012, 1013, 1015 and 1019, with
     * in-progress codes such as 1010, 1014 and 1016 between them, so a range test like 1007 to
     * 1015 would count those as failures too.
     */
    public final static int STATU_CODE_1007 = 1007;//注册失败-连接设备超时，请检查设备是否开启了热点-0001-REG_CONNECT_TIMEOUT
    public final static int STATU_CODE_1008 = 1008;//注册失败-配置设备超时,-0014- CONFIG_TIMEOUT
    public final static int STATU_CODE_1009 = 1009;//注册失败未连接路由器,-0006-CAN_NOT_CONNECT_TO_AP
    public final static int STATU_CODE_1010 = 1010;//注册中 -0005 -EDYNAMIC_REG_INPROCESS
    public final static int STATU_CODE_1011 = 1011;//注册失败 -0007 - EC_CAN_NOT_CONNECT_TO_CM
    public final static int STATU_CODE_1012 = 1012;//注册失败 -0008 -EC_CODE_ERROR
    public final static int STATU_CODE_1013 = 1013;//注册失败 -0009 - EC_SERVER_NONAME_QUESTION
    public final static int STATU_CODE_1014 = 1014;//注册中 -0010 - -EC_GOT_RESPONSE
    public final static int STATU_CODE_1015 = 1015;//注册失败 -0011 - EC_NULL_PACKET
    public final static int STATU_CODE_1016 = 1016;//注册中 -0012 - EC_INPROCESS
    public final static int STATU_CODE_1017 = 1017;//注册成功 -0013 - EC_OK
    public final static int STATU_CODE_1018 = 1018;//APP设备不是WiFi连接 - ERROR_NO_WIFI
    public final static int STATU_CODE_1019 = 1019;//注册失败::未配置ACK -仅供sdk内部使用 - EC_NOT_CONFIGURED_ACK
    public final static int STATU_CODE_1020 = 1020;//Discovery命令包正常接收
    public final static int STATU_CODE_1021 = 1021;//Discovery命令包正常接收
    public final static int STATU_CODE_1022 = 1022;//注册成功 EC_GET_EXPAND_ID_SET
    public final static int STATU_CODE_1023 = 1023;//输入的非法字符 ERROR_INVALIDATE_CHAR
    public final static int STATU_CODE_1024 = 1024;//没有连接设备.
    public final static int STATU_CODE_1025 = 1025;//正在注册中..
    public final static int STATU_CODE_1026 = 1026;//信任列表已满.
    public final static int STATU_CODE_1027 = 1027;//解析设备回复的公钥信息出错.
    public final static int STATU_CODE_1028 = 1028;//IP地址或者端口号出错
    public final static int STATU_CODE_1029 = 1029;//写入需要注册的凌云设备信息出错
    public final static int STATU_CODE_1030 = 1030;//请设备再次重置WIFI功能

    public final static int STATU_CODE_1031 = 1031;//连接还是的设备es,请先解绑wifi.
    public final static int STATU_CODE_1032 = 1032;//重置设备超时.
    public final static int STATU_CODE_1033 = 1033;//注册成功，通用有3333设备 0001
    public final static int STATU_CODE_1034 = 1034;//注册中(sdk内部重置设备)
    public final static int STATU_CODE_1035 = 1035;//注册成功，通用无3333设备 0001
    public final static int STATU_CODE_1036 = 1036;//二次注册因为设备中信息丢失
    public final static int STATU_CODE_1037 = 1037;//注册中 等待设备IP，端口号，TCPDUMP或者其他额外信息 0014
    public final static int STATU_CODE_1038 = 1038;//设备发现注册 超时，需要检查设备.
    public final static int STATU_CODE_1039 = 1039;//二次注册 到服务器注册超时
    /**
     * The four-digit 20xx codes from 2000 are distinct from the five-digit 2000x codes below, so
     * 2001 and 20001 are different codes; mind the digit count when matching.
     */
    public final static int STATU_CODE_2000 = 2000;//set wifi公共帧数据发送 OK
    public final static int STATU_CODE_2001 = 2001;//扫描到可用设备Device
    public final static int STATU_CODE_2002 = 2002;//添加入可用设备列表
    public final static int STATU_CODE_2003 = 2003;//已连接，且获得token
    public final static int STATU_CODE_2004 = 2004;//正在配网，等待
    public final static int STATU_CODE_2005 = 2005;//已连接，没获得token，。
    public final static int STATU_CODE_2006 = 2006;//已连接，获得登录token，且sdk通信可以发送
    public final static int STATU_CODE_2007 = 2007;//无法选择该设备，无法配网。
    public final static int STATU_CODE_2008 = 2008;//正在连接设备，连接中
    public final static int STATU_CODE_2009 = 2009;//UDP连接不成功  断开需要连接设备。
    public final static int STATU_CODE_2010 = 2010;//连接失败==Error
    public final static int STATU_CODE_2011 = 2011;//连接失败=timeout
    public final static int STATU_CODE_2012 = 2012;//连接设备失败
    public final static int STATU_CODE_2013 = 2013;//配网成功
    public final static int STATU_CODE_2014 = 2014;//配网成功
    public final static int STATU_CODE_2015 = 2015;//重置设备
    public final static int STATU_CODE_2016 = 2016;//重置设备失败
    public final static int STATU_CODE_2017 = 2017;//没有wifi，断开连接设备。
    public final static int STATU_CODE_2018 = 2018;//登录token进行匹配。
    public final static int STATU_CODE_2019 = 2019;//登录token解析不成功

    public final static int STATU_CODE_20001 = 20001;
    public final static int STATU_CODE_20002 = 20002;
    public final static int STATU_CODE_20003 = 20003;
    public final static int STATU_CODE_20004 = 20004;
    public final static int STATU_CODE_20005 = 20005;
    public final static int STATU_CODE_20006 = 20006;
    public final static int STATU_CODE_20007 = 20007;
    public final static int STATU_CODE_20008 = 20008;


    public static final String MESSAGE = "message";
    public static final String TOKEN = "token";
    /**
     * These reuse 500, 400, 401 and 402, the values of STATU_CODE_500, STATU_CODE_400,
     * STATU_CODE_401 and STATU_CODE_402, so one switch can't have a NET_CODE and a STATU_CODE of
     * equal value as separate cases, since Java rejects duplicate case labels.
     */
    public static final int NET_CODE_HTTP_EXCEPTION = 500;
    public static final int NET_CODE_CONNECT = 400;
    public static final int NET_CODE_UNKNOWN_HOST = 401;
    public static final int NET_CODE_SOCKET_TIMEOUT = 402;

    /**
     * The two keys are different strings, so the two base addresses are saved and read
     * independently; changing a value leaves whatever was saved under the old key unreachable.
     */
    public static final String BASE_ENFC_URL = "base_enfc_url"; // sp中用来保存基本域名的KEY
    public static final String BASE_LAGACY_URL = "base_lagacy_url"; // sp中用来保存基本域名的KEY
}

/*
 * Static wrappers for the app's remote account, door, visitor-pass, log, update and image calls.
 * Most methods put their inputs into a HashMap, turn it into a request body with one of the
 * HttpUtils serializers (getParams, getParamsNew, getParamsArray or getParamsCT), and pass it to
 * the matching method on the RetrofitFactory.getInstance() object. Each call's Observable gets
 * subscribeOn(Schedulers.io()), so the network work starts on an IO thread; moving results to the
 * UI thread is left to the caller. uploadImage is the exception: it builds OkHttp multipart parts
 * directly. The class holds no state of its own; the factory instance is the only object the calls
 * share.
 */
package com.belvito.data.source.remote.model.http.api;

import android.os.Build;

import com.belvito.data.source.remote.model.bean.EnfcLogin;
import com.belvito.data.source.remote.model.bean.Owner;
import com.belvito.data.source.remote.model.bean.Owners;
import com.belvito.data.source.remote.model.bean.QueryImageResult;
import com.belvito.data.source.remote.model.bean.SingleVisitor;
import com.belvito.data.source.remote.model.bean.Update;
import com.belvito.data.source.remote.model.bean.UploadResult;
import com.belvito.data.source.remote.model.bean.VisitorNew;
import com.belvito.data.source.remote.model.http.HttpUtils;
import com.belvito.data.source.remote.model.http.base.BaseEntity;
import com.belvito.data.source.remote.model.http.base.BaseObjEntity;
import com.belvito.data.source.remote.model.http.core.RetrofitFactory;
import com.belvito.util.AppUtils;
import com.belvito.util.DeviceUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Has no fields and only static methods, so callers use it without creating an instance.
 */
public class RalreliaService {


    /**
     * Uses the older getParams serializer and returns BaseEntity<Owners>, unlike userLoginNew,
     * which sends the same fields through getParamsNew and returns BaseObjEntity<Owner>.
     */
    public static Observable<BaseEntity<Owners>> userLogin(String phoneNumber, String psd) {

        Map<String, Object> params = new HashMap<>();
        // The app version, SDK level, MAC-derived mark code and a systemType of "1" are sent with
        // every login and with the enfc register and reset calls, so the server receives the same
        // device description each time.
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("systemVersion", DeviceUtils.getSDKVersion());
        params.put("markCode", DeviceUtils.getMacAddress());
        params.put("systemType", "1");
        params.put("telephone", phoneNumber);
        params.put("password", psd);

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().login(body).subscribeOn(Schedulers.io());

    }

    /**
     * Links an activation code to a phone number through the older serializer; bindRegistCodeNew
     * sends the same two keys through getParamsNew.
     */
    public static Observable<BaseEntity<Owners>> bindRegistCode(String phoneNumber, String registCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("activeCode", registCode);
        params.put("telephone", phoneNumber);

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().bindRegcode(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<String>> registeUser(String phoneNumber, String psd) {

        Map<String, Object> params = new HashMap<>();
        params.put("telephone", phoneNumber);
        params.put("password", psd);

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().registerUser(body).subscribeOn(Schedulers.io());
    }


    /**
     * ownerId is turned into a String before serializing, and a fixed "V2.0" version value is
     * always added to the body.
     */
    public static Observable<BaseObjEntity<String>> deletePassport(int ownerId, String codeId) {

        Map<String, Object> params = new HashMap<>();
        params.put("ownerId", String.valueOf(ownerId));
        params.put("codeId", codeId);
        params.put("version", "V2.0");

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().deleteVisitorPass(body).subscribeOn(Schedulers.io());
    }


    /**
     * Here ownerId is sent as a String, while remoteOpenDoorNew puts int values into the map, so
     * the two serializers receive different value types.
     */
    public static Observable<BaseObjEntity<String>> remoteOpenDoor(String sdkKey, int ownerId) {

        Map<String, Object> params = new HashMap<>();
        params.put("sdkKey", sdkKey);
        params.put("ownerId", String.valueOf(ownerId));

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().remoteOpen(body).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseObjEntity<String>> getValidateCode(String phoneNumber) {

        Map<String, Object> params = new HashMap<>();
        params.put("telephone", phoneNumber);

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().validateCode(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<String>> submitUserFeedback(int ownerId, String telephone, String email, String content, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ownerId", String.valueOf(ownerId));
        params.put("telephone", telephone);
        params.put("email", email);
        params.put("content", content);
        // The source value is built from the device's Android release string; for example, a
        // device on release 9 sends "Android:9".
        params.put("source", "Android:" + Build.VERSION.RELEASE);

        String body = HttpUtils.getParams(params);

        return RetrofitFactory.getInstance().userFeedback(body).subscribeOn(Schedulers.io());


    }


    /**
     * Sends the same six keys as userLogin, but serializes them with getParamsNew and calls
     * loginNew, so the result type is a single Owner wrapped in BaseObjEntity.
     */
    public static Observable<BaseObjEntity<Owner>> userLoginNew(String phoneNumber, String psd) {

        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("systemVersion", DeviceUtils.getSDKVersion());
        params.put("markCode", DeviceUtils.getMacAddress());
        params.put("systemType", "1");
        params.put("telephone", phoneNumber);
        params.put("password", psd);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().loginNew(body).subscribeOn(Schedulers.io());

    }


    public static Observable<BaseObjEntity<Object>> getValidateCodeNew(String phoneNumber) {

        Map<String, Object> params = new HashMap<>();
        params.put("telephone", phoneNumber);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().validateCodeNew(body).subscribeOn(Schedulers.io());
    }


    /**
     * Resets the password for a phone number; validatecode is expected to be the code obtained
     * through getValidateCodeNew.
     */
    public static Observable<BaseObjEntity<Object>> doChangePsdNew(String phoneNumber, String psd, String validatecode) {

        Map<String, Object> params = new HashMap<>();
        params.put("password", psd);
        params.put("telephone", phoneNumber);
        params.put("validateCode", validatecode);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().changePsdNew(body).subscribeOn(Schedulers.io());
    }

    public static Observable<BaseObjEntity<Object>> registeUserNew(String phoneNumber, String psd) {

        Map<String, Object> params = new HashMap<>();
        params.put("telephone", phoneNumber);
        params.put("password", psd);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().registerUserNew(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<Object>> remoteOpenDoorNew(int deviceId, int ownerId) {

        Map<String, Object> params = new HashMap<>();
        // deviceId and ownerId are autoboxed to Integer rather than converted to strings, so
        // getParamsNew serializes them as numbers or strings depending on how it handles value
        // types.
        params.put("deviceId", deviceId);
        params.put("ownerId", ownerId);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().remoteOpenNew(body).subscribeOn(Schedulers.io());
    }


    /**
     * @Description 开门日志上报
     */
    public static Observable<BaseObjEntity<Object>> reportLogNew(int ownerId, int deviceId, long time, int type, int result) {

        // Builds one log record with the device, owner, time, type and result values.
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("ownerId", ownerId);
        params.put("openTime", time);
        params.put("type", type);
        params.put("openResult", result);

        // The single record is wrapped in a one-element list so getParamsArray produces the array
        // form that the reportLogNew endpoint takes; reportLogBatchNew sends several records to
        // that same endpoint.
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(params);

        String body = HttpUtils.getParamsArray(list);

        return RetrofitFactory.getInstance().reportLogNew(body).subscribeOn(Schedulers.io());

    }


    /**
     * The caller passes an already serialized body, and it goes to the same reportLogNew endpoint
     * unchanged, so it must already be in the array form that reportLogNew builds with
     * getParamsArray.
     */
    public static Observable<BaseObjEntity<Object>> reportLogBatchNew(String log) {

        return RetrofitFactory.getInstance().reportLogNew(log).subscribeOn(Schedulers.io());

    }


    public static Observable<BaseObjEntity<Owner>> bindRegistCodeNew(String phoneNumber, String registCode) {

        Map<String, Object> params = new HashMap<>();
        params.put("activeCode", registCode);
        params.put("telephone", phoneNumber);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().bindRegcodeNew(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<Object>> submitUserFeedbackNew(String telephone, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("telephone", telephone);
        params.put("content", content);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().userFeedbackNew(body).subscribeOn(Schedulers.io());


    }

    /**
     * ownerId arrives as a String here, unlike the int owner ids elsewhere, and visitDate is a
     * long number.
     */
    public static Observable<BaseObjEntity<SingleVisitor>> sendVisitorPassportNew(String ownerPhone, String ownerId,
                                                                                   String visitorName,
                                                                                   String visitorTelephone, String visitorGender,
                                                                                   long visitDate, String effecNumber, String[] deviceIds) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("ownerPhone", ownerPhone);
        params.put("ownerId", ownerId);
        params.put("visitorName", visitorName);
        params.put("visitorGender", visitorGender);
        params.put("visitorTelephone", visitorTelephone);
        params.put("effecNumber", effecNumber);
        // The deviceIds array is stored in the map as-is; how it is written into the body depends
        // entirely on getParamsNew.
        params.put("deviceIds", deviceIds);
        params.put("visitDate", visitDate);


        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().setVisitorPassportNew(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<VisitorNew>> getVisitorPassportNew(String phone) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("telephone", phone);
        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().visitorPassportNew(body).subscribeOn(Schedulers.io());
    }


    /**
     * qrId goes in as an Integer, so the body carries a numeric id, unlike the String codeId used
     * by deletePassport.
     */
    public static Observable<BaseObjEntity<Object>> deletePassportNew(int qrId) {

        Map<String, Object> params = new HashMap<>();
        params.put("qrId", qrId);
        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().deleteVisitorPassNew(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<Update>> checkUpdateNew() {

        Map<String, Object> params = new HashMap<>();
        // systemType is the String "1" while versionType is the int 1, so the two are serialized
        // as different value types.
        params.put("systemType", "1");
        params.put("versionType", 1);
        // Sends the installed version code so the server can compare it with the latest release it
        // knows of.
        params.put("versionCode", AppUtils.getAppVersionCode());
        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().checkUpdateNew(body).subscribeOn(Schedulers.io());
    }


    public static Observable<BaseObjEntity<UploadResult>> uploadImage(String phone, File file) {
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

// MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);

// add another part within the multipart request
        RequestBody fullName = RequestBody.create(MediaType.parse("text/plain"), phone);

        return RetrofitFactory.getInstance().uploadImage(body, fullName).subscribeOn(Schedulers.io());
    }


    /**
     * Looks up a stored image by the owner's phone, sent under the key ownerPhone rather than
     * telephone.
     */
    public static Observable<BaseObjEntity<QueryImageResult>> queryImage(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("ownerPhone", phone);

        String body = HttpUtils.getParamsNew(params);

        return RetrofitFactory.getInstance().queryImage(body).subscribeOn(Schedulers.io());
    }




     /******************************************************
     * enfc
     ******************************************************/


    public static Observable<BaseObjEntity<EnfcLogin>> enfcLogin(String account, String psd) {

        // The enfc calls identify the user by an account value rather than a telephone number and
        // serialize with getParamsCT.
        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("systemVersion", DeviceUtils.getSDKVersion());
        params.put("markCode", DeviceUtils.getMacAddress());
        params.put("systemType", "1");
        params.put("account", account);
        params.put("password", psd);

        String body = HttpUtils.getParamsCT(params);
        // Unlike the non-enfc calls, which pass a String, the serialized body is wrapped in an
        // OkHttp RequestBody with an application/json media type before it is handed to the
        // factory.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),body);
        return RetrofitFactory.getInstance().enfcLogin(requestBody).subscribeOn(Schedulers.io());
    }


    /**
     * Registers an enfc account with the same device fields and serializer path as enfcLogin.
     */
    public static Observable<BaseObjEntity<Object>> enfcRegister(String account, String psd) {

        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("systemVersion", DeviceUtils.getSDKVersion());
        params.put("markCode", DeviceUtils.getMacAddress());
        params.put("systemType", "1");
        params.put("account", account);
        params.put("password", psd);
        String body = HttpUtils.getParamsCT(params);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),body);

        return RetrofitFactory.getInstance().enfcRegister(requestBody).subscribeOn(Schedulers.io());
    }



    /**
     * Same body as enfcRegister with an added code entry, expected to be the SMS code that
     * enfcSendSMS requests.
     */
    public static Observable<BaseObjEntity<Object>> enfcForgetPsd(String account, String psd,String code) {

        Map<String, Object> params = new HashMap<>();
        params.put("appVersion", AppUtils.getAppVersionName());
        params.put("systemVersion", DeviceUtils.getSDKVersion());
        params.put("markCode", DeviceUtils.getMacAddress());
        params.put("systemType", "1");
        params.put("account", account);
        params.put("password", psd);
        params.put("code", code);

        String body = HttpUtils.getParamsCT(params);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),body);

        return RetrofitFactory.getInstance().enfcForgetPsd(requestBody).subscribeOn(Schedulers.io());
    }


    /**
     * Sends only the account, with no device fields, and uses the same JSON RequestBody wrapping
     * as the other enfc calls.
     */
    public static Observable<BaseObjEntity<Object>> enfcSendSMS(String account) {

        Map<String, Object> params = new HashMap<>();

        params.put("account", account);

        String body = HttpUtils.getParamsCT(params);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),body);

        return RetrofitFactory.getInstance().enfcSendSMS(requestBody).subscribeOn(Schedulers.io());
    }

}

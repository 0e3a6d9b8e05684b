/*
 * Declares the remote endpoints as Retrofit interface methods, each returning an RxJava Observable
 * of a parsed response wrapper. Most operations come in pairs: an older App or Open path and a
 * newer manager path. These form-encoded calls send a single MESSAGE field holding a JSON string
 * such as those HttpUtils builds. The old login and binding calls parse into BaseEntity and the
 * rest into BaseObjEntity. The image upload is multipart, with a file part and an ownerPhone text
 * part. The four enfc calls instead post a raw RequestBody and carry a Domain-Name header naming
 * base_enfc_url.
 */
package com.belvito.data.source.remote.model.http.api;

import com.belvito.data.source.remote.model.bean.EnfcLogin;
import com.belvito.data.source.remote.model.bean.Owner;
import com.belvito.data.source.remote.model.bean.Owners;
import com.belvito.data.source.remote.model.bean.QueryImageResult;
import com.belvito.data.source.remote.model.bean.SingleVisitor;
import com.belvito.data.source.remote.model.bean.Update;
import com.belvito.data.source.remote.model.bean.UploadResult;
import com.belvito.data.source.remote.model.bean.VisitorNew;
import com.belvito.data.source.remote.model.http.base.BaseEntity;
import com.belvito.data.source.remote.model.http.base.BaseObjEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit implements this interface from the annotations, so each method only describes a
 * request. The return type decides how the response JSON is parsed and with which payload type,
 * and nothing is sent until the Observable is subscribed. The Owner and VisitorNew results of
 * loginNew, bindRegcodeNew and visitorPassportNew match the types handleResultNew casts for
 * userLogin, bindActiveCode and getVisitorQrCode. Old and new variants of the same operation often
 * differ only in payload type, String versus Object.
 */
public interface ApiService {

    /**
     * 业主登陆 , 旧接口
     */
    @FormUrlEncoded
    @POST("App/userLogin/YOUR_APP_KEY")
    Observable<BaseEntity<Owners>> login(@Field("MESSAGE") String params);


    /**
     * 业主登陆 , 新接口
     */
    @FormUrlEncoded
    @POST("APPUserManager/userLogin")
    Observable<BaseObjEntity<Owner>> loginNew(@Field("MESSAGE") String params);

    /**
     * 1.4.6.	修改密码,旧接口
     */
    @FormUrlEncoded
    @POST("App/updateUserPassword/YOUR_APP_KEY")
    Observable<BaseObjEntity<String>> changePsd(@Field("MESSAGE") String params);


    /**
     * 1.4.6.	修改密码，新接口
     */
    @FormUrlEncoded
    @POST("APPUserManager/updateUserPassword")
    Observable<BaseObjEntity<Object>> changePsdNew(@Field("MESSAGE") String params);

    /**
     * 1.4.9.	绑定房间,旧接口
     */
    @FormUrlEncoded
    @POST("App/bindRegisterCode/YOUR_APP_KEY")
    Observable<BaseEntity<Owners>> bindRegcode(@Field("MESSAGE") String params);

    /**
     * 1.4.9.	绑定房间，新接口
     */
    @FormUrlEncoded
    @POST("APPUserManager/bindActiveCode")
    Observable<BaseObjEntity<Owner>> bindRegcodeNew(@Field("MESSAGE") String params);

    /**
     * 1.4.2.	业主远程开门 ,旧接口
     */
    @FormUrlEncoded
    @POST("Open/Visitor/remoteOpenDevice/YOUR_APP_KEY")
    Observable<BaseObjEntity<String>> remoteOpen(@Field("MESSAGE") String params);


    /**
     * 1.4.2.	业主远程开门 ,新接口
     */
    @FormUrlEncoded
    @POST("APPOpenDoorManager/remoteOpenDevice")
    Observable<BaseObjEntity<Object>> remoteOpenNew(@Field("MESSAGE") String params);


    /*
     * 1.1.9.	获取验证码
     */
    @FormUrlEncoded
    @POST("App/getValidateCode/YOUR_APP_KEY")
    Observable<BaseObjEntity<String>> validateCode(@Field("MESSAGE") String params);


    /*
    新接口
     * 1.1.9.	获取验证码
     */
    @FormUrlEncoded
    @POST("APPUserManager/getValidateCode")
    Observable<BaseObjEntity<Object>> validateCodeNew(@Field("MESSAGE") String params);


    /*
     * 1.4.3.	注册用户,旧接口
     */
    @FormUrlEncoded
    @POST("App/registerUser/YOUR_APP_KEY")
    Observable<BaseObjEntity<String>> registerUser(@Field("MESSAGE") String params);

    /*
     * 1.4.3.	注册用户,新接口
     */
    @FormUrlEncoded
    @POST("APPUserManager/registerUser")
    Observable<BaseObjEntity<Object>> registerUserNew(@Field("MESSAGE") String params);

    /*
     * 1.4.17.	用户反馈,旧接口
     */
    @FormUrlEncoded
    @POST("App/userFeedback/YOUR_APP_KEY")
    Observable<BaseObjEntity<String>> userFeedback(@Field("MESSAGE") String params);

    /*
     * 1.4.17.	用户反馈,新接口
     */
    @FormUrlEncoded
    @POST("APPUserManager/userFeedback")
    Observable<BaseObjEntity<Object>> userFeedbackNew(@Field("MESSAGE") String params);


    /**
     * 1.4.19.	设置访客通行权限,旧接口
     */
    @FormUrlEncoded
    @POST("Open/Visitor/SetVisitorPassportNew/YOUR_APP_KEY")
    Observable<BaseObjEntity<Object>> setVisitorPassport(@Field("MESSAGE") String params);


    /**
     * 1.4.19.	设置访客通行权限,新接口
     */
    @FormUrlEncoded
    @POST("APPVisitorManager/createVisitor")
    Observable<BaseObjEntity<SingleVisitor>> setVisitorPassportNew(@Field("MESSAGE") String params);

    /**
     * 1.4.20.	删除访客通行证,旧接口
     */
    @FormUrlEncoded
    @POST("Open/Visitor/DelVisitorPassport/YOUR_APP_KEY")
    Observable<BaseObjEntity<String>> deleteVisitorPass(@Field("MESSAGE") String params);


    /**
     * 1.4.20.	删除访客通行证,新接口
     */
    @FormUrlEncoded
    @POST("APPVisitorManager/delVisitorQrCode")
    Observable<BaseObjEntity<Object>> deleteVisitorPassNew(@Field("MESSAGE") String params);

    /**
     * 1.4.21.	查看访客通行证,新接口
     */
    @FormUrlEncoded
    @POST("APPVisitorManager/getVisitorQrCode")
    Observable<BaseObjEntity<VisitorNew>> visitorPassportNew(@Field("MESSAGE") String params);


    /*
    1.1.8.	版本更新
    新接口
    */
    @FormUrlEncoded
    @POST("VersionUpdate/checkNewVersion")
    Observable<BaseObjEntity<Update>> checkUpdateNew(@Field("MESSAGE") String params);

    /*
     * 1.4.x.	上传日志
     */
    @FormUrlEncoded
    @POST("APPOpenDoorManager/uploadOpenDoorLog")
    Observable<BaseObjEntity<Object>> reportLogNew(@Field("MESSAGE") String params);


    /**
     * 1.6.1.业主头像查询图片Start
     * 返回图片的信息。包含图片的下载路径
     */
    @POST("SysLdms/setOwnerImgUrl")
    @FormUrlEncoded
    Observable<BaseObjEntity<QueryImageResult>> queryImage(@Field("MESSAGE") String params);

    /**
     * 1.6.2.ACS/用户/修改图片Start
     * 返回图片保存的根地址 采用post请求。设置key为 imgFile
     */
    @Multipart
    @POST("SysLdms/doUpdatePhoto")
    Observable<BaseObjEntity<UploadResult>> uploadImage(@Part MultipartBody.Part imgFile, @Part("ownerPhone") RequestBody ownerPhone);



    /*
     * 1.8.1.	登陆
     */
    @Headers("Domain-Name: base_enfc_url")
    @POST("/p29/appManage/appEnfcLogin")
    Observable<BaseObjEntity<EnfcLogin>> enfcLogin(@Body RequestBody requestBody);


    /*
     * 1.8.2.	注册
     */
    @Headers("Domain-Name: base_enfc_url")
    @POST("p29/appManage/appEnfcRegister")
    Observable<BaseObjEntity<Object>> enfcRegister(@Body RequestBody requestBody);

    /*
     * 1.8.3.	忘记密码
     */
    @Headers("Domain-Name: base_enfc_url")
    @POST("p29/appManage/appEnfcForgetPassword")
    Observable<BaseObjEntity<Object>> enfcForgetPsd(@Body RequestBody requestBody);


    /**
     * 1.8.4.	发送短信
     */
    @Headers("Domain-Name: base_enfc_url")
    @POST("p29/appManage/appSendNoteCode")
    Observable<BaseObjEntity<Object>> enfcSendSMS(@Body RequestBody requestBody);
}

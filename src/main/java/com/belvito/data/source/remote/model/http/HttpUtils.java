/*
 * Builds JSON request bodies for remote calls, decides whether a response counts as a success,
 * writes some successful responses into the local database, and turns network exceptions into
 * message constants. Every param builder serializes through one shared, lazily created Gson.
 * getParams adds a header map with the static signature and token, while the other three wrap only
 * the caller's params. After a response passes handleRequestStatu, handleResultNew picks a case by
 * the response's method name and replaces the owner or visitor table contents.
 */
package com.belvito.data.source.remote.model.http;

import com.google.gson.Gson;
import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.bean.Owner;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.data.source.remote.model.bean.VisitorNew;
import com.belvito.data.source.remote.model.http.base.BaseEntity;
import com.belvito.data.source.remote.model.http.base.BaseObjEntity;
import com.belvito.util.L;
import com.belvito.util.PackDataUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpUtils {

    /**
     * Shared by every param builder and created on first use inside getGson.
     */
    private static Gson gson;

    /**
     * 请求头中的 signature 与 token
     */
    private static String signature = "YOUR_SIGNATURE";
    /**
     * Only getParams sends this value, in the header map next to signature.
     */
    private static String token = "YOUR_TOKEN";

    // 请求参数拼装
    public static String getParams(Map<String, Object> param) {
        // Produces JSON shaped as {header key: {signature key: signature, "token": token}, params
        // key: param}, with the key strings taken from Constants.
        Map<String, Object> headerMap = new HashMap<>();

        Map<String, Object> bodyMap = new HashMap<>();
        headerMap.put(Constants.KEY_SIGNATURE, signature);
        headerMap.put("token", token);
        bodyMap.put(Constants.KEY_HEADER, headerMap);
        bodyMap.put(Constants.KEY_REQ_PARAMS, param);
        String params = getGson().toJson(bodyMap);
        L.i("请求参数:" + params);
        return params;
    }

    /**
     * 新接口使用的。去除 signature字段
     */
    public static String getParamsNew(Map<String, Object> param) {
        // No header map is added here, so the body holds only the params key, and getParamsCT
        // builds exactly the same body.
        Map<String, Object> bodyMap = new HashMap<>();

        bodyMap.put(Constants.KEY_REQ_PARAMS, param);
        String params = getGson().toJson(bodyMap);
        L.i("请求参数:" + params);
        return params;
    }

    public static String getParamsCT(Map<String, Object> param) {
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(Constants.KEY_REQ_PARAMS, param);
        String params = getGson().toJson(bodyMap);
        L.i("请求参数:" + params);
        return params;
    }


    /**
     * Uses the same wrapper as getParamsNew, but takes a list of maps, so the params key
     * serializes as a JSON array of objects.
     */
    public static String getParamsArray(List<Map<String, Object>> param) {

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put(Constants.KEY_REQ_PARAMS, param);
        String params = getGson().toJson(bodyMap);
        L.i("请求参数:" + params);
        return params;
    }

    public static Gson getGson() {
        // Double-checked creation: the outer check skips locking once gson is set, and the inner
        // check keeps two threads that both saw null from each creating an instance.
        if (gson == null) {
            synchronized (HttpUtils.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    /**
     * 返回值类型 : BaseObjEntity<T></T>
     */
    public static boolean handleRequestStatu(BaseObjEntity result) {
        L.i("handleRequestStatu:" + result.getStatusCode() + result);
        // The status code arrives as a string, and a null or non-numeric value makes parseInt
        // throw a NumberFormatException instead of returning false; 1 and 20001 both count as
        // success, so "20001" gives true and "0" gives false.
        int statusCode = Integer.parseInt(result.getStatusCode());
        // 请求成功
        return statusCode == 1 || statusCode == 20001;
    }

    /**
     * 返回值类型 : BaseEntity<Entity></Entity>
     */
    public static boolean handleRequestStatu(BaseEntity result) {
        // Applies the same success rule as the BaseObjEntity overload, but without logging the
        // response.
        int statusCode = Integer.parseInt(result.getStatusCode());
        //请求成功
        return statusCode == 1 || statusCode == 20001;
    }

    /**
     * 请求成功之后存贮数据到数据库,新接口
     */
    public static void handleResultNew(final BaseObjEntity result) {
        // 先清空表,这是一个串行操作

        switch (result.getMethodName()) {
            // Login and code binding both carry an Owner, so they share one path that rebuilds the
            // owner table, and any method name other than the three cases leaves the database
            // untouched.
            case "userLogin":
            case "bindActiveCode":
                // The cast expects an Owner result for these method names, and any other result
                // type throws ClassCastException here before the table is touched.
                final List<OwnerDevice> ownerDevices = PackDataUtils.getOwnerDevices((Owner) result.getResponseResult());
                // deleteAll runs as soon as just is assembled, on the calling thread and before
                // subscribe. Its returned count is ignored, and concatMap only serves to order the
                // insert after it.
                Observable
                        .just(AppDatabase.getDatabase().getOwnerDao().deleteAll())
                        .concatMap(new Function<Integer, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Integer integer) throws Exception {
                                // The insert happens inside subscribeActual, so it runs only when
                                // subscribe below reaches this inner source, after the table has
                                // been cleared.
                                return new Observable<List<Long>>() {
                                    @Override
                                    protected void subscribeActual(Observer<? super List<Long>> observer) {
                                        L.i(result.getMethodName() + " 写入数据库" + ownerDevices);
                                        AppDatabase.getDatabase().getOwnerDao().addAll(ownerDevices);
                                    }
                                };
                            }
                        }).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
                break;
            case "getVisitorQrCode":
//返回的信息保存到数据库
                final List<Visitor> visitor = PackDataUtils.getVisitor((VisitorNew) result.getResponseResult());
                // Follows the same clear-then-insert order for visitors, so deleteAllVisitor runs
                // at once and the rows converted from the VisitorNew result are added once
                // subscribed.
                Observable
                        .just(AppDatabase.getDatabase().getVisitorDao().deleteAllVisitor()).concatMap(new Function<Integer, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Integer integer) throws Exception {
                        return new Observable<List<Long>>() {
                            @Override
                            protected void subscribeActual(Observer<? super List<Long>> observer) {
                                L.i(result.getMethodName() + " 写入数据库" + visitor);
                                AppDatabase.getDatabase().getVisitorDao().addAll(visitor);
                            }
                        };
                    }
                }).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                });
                break;
        }
    }

    /**
     * Maps each of the three network exception types to a fixed message constant; any other
     * throwable yields its own message, which can be null.
     */
    public static String handleError(Throwable t) {
        if (t instanceof SocketTimeoutException) {
            return Constants.SOCKET_TIMEOUT_EXCEPTION;
        } else if (t instanceof ConnectException) {
            return Constants.CONNECT_EXCEPTION;
        } else if (t instanceof UnknownHostException) {
            return Constants.UNKNOWN_HOST_EXCEPTION;
        } else {
            return t.getMessage();
        }
    }
}

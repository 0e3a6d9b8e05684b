/*
 * Turns each single-object server response into a success or failure callback, and turns each
 * stream error into an error code plus message. onNext checks the entity's status through
 * HttpUtils.handleRequestStatu, then passes the status code, method name and result object to
 * handleRequstSuccess or handleRequstFail. onError matches the exception type to a fixed code and
 * message and calls handleError. The lifecycle hooks do nothing here; the generated adapter calls
 * them on resume and pause.
 */
package com.belvito.data.source.remote.model.http.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvito.data.source.remote.model.http.Constants;
import com.belvito.data.source.remote.model.http.HttpUtils;
import com.belvito.util.L;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseObjSubscriber<T> implements Observer<BaseObjEntity<T>>, LifecycleObserver {

    @Override
    public void onNext(BaseObjEntity<T> entity) {
        // Success or failure depends only on the verdict HttpUtils gives on the entity's status,
        // so both branches pass on the same three fields.
        if (HttpUtils.handleRequestStatu(entity)) {
            L.i("请求成功:" + entity);
            handleRequstSuccess(entity.getStatusCode(), entity.getMethodName(), entity.getResponseResult());
        } else {
            L.i("请求失败:" + entity);
            handleRequstFail(entity.getStatusCode(), entity.getMethodName(), entity.getResponseResult());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The order of these checks decides which code a throwable gets; an HTTP error status from
        // Retrofit reports code 500.
        if (e instanceof SocketTimeoutException) {
            handleError(Constants.STATU_CODE_402, Constants.SOCKET_TIMEOUT_EXCEPTION);
        } else if (e instanceof ConnectException) {
            handleError(Constants.STATU_CODE_400, Constants.CONNECT_EXCEPTION);
        } else if (e instanceof UnknownHostException) {
            handleError(Constants.STATU_CODE_401, Constants.UNKNOWN_HOST_EXCEPTION);
        } else if(e instanceof HttpException){
            handleError(Constants.STATU_CODE_500, Constants.UNKNOWN_HOST_EXCEPTION);
        } else {
            // Any other throwable gets code 0 with its own message, which may be null.
            handleError(0, e.getMessage());
        }
    }

    /**
     * These methods are empty; they exist so a subclass can override them and receive the events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){

    }

    public abstract void handleError(int errorCode, String errorMsg);
    public abstract void handleRequstFail(String statusCode, String methodName, T reponseResult);
    public abstract void handleRequstSuccess(String statusCode, String methodName, T reponseResult);
}

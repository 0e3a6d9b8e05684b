/*
 * Handles responses whose result is a list. It shows an optional progress dialog for the length of
 * the request, sends each entity to the success or failure handler, and maps each error to a code
 * and message. onSubscribe keeps the Disposable, so that an ON_PAUSE event from the lifecycle
 * owner can close the dialog and cancel the request. After that cancellation, no further handler
 * is called for the request.
 */
package com.belvito.data.source.remote.model.http.base;

import android.app.ProgressDialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.belvito.data.source.remote.model.http.Constants;
import com.belvito.data.source.remote.model.http.HttpUtils;
import com.belvito.util.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

public abstract class BaseSubscriber<T> implements Observer<BaseEntity<T>>, LifecycleObserver {
    /**
     * Stays null when the no-argument constructor is used, so every use of the dialog is guarded.
     */
    private ProgressDialog mProgressDialog = null;
    /**
     * Set only in onSubscribe; onPause needs it to cancel the running request.
     */
    private Disposable mDisposable;

    public BaseSubscriber() {
    }

    public BaseSubscriber(ProgressDialog mProgressDialog) {
        this.mProgressDialog = mProgressDialog;

    }

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
        // The dialog opens when the subscription starts, before any result or error can arrive.
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void onNext(BaseEntity<T> entity) {
        L.i("onNext:" + entity.getStatusCode() + " " + entity.getMethodName());
        // The dialog is closed before the handlers run, so a subclass that opens new UI won't sit
        // behind it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }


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
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        // Unlike BaseObjSubscriber, there is no HttpException case here, so HTTP error statuses
        // fall to the generic code 0 branch.
        if (e instanceof SocketTimeoutException) {
            handleError(Constants.STATU_CODE_402, Constants.SOCKET_TIMEOUT_EXCEPTION);
        } else if (e instanceof ConnectException) {
            handleError(Constants.STATU_CODE_400, Constants.CONNECT_EXCEPTION);
        } else if (e instanceof UnknownHostException) {
            handleError(Constants.STATU_CODE_401, Constants.UNKNOWN_HOST_EXCEPTION);
        } else {
            handleError(0, e.getMessage());
        }

    }

    @Override
    public void onComplete() {
        // Closing the dialog again here does no harm if onNext has already closed it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        // Pausing the owner closes the dialog and disposes the subscription, so the handlers don't
        // run for a screen that is no longer in front.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if(mDisposable!=null){
            mDisposable.dispose();
            // The log shows the disposed state after the dispose call.
            L.e("取消请求:"+mDisposable.isDisposed());
        }
    }


    public abstract void handleError(int errorCode, String errorMsg);
    public abstract void handleRequstFail(String statusCode, String methodName, List<T> reponseResultList);
    public abstract void handleRequstSuccess(String statusCode, String methodName, List<T> reponseResultList);



}

/*
 * Groups the callback contracts through which owner, visitor, image, account and login operations
 * report their outcome. Most contracts pair a success method, carrying the result or an int type,
 * with a failure method carrying an int request id or status. A caller that issues several
 * requests through one listener can tell them apart by that id.
 */
package com.belvito.data.source;

import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.QueryImageResult;
import com.belvito.data.source.remote.model.bean.UpdateBean;
import com.belvito.data.source.remote.model.bean.UploadResult;
import com.belvito.data.source.remote.model.bean.Visitor;

import java.util.List;

/**
 * Main entry point for accessing owners data.
 */
public interface OwnersDataSource {



    interface QueryImageCallback {

        void onSuccess(int requestId, QueryImageResult result);

        void onFail(int requestId);
    }

    /**
     * The only contract here with a third method, onTaskExcute, which receives the request id like
     * the other two.
     */
    interface UploadImageCallback {

        void onTaskExcute(int requestId);

        void onUploadSuccess(int requestId, UploadResult result);

        void onFail(int requestId);
    }

    interface CheckUpdateCallback {

        void onCheckUpdateSuccess(UpdateBean bean);

        void onCheckUpdateFail(int requestId);
    }

    interface DeleteVisitorCallback {


        void onVisitorDeleteSuccess(int type);

        void onVisitorDeleteFail(int requestId);
    }

    interface GetPassLocalCallback {

        void onGetPassLocalSuccess(List<Visitor> list);

        void onGetPassLocalFail(int requestId);
    }

    interface GetPassListCallback {

        void onGetPassListSuccess(List<Visitor> list);

        void onGetPassListFail(int requestId);
    }

    interface GetPassportCallback {

        void onGetPassportSuccess(Visitor visitor);

        void onGetPassportFail(int requestId);
    }

    interface FeedbackCallback {

        void onSubmitSuccess(int type);


        void onSubmitFail(int requestId);
    }

    interface RemoteOpenCallback {

        void onRemoteOpenSuccess(int type);

        void onRemoteOpenFail(int requestId);
    }


    interface RegisterCallback {

        void onRegisterSuccess(int type);

        void onRegisterFail(int requestId);
    }

    interface ChangePsdCallback {

        void onChangePsdSuccess(int type);

        void onChangePsdFail(int requestId);
    }

    interface GetValidateCodeCallback {
        void onValidateCodeSent(int type);

        void onValidateCodeSentFail(int requestId);
    }

    /**
     * The local and remote owner loads report failure with a loading status rather than a request
     * id.
     */
    interface LoadLocalOwnersCallback {

        void onLocalOwnersLoaded(List<OwnerDevice> ownerDevices);

        void onLocalOwnersLoadFailed(int loadingStatus);
    }

    interface LoadRemoteOwnersCallback {

        void onRemoteOwnersLoaded(List<OwnerDevice> ownerDevices);

        void onRemoteOwnersLoadFailed(int loadingStatus);
    }

    /**
     * The only contract whose methods take no arguments, so a listener learns just whether the
     * save worked.
     */
    interface SaveEnfcUserCallback{

        void onSuccess();

        void onFail();
    }

    /**
     * Both outcomes carry the login type, so one listener can handle several kinds of login.
     */
    interface EnfcLoginCallback{

        void onLoginSuccess(int loginType);

        void onLoginFail(int loginType);
    }

}

/*
 * Gathers the app's database reads and server requests behind one shared instance, which is tied
 * to the application context. Local reads wrap AppDatabase DAO calls in Observables that group
 * owners into insertion-ordered maps, or run them on io and hand the result to a callback on the
 * main thread. Every server call goes through request. With store set, request first saves a
 * successful answer through HttpUtils.handleResultNew; an Answer subscriber then splits success
 * from failure on the main thread. Open logs share the one-thread LOG_SCHEDULER, so writes from
 * saveLog and the read, upload and delete in uploadLog run one at a time, in the order they were
 * submitted.
 */
package com.belvito.data.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.util.Consumer;

import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.bean.EnfcLogin;
import com.belvito.data.source.remote.model.bean.EnfcUser;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.data.source.remote.model.bean.OpenDoorLog;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.UploadResult;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.data.source.remote.model.http.HttpUtils;
import com.belvito.data.source.remote.model.http.api.RalreliaService;
import com.belvito.data.source.remote.model.http.base.BaseObjEntity;
import com.belvito.data.source.remote.model.http.base.BaseObjSubscriber;
import com.belvito.util.L;
import com.belvito.util.PackDataUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The app's data: owners, visitors, open logs and the portal user in the local database, and the
 * server's answers. Callbacks arrive on the main thread; the Observables do their work on the
 * thread they are subscribed on.
 */
public class OwnersRepository {

    /**
     * Volatile, so the double-checked lock in getINSTANCE never hands another thread a half-built
     * instance.
     */
    private static volatile OwnersRepository INSTANCE;
    /** Open logs are written and uploaded one after another, so an upload sees every earlier write. */
    private static final Scheduler LOG_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());
    /**
     * Always an application context, because getINSTANCE passes getApplicationContext(). compress
     * uses it for the content resolver and the cache directory.
     */
    private final Context mContext;

    private OwnersRepository(Context context) {
        mContext = context;
    }

    /**
     * A new instance replaces the stored one when the caller's application context differs from
     * the stored context. The check runs again inside the lock, so two threads that both pass the
     * first check still build only one instance for the same context.
     */
    public static OwnersRepository getINSTANCE(Context context) {
        Context app = context.getApplicationContext();
        if (INSTANCE == null || INSTANCE.mContext != app) {
            synchronized (OwnersRepository.class) {
                if (INSTANCE == null || INSTANCE.mContext != app) {
                    INSTANCE = new OwnersRepository(app);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The database is looked up on each use and not kept in a field.
     */
    private static AppDatabase db() {
        return AppDatabase.getDatabase();
    }

    // ---------------------------------------------------------------- local owners

    /** project -> regcode (one group) -> its devices, in the order the server gave them. */
    public Observable<Map<String, Map<String, List<OwnerDevice>>>> getAllOwnersByProjectName() {
        // Nothing runs until subscription, and the database reads then run on the subscribing
        // thread, so callers must subscribeOn a background scheduler. Example: owners a(P1,R1),
        // b(P1,R2), c(P2,R3), d(P1,R1) give {P1:{R1:[a,d], R2:[b]}, P2:{R3:[c]}}.
        return Observable.fromCallable(() -> {
            Map<String, Map<String, List<OwnerDevice>>> packOwners = new LinkedHashMap<>();
            for (Map.Entry<String, List<OwnerDevice>> project : groupBy(allOwners(), OwnerDevice::getProjectName).entrySet()) {
                packOwners.put(project.getKey(), groupBy(project.getValue(), OwnerDevice::getRegcode));
            }
            return packOwners;
        });
    }

    public Observable<Map<String, List<OwnerDevice>>> getAllOwnersByProjectNames() {
        return Observable.fromCallable(() -> groupBy(allOwners(), OwnerDevice::getProjectName));
    }

    public Observable<Map<String, List<OwnerDevice>>> getAllOwnersByRegcode() {
        return Observable.fromCallable(() -> groupBy(allOwners(), OwnerDevice::getRegcode));
    }

    /**
     * A single DAO query with no reversal, so the order is the one the DAO returns.
     */
    public Observable<List<OwnerDevice>> getOwnersByRegcode(String regcode) {
        return Observable.fromCallable(() -> db().getOwnerDao().getOwnersByRegcode(regcode));
    }

    public void getOwnersLocal(OwnersDataSource.LoadLocalOwnersCallback callback) {
        Observable.fromCallable(this::allOwners)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(owners -> {
                    // An empty table and a database error both end in onLocalOwnersLoadFailed(0),
                    // so the callback cannot tell them apart.
                    if (owners.isEmpty()) {
                        callback.onLocalOwnersLoadFailed(0);
                    } else {
                        callback.onLocalOwnersLoaded(owners);
                    }
                }, error -> callback.onLocalOwnersLoadFailed(0));
    }

    /** Rows are read newest first; they are turned back to the order they were stored in. */
    private List<OwnerDevice> allOwners() {
        // The rows are copied into a new list before reversing, so the list the DAO returned is
        // not changed in place.
        List<OwnerDevice> owners = new ArrayList<>(db().getOwnerDao().getAllOwners());
        Collections.reverse(owners);
        return owners;
    }

    /**
     * Keys keep the order in which they first appear, and each group keeps input order. A null key
     * forms its own group, because LinkedHashMap allows null keys. The method declares Exception
     * because Function.apply does; its callers run it inside fromCallable, so a throw becomes
     * onError.
     */
    private static <K> Map<K, List<OwnerDevice>> groupBy(List<OwnerDevice> owners, Function<OwnerDevice, K> key) throws Exception {
        Map<K, List<OwnerDevice>> groups = new LinkedHashMap<>();
        for (OwnerDevice owner : owners) {
            K k = key.apply(owner);
            List<OwnerDevice> group = groups.get(k);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(k, group);
            }
            group.add(owner);
        }
        return groups;
    }

    // ---------------------------------------------------------------- scan results

    /** A new map of the scanned devices, each carrying the owner record of its key. */
    public Observable<Map<String, LLDevice>> getScanPack(Map<String, LLDevice> scanMap) {
        // The LLDevice objects of scanMap are changed in place: each gets whatever getOwnersByKey
        // returns for its key. The new map holds those same objects in scanMap order.
        return Observable.fromCallable(() -> {
            Map<String, LLDevice> pack = new LinkedHashMap<>();
            for (Map.Entry<String, LLDevice> entry : scanMap.entrySet()) {
                entry.getValue().setOwnerDevice(db().getOwnerDao().getOwnersByKey(entry.getKey()));
                pack.put(entry.getKey(), entry.getValue());
            }
            return pack;
        });
    }

    /**
     * A new map of the devices that belong to the owner: a device whose key matched no record
     * exactly is looked up by key pattern, and one that still has no owner is left out.
     */
    public Observable<Map<String, LLDevice>> getMOwners(Map<String, LLDevice> scanPack) {
        return Observable.fromCallable(() -> {
            Map<String, LLDevice> owners = new LinkedHashMap<>();
            for (Map.Entry<String, LLDevice> entry : scanPack.entrySet()) {
                LLDevice device = entry.getValue();
                // Only devices that still lack an owner after getScanPack are looked up again, and
                // only the first pattern match is used. The setter changes the device that
                // scanPack also holds.
                if (device.getOwnerDevice() == null) {
                    List<OwnerDevice> matches = db().getOwnerDao().getMOwnerListBykey(entry.getKey());
                    if (!matches.isEmpty()) {
                        device.setOwnerDevice(matches.get(0));
                    }
                }
                // A device with no exact match and no pattern match is dropped from the result but
                // stays in scanPack.
                if (device.getOwnerDevice() != null) {
                    owners.put(entry.getKey(), device);
                }
            }
            return owners;
        });
    }

    // ---------------------------------------------------------------- open logs

    public void saveLog(OwnerDevice ownerDevice, int result, int openType) {
        // A null owner stores nothing and reports nothing.
        if (ownerDevice == null) {
            return;
        }
        OpenDoorLog log = new OpenDoorLog();
        log.setOwnerId(ownerDevice.getOwnerId());
        log.setDeviceId(ownerDevice.getDeviceId());
        // Wall-clock milliseconds at the moment saveLog is called, not when the write runs.
        log.setOpenTime(System.currentTimeMillis());
        log.setType(openType);
        log.setOpenResult(result);
        // Fire and forget: the caller is not told about failures, which are only printed.
        Completable.fromAction(() -> db().getOpenLogDao().addLog(log))
                .subscribeOn(LOG_SCHEDULER)
                .subscribe(() -> L.i("保存日志:" + log), Throwable::printStackTrace);
    }

    /** Sends every stored log in one request and, once the server took them, deletes them. */
    public void uploadLog() {
        // The caller waits until the read, the upload and the deletes are done, and any error from
        // them is rethrown here. Because LOG_SCHEDULER has one thread, every saveLog submitted
        // earlier has already been written. A log saved during the upload waits behind it, so it
        // is never deleted without being sent.
        Completable.fromAction(this::uploadStoredLogs).subscribeOn(LOG_SCHEDULER).blockingAwait();
    }

    private void uploadStoredLogs() {
        List<OpenDoorLog> logs = db().getOpenLogDao().getAllLog();
        // With no stored logs, no request is made.
        if (logs.isEmpty()) {
            return;
        }
        // Blocks the log thread until the server answers. A network error is thrown out of
        // uploadLog, and the logs stay stored for the next upload.
        BaseObjEntity<Object> answer = RalreliaService.reportLogBatchNew(PackDataUtils.packLog(logs)).blockingFirst();
        // Logs are deleted only when the status counts as success, and only the exact rows read
        // and sent. On a failing status they are kept and sent again next time.
        if (HttpUtils.handleRequestStatu(answer)) {
            for (OpenDoorLog log : logs) {
                db().getOpenLogDao().deleteLog(log);
            }
        }
    }

    public void cleanAllDB() {
        // Empties every table, including open logs not yet uploaded and the stored portal user.
        Completable.fromAction(() -> db().clearAllTables())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> L.i("清空数据库"), Throwable::printStackTrace);
    }

    // ---------------------------------------------------------------- login and account

    public void getOwnersRemoteNew(String phone, String psd, OwnersDataSource.LoadRemoteOwnersCallback callback) {
        // store is true, so the owner devices are saved to the database before
        // onRemoteOwnersLoaded runs.
        request(RalreliaService.userLoginNew(phone, psd), true,
                owner -> callback.onRemoteOwnersLoaded(PackDataUtils.getOwnerDevices(owner)),
                callback::onRemoteOwnersLoadFailed);
    }

    public void addRegcodeNew(String phone, String regcode, OwnersDataSource.LoadRemoteOwnersCallback callback) {
        request(RalreliaService.bindRegistCodeNew(phone, regcode), true,
                owner -> callback.onRemoteOwnersLoaded(PackDataUtils.getOwnerDevices(owner)),
                callback::onRemoteOwnersLoadFailed);
    }

    /** A portal login stores the portal user (its address and flags) before it reports. */
    public void enfcLogin(String account, String psd, OwnersDataSource.EnfcLoginCallback callback) {
        // doOnNext sits before request adds observeOn, so the portal user is written before the
        // answer moves to the main thread and before onLoginSuccess runs.
        Observable<BaseObjEntity<EnfcLogin>> login = RalreliaService.enfcLogin(account, psd)
                .doOnNext(entity -> {
                    if (HttpUtils.handleRequestStatu(entity)) {
                        saveEnfcUser(entity.getResponseResult());
                    }
                });
        // store is false because the doOnNext above has already saved the only thing this login
        // keeps.
        request(login, false,
                result -> callback.onLoginSuccess(2),
                callback::onLoginFail);
    }

    private static void saveEnfcUser(EnfcLogin login) {
        EnfcUser user = new EnfcUser();
        user.setFlagId(login.getFlagId());
        user.setUrl(login.getUrl());
        user.setFlagIdArray(login.getFlagIdArray());
        // deleteAll followed by addUser leaves just the newest portal user. The two calls are
        // separate and are not wrapped in a transaction here.
        db().getEnfcUserDao().deleteAll();
        db().getEnfcUserDao().addUser(user);
    }

    public Observable<List<EnfcUser>> getEnfcUser() {
        return Observable.fromCallable(() -> db().getEnfcUserDao().getAllUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void enfcRegister(String phone, String psd, OwnersDataSource.RegisterCallback callback) {
        request(RalreliaService.enfcRegister(phone, psd), false,
                result -> callback.onRegisterSuccess(1),
                callback::onRegisterFail);
    }

    public void enfcSendSMS(String phone, OwnersDataSource.GetValidateCodeCallback callback) {
        request(RalreliaService.enfcSendSMS(phone), false,
                result -> callback.onValidateCodeSent(1),
                callback::onValidateCodeSentFail);
    }

    public void enfcForgetPsd(String phone, String psd, String vc, OwnersDataSource.ChangePsdCallback callback) {
        request(RalreliaService.enfcForgetPsd(phone, psd, vc), false,
                result -> callback.onChangePsdSuccess(1),
                callback::onChangePsdFail);
    }

    // ---------------------------------------------------------------- visitors

    public void getPassport(String ownerPhone, String name, String sex, List<OwnerDevice> devices, long visitDate,
                            String effectNum, String visitorPhone, OwnersDataSource.GetPassportCallback callback) {
        // devices must not be empty: devices.get(0) below throws on an empty list, on the caller's
        // thread, before any request is sent. Every device id is sent, but the owner id comes from
        // the first device only.
        String[] deviceIds = new String[devices.size()];
        for (int i = 0; i < devices.size(); i++) {
            deviceIds[i] = String.valueOf(devices.get(i).getDeviceId());
        }
        String ownerId = String.valueOf(devices.get(0).getOwnerId());
        request(RalreliaService.sendVisitorPassportNew(ownerPhone, ownerId, name, visitorPhone, sex, visitDate, effectNum, deviceIds),
                false,
                result -> callback.onGetPassportSuccess(PackDataUtils.getSingleVisitor(result)),
                callback::onGetPassportFail);
    }

    /** The passes from the server; they replace the stored ones. */
    public void getAllPassportRemote(String phone, OwnersDataSource.GetPassListCallback callback) {
        // store is true, so handleResultNew saves the listed passes before onGetPassListSuccess
        // runs.
        request(RalreliaService.getVisitorPassportNew(phone), true,
                result -> callback.onGetPassListSuccess(PackDataUtils.getVisitor(result)),
                callback::onGetPassListFail);
    }

    public void getAllPassportLocal(OwnersDataSource.GetPassLocalCallback callback) {
        // Any database error is reported as onGetPassLocalFail(0).
        Observable.fromCallable(() -> db().getVisitorDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onGetPassLocalSuccess, error -> callback.onGetPassLocalFail(0));
    }

    public void deleteVisitor(Visitor visitor, OwnersDataSource.DeleteVisitorCallback callback) {
        request(RalreliaService.deletePassportNew(visitor.getQrId()), false,
                result -> callback.onVisitorDeleteSuccess(1),
                callback::onVisitorDeleteFail);
    }

    // ---------------------------------------------------------------- other requests

    public void remoteOpenDoor(OwnerDevice ownerDevice, OwnersDataSource.RemoteOpenCallback callback) {
        request(RalreliaService.remoteOpenDoorNew(ownerDevice.getDeviceId(), ownerDevice.getOwnerId()), false,
                result -> callback.onRemoteOpenSuccess(1),
                callback::onRemoteOpenFail);
    }

    public void submitFeedback(String phone, String content, OwnersDataSource.FeedbackCallback callback) {
        request(RalreliaService.submitUserFeedbackNew(phone, content), false,
                result -> callback.onSubmitSuccess(1),
                callback::onSubmitFail);
    }

    public void checkUpdate(OwnersDataSource.CheckUpdateCallback callback) {
        request(RalreliaService.checkUpdateNew(), false,
                result -> callback.onCheckUpdateSuccess(PackDataUtils.getUpdateBean(result)),
                callback::onCheckUpdateFail);
    }

    public void queryImage(String phone, OwnersDataSource.QueryImageCallback callback) {
        request(RalreliaService.queryImage(phone), false,
                result -> callback.onSuccess(1, result),
                callback::onFail);
    }

    /**
     * The face photo is compressed (1029), then uploaded (1030); 1033 reports the server's answer,
     * 1034 any failure.
     */
    public void uploadImage(String phone, Uri uri, OwnersDataSource.UploadImageCallback callback) {
        // Reported at once on the caller's thread, before compression starts.
        callback.onTaskExcute(1029);
        // Compression runs on io. The chain then switches to the main thread so 1030 can touch the
        // UI, and goes back to io for the upload. concatMap turns the single file into the upload
        // call.
        Observable<BaseObjEntity<UploadResult>> upload = Observable.fromCallable(() -> compress(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(file -> callback.onTaskExcute(1030))
                .observeOn(Schedulers.io())
                .concatMap(file -> RalreliaService.uploadImage(phone, file));
        // Every failure reaches the callback as 1034: a failed compression, a network error or a
        // failing server status. The original code is not passed on.
        request(upload, false,
                result -> callback.onUploadSuccess(1033, result),
                code -> callback.onFail(1034));
    }

    private File compress(Uri uri) throws IOException {
        Bitmap bitmap;
        // The stream is closed even if decoding throws.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        // decodeStream returns null for data it cannot decode. Throwing here makes the Observable
        // fail, which uploadImage reports as 1034.
        if (bitmap == null) {
            throw new IOException("not an image: " + uri);
        }
        // The file name is fixed, so each upload overwrites the previous file in the cache
        // directory.
        File file = new File(mContext.getCacheDir(), "face_upload.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG quality 80 on Bitmap.compress's 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    // ---------------------------------------------------------------- answers

    /**
     * Delivers the answer on the main thread. With store, a successful answer is first kept in the
     * database (HttpUtils.handleResultNew: owners after a login or a bound code, visitors after a
     * pass list).
     */
    private static <T> void request(Observable<BaseObjEntity<T>> call, boolean store,
                                    Consumer<T> onSuccess, Consumer<Integer> onFail) {
        if (store) {
            // The store step is attached before observeOn, so the database write stays off the
            // main thread and finishes before the callback runs.
            call = call.doOnNext(entity -> {
                if (HttpUtils.handleRequestStatu(entity)) {
                    HttpUtils.handleResultNew(entity);
                }
            });
        }
        // Whether the answer succeeded, failed or errored, the callback runs on the main thread.
        call.observeOn(AndroidSchedulers.mainThread()).subscribe(new Answer<>(onSuccess, onFail));
    }

    /** One answer: success with its result, or failure with the server's or the network's code. */
    private static class Answer<T> extends BaseObjSubscriber<T> {

        /**
         * Receives only responseResult; the status code and the method name are dropped.
         */
        private final Consumer<T> onSuccess;
        /**
         * Receives the network layer's errorCode or the server's statusCode parsed to an int.
         */
        private final Consumer<Integer> onFail;

        Answer(Consumer<T> onSuccess, Consumer<Integer> onFail) {
            this.onSuccess = onSuccess;
            this.onFail = onFail;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void handleError(int errorCode, String errorMsg) {
            L.e("请求异常:" + errorCode + " " + errorMsg);
            onFail.accept(errorCode);
        }

        /**
         * statusCode must be numeric for Integer.parseInt. A code such as "20003" reaches onFail
         * as 20003.
         */
        @Override
        public void handleRequstFail(String statusCode, String methodName, T reponseResult) {
            onFail.accept(Integer.parseInt(statusCode));
        }

        @Override
        public void handleRequstSuccess(String statusCode, String methodName, T reponseResult) {
            // Called for statuses that count as success; only the payload is passed on.
            onSuccess.accept(reponseResult);
        }
    }
}

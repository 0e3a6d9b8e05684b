/*
 * Backs the owner screens of a door-access app: it validates user input held in two-way-bound
 * ObservableFields, calls OwnersRepository, and reports outcomes to the UI through
 * SingleLiveEvents, with many results funnelled into the integer statu channel (2000 from
 * CheckUtils means input passed; other values are codes for the view). Device data arrives as a
 * map of project name to registration code to OwnerDevice list, and loadData picks the first
 * project and first code and stores that list in chooseGroup, which scanDevices and updateQR
 * require. BLE scans feed mScanObserver, which fills scanMap and, when the scan ends or fails,
 * resolves it through the repository into a ScanResult. openDoor records openDevice first so
 * mOpenObserver can log against it and then upload logs.
 */
package com.belvito.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.talvelio.api.lling.LLingAdvCallback;
import com.talvelio.api.lling.LLingOpenDoorHandler;
import com.belvito.data.source.OwnersDataSource;
import com.belvito.data.source.OwnersRepository;
import com.belvito.data.source.remote.model.bean.EnfcUser;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.QueryImageResult;
import com.belvito.data.source.remote.model.bean.ScanResult;
import com.belvito.data.source.remote.model.bean.UpdateBean;
import com.belvito.data.source.remote.model.bean.UploadResult;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.data.source.remote.model.http.core.RetrofitFactory;
import com.belvito.util.CheckUtils;
import com.belvito.util.Constants;
import com.belvito.util.ConvertUtils;
import com.belvito.util.L;
import com.belvito.util.MD5Utils;
import com.belvito.util.MobPushUtils;
import com.belvito.util.PackDataUtils;
import com.belvito.util.RxBus;
import com.belvito.util.SPUtils;
import com.belvito.util.ScanResultMessage;
import com.belvito.util.SingleLiveEvent;
import com.belvito.util.ble.LLHelper;
import com.belvito.util.exception.LLException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class OwnerViewmodel extends BaseViewmodel {
    /**
     * Singleton repository fetched in the constructor; every load, login, visitor, feedback and
     * remote-open call in this class goes through it.
     */
    private OwnersRepository mOwnersRepository;
    /**
     * Read from SPUtils in loadData; uploadImage and queryImage send it, so they use whatever
     * value the last loadData stored, or null if loadData has not run.
     */
    private String mDefaultPhone;   //默认手机号
    /**
     * Built in init and handed to both startAdv and stopAdv; each of its callbacks only logs.
     */
    private LLingAdvCallback mLLingAdvCallback;
    /**
     * Raw login input; psd is MD5-hashed and upper-cased before it is sent. The same phone field
     * is also read by getValidateCode and changePsd.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> psd = new ObservableField<>();
    /**
     * Forget-password form: the SMS code and the new password twice, all checked together by
     * CheckUtils.checkForgetPsd.
     */
    public final ObservableField<String> et_forget_vc = new ObservableField<>();
    public final ObservableField<String> et_forget_psd = new ObservableField<>();
    public final ObservableField<String> et_forget_psd2 = new ObservableField<>();
    /**
     * Registration form; both password fields go to CheckUtils.checkRegist before the first one is
     * hashed.
     */
    public final ObservableField<String> et_reg_phone = new ObservableField<>();
    public final ObservableField<String> et_reg_psd = new ObservableField<>();
    public final ObservableField<String> et_reg_psd2 = new ObservableField<>();
    /**
     * Registration code typed by the user; addRegcode binds it to the phone stored in SPUtils, not
     * to the phone field.
     */
    public final ObservableField<String> et_add_regcode = new ObservableField<>();
    public final ObservableField<String> et_feedback_phone = new ObservableField<>();
    public final ObservableField<String> et_feedback_content = new ObservableField<>();
    public final ObservableField<String> test = new ObservableField<>();
    /**
     * Only written to the log by scanDevices; the scan itself does not read it.
     */
    public final ObservableField<String> scanTime = new ObservableField<>();
    /**
     * Debug base URL; changeUrl stores it only when non-empty.
     */
    public final ObservableField<String> url = new ObservableField<>();
    /**
     * Maps to sex "2" when true and "1" when false in createPassPort.
     */
    public final ObservableField<Boolean> isFeMale = new ObservableField<>(false);
    public final ObservableField<Visitor> chooseVisitor = new ObservableField<>();
    /**
     * While true, getValidateCode posts 2016 and sends no new SMS request; this class only reads
     * it.
     */
    public final ObservableField<Boolean> isVCWaitting = new ObservableField<>(false);
    /**
     * Starts true so the list shows as empty until loadAuthData has answered.
     */
    public final ObservableField<Boolean> isAuthEmpty = new ObservableField<>(true);   //权限列表是否为空
    public final ObservableField<Boolean> isRemoteEmpty = new ObservableField<>(true);   //远程设备列表是否为空


    public final ObservableField<String> firstOwners = new ObservableField<>();
    public final ObservableField<List<OwnerDevice>> ownersList = new ObservableField<>();
    public final ObservableField<List<OwnerDevice>> chooseOwners = new ObservableField<>();
    /**
     * Nested map project name -> registration code -> devices, set by loadData;
     * setChooseProjectName reads it and needs it set and holding the requested project.
     */
    public final ObservableField<Map<String, Map<String, List<OwnerDevice>>>> allPackOwners = new ObservableField<>();
    /**
     * Current project and registration code, written together by loadData and
     * setChooseProjectName.
     */
    public final ObservableField<String> chooseProjectName = new ObservableField<>();   //当前使用
    public final ObservableField<String> chooseRegCode = new ObservableField<>(); //当前使用
    public final ObservableField<List<OwnerDevice>> chooseRegOwners = new ObservableField<>();
    public final ObservableField<OwnerDevice> chooseOwner = new ObservableField<>();   //保存选择的ownerdevice
    /**
     * Device being opened; openDoor sets it before the BLE call so mOpenObserver's saveLog records
     * this device.
     */
    public final ObservableField<OwnerDevice> openDevice = new ObservableField<>();    //用于保存临时openDevice

    /**
     * Visitor form; loadData resets the date to today through initDate, in yyyy-MM-dd form that
     * createPassPort parses back.
     */
    public final ObservableField<String> visitorExpirationDate = new ObservableField<>();
    /**
     * Starts as an empty list, so an untouched form gives checkVisitor an empty list rather than
     * null.
     */
    public final ObservableField<List<OwnerDevice>> selectedVisitorDevice = new ObservableField<>(new ArrayList<>());
    public final ObservableField<String> visitorName = new ObservableField<>();
    public final ObservableField<String> visitorPhone = new ObservableField<>();
    /**
     * Defaults to "1"; sent as a string to both checkVisitor and the repository.
     */
    public final ObservableField<String> visitorEffectNum = new ObservableField<>("1");


    /**
     * Filled by each remote owner load; the private loaders return this same event to their
     * callers.
     */
    private SingleLiveEvent<List<OwnerDevice>> ownersRemote = new SingleLiveEvent<>();
    private SingleLiveEvent<List<OwnerDevice>> ownersLocal = new SingleLiveEvent<>();
    private SingleLiveEvent<List<String>> projectNameList = new SingleLiveEvent<>();

    //根据项目名称分类的设备
    private SingleLiveEvent<Map<String, List<OwnerDevice>>> deviceMapByProjectName = new SingleLiveEvent<>();
    /**
     * Device list currently in use; null until loadData or setChooseProjectName selects one, which
     * scanDevices and updateQR test before starting.
     */
    private SingleLiveEvent<List<OwnerDevice>> chooseGroup = new SingleLiveEvent<>();
    /**
     * QR content posted by updateQR.
     */
    private SingleLiveEvent<String> qrStr = new SingleLiveEvent<>();
    private SingleLiveEvent<Map<String, List<OwnerDevice>>> remoteDeviceMap = new SingleLiveEvent<>(); //分类后的远程设备
    private SingleLiveEvent<Map<String, List<OwnerDevice>>> authDeviceMap = new SingleLiveEvent<>();
    /**
     * Shared status channel: every flow writes its codes here, so an observer sees results from
     * all of them, and remoteOpen, submitFeedback, createPassPort, registerUser and the private
     * getValidateCode and changePsd return this same object.
     */
    public SingleLiveEvent<Integer> statu = new SingleLiveEvent<>();
    /**
     * BLE progress and outcome: a Constants BLE_* value, the device status on a successful open,
     * or the LLException error code on a failed one.
     */
    private SingleLiveEvent<Integer> openDoorStatu = new SingleLiveEvent<>();   //开门结果
    private SingleLiveEvent<List<Visitor>> visitorListLive = new SingleLiveEvent<>();
    /**
     * Visitor being worked on; createPassPort posts the newly issued visitor here before posting
     * 1010.
     */
    private SingleLiveEvent<Visitor> chooseVisitorLive = new SingleLiveEvent<>();//当前操作的visitor

    private SingleLiveEvent<UpdateBean> update = new SingleLiveEvent<>();
    private SingleLiveEvent<UploadResult> uploadResult = new SingleLiveEvent<>();   //上传结果
    private SingleLiveEvent<QueryImageResult> queryResult = new SingleLiveEvent<>();   //查询结果
    private SingleLiveEvent<EnfcUser> enfcUser = new SingleLiveEvent<>();
    /**
     * Built once in init and reused by every scanDevices and openDoor call.
     */
    private Observer<LLDevice> mScanObserver;       //普通扫描订阅
    private Observer<LLDevice> mOpenObserver;       //普通开门订阅
    private OwnersDataSource.EnfcLoginCallback mEnfcLoginCallback;
    /**
     * Public so the view can observe it; each finished or failed scan posts one ScanResult here.
     */
    public ScanResultMessage mScanResultMessage = new ScanResultMessage();    //批量判断结果


    /**
     * Devices found in the running scan, keyed by LLDevice.getKey(); a repeated key keeps the
     * latest device. Cleared after each result is posted so the next scan starts empty.
     */
    private Map<String, LLDevice> scanMap = new HashMap<>();                           //批量判断数据
    /**
     * Disposed in onCleared; in this class only the RxBus subscription is stored, under "Rxbus".
     */
    private Map<String, Disposable> mDisposableMap = new HashMap<>();               //订阅管理
    private AtomicBoolean isQRTimerRunning = new AtomicBoolean(false);
    private Disposable mQrDisposable;

    /**
     * init runs first so the observers and RxBus subscription exist; device data loads at once
     * only when the saved login flag is set, otherwise after a login or regcode call succeeds.
     */
    public OwnerViewmodel(Application application) {
        super(application);
        mOwnersRepository = OwnersRepository.getINSTANCE(getApplication());
        init();                         //初始化配置
        if (SPUtils.getIslogin()) {
            loadData();
        }
    }

    /**
     * Rebuilds the selection from the repository: on data, chooses the first project and its first
     * registration code and publishes that group; on an empty map posts 1017; errors are only
     * printed, leaving earlier values in place.
     */
    public void loadData() {
        final long startTime = System.currentTimeMillis();
        // Resets the visitor expiration date to today on every load, so a reload also discards a
        // date the user picked.
        initDate();
        mDefaultPhone = SPUtils.getPhone();
        // Work runs on the io scheduler and results on the main thread, where
        // SingleLiveEvent.setValue must be called.
        mOwnersRepository.getAllOwnersByProjectName().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, Map<String, List<OwnerDevice>>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        L.i("onSubscribe:");
                    }

                    @Override
                    public void onNext(Map<String, Map<String, List<OwnerDevice>>> packOwners) {
                        L.i("onNext:" + packOwners);
                        allPackOwners.set(packOwners);
                        // "First" follows the iteration order of the map the repository returns.
                        List<String> projectNames = new ArrayList<>(packOwners.keySet());
                        if (!projectNames.isEmpty()) {
                            String projectName = projectNames.get(0);
                            // If the first project has no registration codes, nothing is selected
                            // and no status is posted.
                            List<String> regcodes = new ArrayList<>(packOwners.get(projectName).keySet());
                            if (!regcodes.isEmpty()) {
                                String regcode = regcodes.get(0);
                                List<OwnerDevice> ownerDevices = packOwners.get(projectName).get(regcode);
                                chooseRegOwners.set(ownerDevices);
                                projectNameList.setValue(projectNames);
                                chooseProjectName.set(projectName);
                                chooseRegCode.set(regcode);
                                // Reads chooseProjectName, so that field must be set on the line
                                // before; with projects A and B the map for A is published.
                                deviceMapByProjectName.setValue(allPackOwners.get().get(chooseProjectName.get()));
                                // Also sets chooseRegOwners again to the same list, keeping the
                                // LiveEvent and the bound field in step.
                                setChooseGroup(ownerDevices);
                            }
                        } else {
                            L.e("加载空");
                            // 1017 marks "no device data", the same code scanDevices and updateQR
                            // post when no group is chosen.
                            statu.setValue(1017);
                        }
                        L.e("访客:"+chooseVisitorLive.getValue()+chooseVisitor.get());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        L.i("onComplete:" + (System.currentTimeMillis() - startTime));
                    }
                });
    }

    /**
     * Loads the device map for the permission list; isAuthEmpty follows the map's emptiness.
     * Errors are ignored, leaving the previous map and flag.
     */
    public void loadAuthData() {
        mOwnersRepository.getAllOwnersByProjectNames().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, List<OwnerDevice>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, List<OwnerDevice>> map) {
                L.i("权限管理:" + map);
                setAuthDeviceMap(map);
                if (map.isEmpty()) isAuthEmpty.set(true);
                else isAuthEmpty.set(false);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Filters the map through PackDataUtils.getValidRemoteDevices before publishing, so
     * isRemoteEmpty reflects the filtered map: a map holding only devices the filter drops shows
     * as empty.
     */
    public void loadRemoteData() {
        mOwnersRepository.getAllOwnersByRegcode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, List<OwnerDevice>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, List<OwnerDevice>> map) {
                Map<String, List<OwnerDevice>> validRemoteDevices = PackDataUtils.getValidRemoteDevices(map);
                setRemoteDeviceMap(validRemoteDevices);
                if (validRemoteDevices.isEmpty()) isRemoteEmpty.set(true);
                else isRemoteEmpty.set(false);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Formats the current time in the default time zone with a four-digit year and two-digit month
     * and day, the pattern createPassPort parses back.
     */
    private void initDate() {
        long time = System.currentTimeMillis();
        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        visitorExpirationDate.set(format);
    }

    /**
     * Builds the scan and open observers, subscribes to RxBus, and creates the advertising
     * callback; no Rx source is started here.
     */
    private void init() {
        mScanObserver = new Observer<LLDevice>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(final LLDevice value) {
                L.e("扫描到设备:" + value + Thread.currentThread().getName());
                // Each found device is stored by key; the result is built only when the scan
                // stream terminates.
                scanMap.put(value.getKey(), value);
            }

            // Scan ended with an error: the devices gathered so far still go through getScanPack
            // and getMOwners, but the posted result carries scanMap itself with BLE_SCAN_FAIL, and
            // the mapped output is not used.
            @Override
            public void onError(Throwable e) {
                LLException llException = (LLException) e;
                L.e(llException.toString());
                final ScanResult result = new ScanResult();
                // concatMap runs getMOwners on each map getScanPack emits, in order, so results
                // arrive one per emitted map.
                mOwnersRepository.getScanPack(scanMap).concatMap(new Function<Map<String, LLDevice>, ObservableSource<? extends Map<String, LLDevice>>>() {
                    @Override
                    public ObservableSource<? extends Map<String, LLDevice>> apply(Map<String, LLDevice> stringLLDeviceMap) throws Exception {
                        return mOwnersRepository.getMOwners(stringLLDeviceMap);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, LLDevice>>() {
                    @Override
                    public void accept(Map<String, LLDevice> stringLLDeviceMap) throws Exception {
                        result.setResultMap(scanMap);
                        result.setStatuCode(Constants.BLE_SCAN_FAIL);
                        mScanResultMessage.setValue(result);
                        openDoorStatu.setValue(Constants.BLE_SCAN_FAIL);
                        mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                        // Cleared on the main thread after posting, so a following scan does not
                        // inherit devices from this one.
                        scanMap.clear();
                    }
                });
            }

            @Override
            public void onComplete() {
                // Normal end of the scan: the collected devices are resolved through the
                // repository and posted with BLE_SCAN_SUCCESS.
                L.e("扫描完成" + scanMap);
                final ScanResult result = new ScanResult();
                mOwnersRepository.getScanPack(scanMap).concatMap(new Function<Map<String, LLDevice>, ObservableSource<? extends Map<String, LLDevice>>>() {
                    @Override
                    public ObservableSource<? extends Map<String, LLDevice>> apply(Map<String, LLDevice> stringLLDeviceMap) throws Exception {
                        return mOwnersRepository.getMOwners(stringLLDeviceMap);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, LLDevice>>() {

                    @Override
                    public void accept(Map<String, LLDevice> stringLLDeviceMap) throws Exception {
                        // Unlike the error path, the result holds the map produced by getMOwners.
                        result.setResultMap(stringLLDeviceMap);
                        result.setStatuCode(Constants.BLE_SCAN_SUCCESS);
                        mScanResultMessage.setValue(result);
                        openDoorStatu.setValue(Constants.BLE_SCAN_SUCCESS);   //批量判断完成
                        mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                        scanMap.clear();
                    }
                });
            }
        };


        // Handles one door-open attempt: success and failure each post to openDoorStatu and save a
        // log for openDevice.
        mOpenObserver = new Observer<LLDevice>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LLDevice value) {
                L.i("开门成功:" + value);
                // The device's own status code, not a fixed success constant, is what the view
                // receives.
                openDoorStatu.setValue(value.getStatuCode());
                mOwnersRepository.saveLog(openDevice.get(), Constants.OD_SUCCESS, value.getOpenType());
            }

            @Override
            public void onError(Throwable e) {
                LLException llException = (LLException) e;
                L.e(llException.toString());
                // The error code goes to the view and the error type to the saved log.
                openDoorStatu.setValue(llException.getErrorCode());
                mOwnersRepository.saveLog(openDevice.get(), Constants.OD_FAIL, llException.getType());
            }

            // Only onComplete uploads; Rx delivers either onComplete or onError, so a failed open
            // saves its log locally but does not start an upload here.
            @Override
            public void onComplete() {
                uploadLog(); //上传日志
            }
        };

        // Matches events by toString, so any event whose string is "updateAuth" triggers a
        // permission refresh; other events are ignored. The disposable is kept under "Rxbus" for
        // onCleared.
        RxBus.get().toObservable().subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposableMap.put("Rxbus", d);
            }

            @Override
            public void onNext(Object value) {
                if ("updateAuth".equals(value.toString())) {
                    updateAuth();
                    L.e("处理权限更新");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Advertising results are only logged; nothing is posted to the view.
        mLLingAdvCallback = new LLingAdvCallback() {
            @Override
            public void onStartSuccess() {
                L.i("onStartSuccess");
            }

            @Override
            public void onStartFail(int errorCode) {
                L.i("onStartFail:" + errorCode);
            }

            @Override
            public void onStopSuccess() {
                L.i("onStopSuccess");
            }

            @Override
            public void onStopFail() {
                L.i("onStopFail");
            }
        };

    }

    /**
     * Runs repository.uploadLog on the io scheduler; the emitter is never signalled, so the
     * observer receives only an onError if uploadLog throws, and that is ignored.
     */
    public void uploadLog() {
        L.i("上传日志");
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                mOwnersRepository.uploadLog();
            }
        }).subscribeOn(Schedulers.io()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches visitors for the phone stored at login; a failure leaves the current list unchanged.
     */
    public void loadPassListRemote() {
        mOwnersRepository.getAllPassportRemote(SPUtils.getPhone(), new OwnersDataSource.GetPassListCallback() {
            @Override
            public void onGetPassListSuccess(List<Visitor> visitorList) {
                visitorListLive.setValue(visitorList);
            }

            @Override
            public void onGetPassListFail(int errorCode) {

            }
        });
    }

    /**
     * Reads visitors from local storage into the same visitorListLive that the remote load uses,
     * so whichever answers last wins.
     */
    public void loadPassListLocal() {
        mOwnersRepository.getAllPassportLocal(new OwnersDataSource.GetPassLocalCallback() {
            @Override
            public void onGetPassLocalSuccess(List<Visitor> visitorList) {
                L.i("加载本地访客:" + visitorList);
                visitorListLive.setValue(visitorList);
            }

            @Override
            public void onGetPassLocalFail(int errorCode) {

            }
        });
    }

    /**
     * Only logs the regcode-keyed map; nothing is published.
     */
    public void getOwnersByReg() {
        mOwnersRepository.getAllOwnersByRegcode().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Map<String, List<OwnerDevice>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Map<String, List<OwnerDevice>> stringListMap) {
                L.e("查询用户：" + stringListMap);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Expects psd already hashed. On success stores the login flag, phone, hashed password and
     * login type 2, posts 1038 and starts push; on failure maps the server code to a status.
     */
    public void enfcLogin(final String account, final String psd) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.enfcLogin(account, psd, new OwnersDataSource.EnfcLoginCallback() {
            @Override
            public void onLoginSuccess(int code) {
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                SPUtils.setIslogin(true);
                SPUtils.setPhone(account);
                SPUtils.setPsd(psd);
                SPUtils.setLoginType(2);
                statu.setValue(1038);
                MobPushUtils.initMobPush();
            }

            @Override
            public void onLoginFail(int code) {
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                switch (code) {
                    case 10001:
                        // 10001 falls back to the other login path, which re-reads the phone and
                        // psd fields and hashes again; codes other than 10001 to 10003 only
                        // dismiss the dialog.
                        loginNew();
                        break;
                    case 10002:
                        statu.setValue(10010);
                        break;
                    case 10003:
                        statu.setValue(10010);
                        break;
                }
            }
        });
    }

    /**
     * No scheduler is set, so this runs on the caller's thread; only the first user is posted, and
     * an empty list posts nothing.
     */
    public void getEnfcUserLocal() {
        mOwnersRepository.getEnfcUser().subscribe(new Observer<List<EnfcUser>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(List<EnfcUser> enfcUsers) {
                if (!enfcUsers.isEmpty()){
                    enfcUser.setValue(enfcUsers.get(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Validates the raw password but sends its upper-case MD5 hex; any result other than 2000 goes
     * to statu and no request is made.
     */
    public void enfcLogin() {
        String phone = this.phone.get();
        String password = MD5Utils.md5(psd.get()).toUpperCase();
        L.i("phone:" + phone);
        int result = CheckUtils.checkLogin(phone, psd.get());
        if (2000 == result) {               //登录数据判断
            enfcLogin(phone, password);
        } else {
            statu.setValue(result);
        }
    }


    /**
     * Same validation and hashing as enfcLogin(), but uses the owner login path that stores login
     * type 1.
     */
    public void loginNew() {
        String phone = this.phone.get();
        String md5Psd = MD5Utils.md5(psd.get()).toUpperCase();
        L.i("phone:" + phone);
        int result = CheckUtils.checkLogin(phone, psd.get());
        if (2000 == result) {               //登录数据判断
            loginNew(phone, md5Psd);
        } else {
            statu.setValue(result);
        }
    }

    /**
     * The regcode is validated alone; the phone comes from SPUtils, so a user must have logged in
     * or registered a phone earlier.
     */
    public void addRegcode() {
        String regcode = et_add_regcode.get();
        String phone = SPUtils.getPhone();
        L.i("addRegcode: regcode:" + regcode + " phone:" + phone);
        int status = CheckUtils.checkRegcode(regcode);
        if (2000 == status) {
            addRegcodeNew(phone, regcode);
        } else {
            statu.setValue(status);
        }
    }

    /**
     * Three outcomes: invalid phone posts the CheckUtils code, a pending wait posts 2016,
     * otherwise the SMS request is sent.
     */
    public void getValidateCode() {
        String phone = this.phone.get();
        int status = CheckUtils.checkVC(phone);
        L.i("phone:" + phone + " statu:" + status);
        if (2000 == status) {
            if (isVCWaitting.get()) {
                statu.setValue(2016);
            } else {
                getValidateCode(this.phone.get());
            }
        } else {
            statu.setValue(status);
        }
    }

    /**
     * All four fields are checked together; only after 2000 is the new password hashed and sent
     * with the SMS code.
     */
    public void changePsd() {
        String psd = et_forget_psd.get();
        String psd2 = et_forget_psd2.get();
        String phone = this.phone.get();
        String vc = et_forget_vc.get();
        int status = CheckUtils.checkForgetPsd(phone, vc, psd, psd2);
        if (2000 == status) {
            String md5Psd = MD5Utils.md5(psd).toUpperCase();
            L.i("phone:" + phone);
            changePsd(phone, md5Psd, vc);
        } else {
            statu.setValue(status);
        }
    }

    /**
     * Both password fields are validated; the first is hashed and sent with the registration
     * phone.
     */
    public void registerUser() {
        String phone = et_reg_phone.get();
        String psd = et_reg_psd.get();
        String psd2 = et_reg_psd2.get();
        int status = CheckUtils.checkRegist(phone, psd, psd2);
        if (2000 == status) {
            String md5Psd = MD5Utils.md5(et_reg_psd.get()).toUpperCase();
            L.i("et_reg_phone:" + phone);
            registerUser(et_reg_phone.get(), md5Psd);
        } else {
            statu.setValue(status);
        }
    }

    /**
     * Posts 1011 on success; a failure code is passed through unchanged, with no mapping of 0 as
     * other flows do.
     */
    public void deleteVisitor(Visitor visitor) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.deleteVisitor(visitor, new OwnersDataSource.DeleteVisitorCallback() {
            @Override
            public void onVisitorDeleteSuccess(int statuCode) {
                statu.setValue(1011);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }

            @Override
            public void onVisitorDeleteFail(int statuCode) {
                statu.setValue(statuCode);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }
        });
    }

    /**
     * Sends the phone and password saved at login; the saved password is already the hashed value,
     * so it is not hashed again.
     */
    public void updateAuth() {
        String phone = SPUtils.getPhone();
        String psd = SPUtils.getPsd();
        L.i("开始权限更新");
        updateAuth(phone, psd);
    }


    //远程开门
    public SingleLiveEvent<Integer> remoteOpen(OwnerDevice ownerDevice) {
        // Returns statu at once; 1006 arrives on success, 1023 when the failure code is 0,
        // otherwise the failure code itself.
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.remoteOpenDoor(ownerDevice, new OwnersDataSource.RemoteOpenCallback() {
            @Override
            public void onRemoteOpenSuccess(int statuCode) {
                L.i("远程开门成功");
                statu.setValue(1006);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }

            @Override
            public void onRemoteOpenFail(int statuCode) {
                L.i("远程开门失败");
                if (statuCode == 0) statu.setValue(1023);
                else {
                    statu.setValue(statuCode);
                }
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }
        });
        return statu;
    }

    /**
     * Validates phone and content; on 2000 submits, posting 1009 on success, 1028 for failure code
     * 0, or the failure code. The returned event is the shared statu.
     */
    public SingleLiveEvent<Integer> submitFeedback() {
        String phone = et_feedback_phone.get();
        String content = et_feedback_content.get();
        int status = CheckUtils.checkFeedback(phone, content);
        if (2000 == status) {
            mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
            mOwnersRepository.submitFeedback(phone, content, new OwnersDataSource.FeedbackCallback() {
                @Override
                public void onSubmitSuccess(int statuCode) {
                    L.i("上传意见反馈成功");
                    statu.setValue(1009);
                    mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                }

                @Override
                public void onSubmitFail(int statuCode) {
                    L.i("上传意见反馈失败");
                    if (statuCode == 0) statu.setValue(1028);
                    else {
                        statu.setValue(statuCode);
                    }
                    mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                }
            });
        } else {
            statu.setValue(status);
        }
        return statu;
    }

    //创建访客
    public SingleLiveEvent<Integer> createPassPort() {
        // The yyyy-MM-dd date string becomes a timestamp before validation, so checkVisitor and
        // the request use the same number.
        long time = ConvertUtils.dateToTimestamp(visitorExpirationDate.get(), "yyyy-MM-dd");
        String sex = isFeMale.get() ? "2" : "1";
        List<OwnerDevice> ownerDevices = selectedVisitorDevice.get();
        String phone = visitorPhone.get();
        // Validation covers name, devices, time, use count and phone, but not sex, which always
        // has a value.
        int status = CheckUtils.checkVisitor(visitorName.get(), ownerDevices, time, visitorEffectNum.get(), phone);
        if (2000 == status) {
            mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
            // The stored login phone is sent as the issuing owner, alongside the visitor's own
            // phone.
            mOwnersRepository.getPassport(SPUtils.getPhone(), visitorName.get(), sex,
                    selectedVisitorDevice.get(), time, visitorEffectNum.get(),
                    visitorPhone.get(), new OwnersDataSource.GetPassportCallback() {
                        @Override
                        public void onGetPassportSuccess(Visitor visitor) {
                            L.i("下发成功" + visitor);
                            // Posted before 1010 so a view reacting to that status can already
                            // read the new visitor.
                            chooseVisitorLive.setValue(visitor);
                            statu.setValue(1010);
                            mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                        }

                        @Override
                        public void onGetPassportFail(int errorCode) {
                            L.i("下发失败" + errorCode);
                            // Failure code 0 is reported as 1026; any other code passes through.
                            if (errorCode == 0) statu.setValue(1026);
                            else {
                                statu.setValue(errorCode);
                            }
                            mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                        }
                    });
            L.i("时间戳:" + time + isFeMale.get() + " name:" + visitorName.get() + " phone:" + visitorPhone.get() +
                    " num:" + visitorEffectNum.get());
        } else {
            statu.setValue(status);
        }
        return statu;
    }

    /**
     * Posts the UpdateBean on success; a failure is only logged.
     */
    public void checkUpdate() {
        mOwnersRepository.checkUpdate(new OwnersDataSource.CheckUpdateCallback() {
            @Override
            public void onCheckUpdateSuccess(UpdateBean result) {
                L.i("检查更新成功：" + result);
                update.setValue(result);
            }

            @Override
            public void onCheckUpdateFail(int errorCode) {
                L.i("检查更新失败：" + errorCode);
            }
        });
    }

    /**
     * statu receives the success tag, each progress status from onTaskExcute, and failure codes,
     * so the view must tell them apart by value.
     */
    public void uploadImage(Uri uri) {
        mOwnersRepository.uploadImage(mDefaultPhone, uri, new OwnersDataSource.UploadImageCallback() {
            @Override
            public void onUploadSuccess(int tag, UploadResult result) {
                statu.setValue(tag);
                uploadResult.setValue(result);
            }

            @Override
            public void onTaskExcute(int status) {
                statu.setValue(status);
            }

            @Override
            public void onFail(int errorcode) {
                statu.setValue(errorcode);
            }
        });
    }

    /**
     * Posts the query result; failures are ignored.
     */
    public void queryImage() {
        mOwnersRepository.queryImage(mDefaultPhone, new OwnersDataSource.QueryImageCallback() {
            @Override
            public void onSuccess(int tag, QueryImageResult result) {
                queryResult.setValue(result);
            }

            @Override
            public void onFail(int errorcode) {

            }
        });
    }

    /**
     * Guards in order: no group chosen posts 1017, an invalid first device posts 1013, otherwise
     * 1014 and a scan over the chosen group starts.
     */
    public void scanDevices() {
        // Without loaded devices no group is chosen: 1017 shows the empty start page.
        if (chooseGroup.getValue() == null) {
            statu.setValue(1017);
            return;
        }
        // Only the first device of the group is checked; an empty group list would make get(0)
        // throw IndexOutOfBoundsException.
        if (!PackDataUtils.isOwnerValid(chooseGroup.getValue().get(0))) {
            statu.setValue(1013);
            return;
        }
        statu.setValue(1014);
        String time = scanTime.get();
        // BLE_SCAN_START is posted before the scan is subscribed, so the view sees it ahead of any
        // result.
        openDoorStatu.setValue(Constants.BLE_SCAN_START);   //请求扫描
        L.i("扫描时间:" + time);
        // The scan is limited to the chosen group's devices, with 2000 passed through to LLHelper;
        // mScanObserver collects what it finds.
        LLHelper.scanDevice(getApplication(), 2000, chooseGroup.getValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mScanObserver);
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW_SCANING);
    }


    /**
     * openDevice is set before the BLE call so both success and failure logs name this device;
     * BLE_OPEN_START precedes any result.
     */
    public void openDoor(OwnerDevice ownerDevice, int openType) {
        openDevice.set(ownerDevice);
        openDoorStatu.setValue(Constants.BLE_OPEN_START);
        LLHelper.doOpenDoor(getApplication(), ownerDevice, openType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mOpenObserver);
    }

    /**
     * Same guards as scanDevices with its own codes: 1017 for no group, 1015 for an invalid first
     * device, 1016 before generation starts.
     */
    public void updateQR() {
        // Without loaded devices no group is chosen: 1017 shows the empty start page.
        if (chooseGroup.getValue() == null) {
            statu.setValue(1017);
            return;
        }
        if (!PackDataUtils.isOwnerValid(chooseGroup.getValue().get(0))) {
            statu.setValue(1015);
            return;
        }
        statu.setValue(1016);
        // Builds the QR string from the whole chosen group; the result goes to qrStr and errors
        // are only printed.
        LLHelper.createAutoQr(getApplication().getApplicationContext(), chooseGroup.getValue())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        L.e("生成二维码" + value + " 长度:" + value.length());
                        qrStr.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e("生成二维码异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //开始广播
    public void startAdv(List<OwnerDevice> ownerDeviceList) {
        // Exceptions from starting are caught and printed, so a failure shows only in the log or
        // through the callback's onStartFail.
        try {
            LLHelper.startAdv(getApplication(), ownerDeviceList, mLLingAdvCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAdv() {
        // Uses the same callback as startAdv and is not wrapped in a try block.
        LLHelper.stopAdv(getApplication(), mLLingAdvCallback);
    }

    /**
     * An empty or null url leaves both the saved debug URL and Retrofit untouched.
     */
    public void changeUrl() {
        if (!TextUtils.isEmpty(url.get())) {
            SPUtils.setDebugUrl(url.get());
            L.d("url change:" + url.get());
            RetrofitFactory.reinit();
        }
    }

    /**
     * Flips the saved debug flag; each branch reads the flag back only to log it.
     */
    public void clickSwitch() {
        if (SPUtils.getISDEBUG()) {
            SPUtils.setISDEBUG(false);
            L.d("switch:" + SPUtils.getISDEBUG());
        } else {
            SPUtils.setISDEBUG(true);
            L.d("switch:" + SPUtils.getISDEBUG());
        }
    }

    /**
     * Owner login: on success the device list is published and loadData runs only for a non-empty
     * list, yet the login flag, phone, hashed password, login type 1 and status 1018 are stored
     * either way.
     */
    private SingleLiveEvent<List<OwnerDevice>> loginNew(final String phoneNumber, final String psd) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.getOwnersRemoteNew(phoneNumber, psd, new OwnersDataSource.LoadRemoteOwnersCallback() {
            @Override
            public void onRemoteOwnersLoaded(List<OwnerDevice> ownerDevices) {
                ownersRemote.setValue(ownerDevices);
                if (!ownerDevices.isEmpty()) {
                    loadData();
                }
                SPUtils.setIslogin(true);
                SPUtils.setPhone(phoneNumber);
                SPUtils.setPsd(psd);
                SPUtils.setLoginType(1);
                statu.setValue(1018);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }

            @Override
            public void onRemoteOwnersLoadFailed(int errorCode) {
                // The snackbar gets the raw code while statu turns 0 into 1019.
                mSnackbarMessage.setValue(errorCode);
                if (errorCode == 0) statu.setValue(1019);
                else {
                    statu.setValue(errorCode);
                }
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }
        });
        return ownersRemote;
    }

    /**
     * Refreshes devices with stored credentials and always reloads the selection; a failure only
     * shows a snackbar and leaves the current data.
     */
    private SingleLiveEvent<List<OwnerDevice>> updateAuth(String phoneNumber, String psd) {
        mOwnersRepository.getOwnersRemoteNew(phoneNumber, psd, new OwnersDataSource.LoadRemoteOwnersCallback() {
            @Override
            public void onRemoteOwnersLoaded(List<OwnerDevice> ownerDevices) {
                ownersRemote.setValue(ownerDevices);
                loadData();
                L.i("权限更新成功");
            }

            @Override
            public void onRemoteOwnersLoadFailed(int errorCode) {
                mSnackbarMessage.setValue(errorCode);
            }
        });
        return ownersRemote;
    }

    /**
     * On success marks the user logged in with type 1 and the given phone, reloads data and posts
     * 1012; on failure posts toast 0 and 1025 for code 0 or the code itself.
     */
    private SingleLiveEvent<List<OwnerDevice>> addRegcodeNew(final String phoneNumber, String regcode) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.addRegcodeNew(phoneNumber, regcode, new OwnersDataSource.LoadRemoteOwnersCallback() {
            @Override
            public void onRemoteOwnersLoaded(List<OwnerDevice> ownerDevices) {
                ownersRemote.setValue(ownerDevices);
                loadData();
                SPUtils.setIslogin(true);
                SPUtils.setLoginType(1);
                SPUtils.setPhone(phoneNumber);
                mToastMessage.setValue(1);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                statu.setValue(1012);
            }

            @Override
            public void onRemoteOwnersLoadFailed(int errorCode) {
                mSnackbarMessage.setValue(errorCode);
                mToastMessage.setValue(0);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                if (errorCode == 0) statu.setValue(1025);
                else {
                    statu.setValue(errorCode);
                }
            }
        });
        return ownersRemote;
    }

    /**
     * Posts 1002 once the SMS is sent; failure code 0 becomes 1022, others pass through.
     */
    private SingleLiveEvent<Integer> getValidateCode(String phoneNumber) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.enfcSendSMS(phoneNumber, new OwnersDataSource.GetValidateCodeCallback() {
            @Override
            public void onValidateCodeSent(int code) {
                statu.setValue(1002);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                L.i("发送成功:" + code);
            }

            @Override
            public void onValidateCodeSentFail(int code) {
                if (code == 0) statu.setValue(1022);
                else {
                    statu.setValue(code);
                }
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                L.i("失败:" + code);
            }
        });
        return statu;
    }

    /**
     * Sends phone, hashed password and SMS code; posts 1001 on success, 1027 for failure code 0,
     * otherwise the code.
     */
    private SingleLiveEvent<Integer> changePsd(String phone, String psd, String vc) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.enfcForgetPsd(phone, psd, vc, new OwnersDataSource.ChangePsdCallback() {
            @Override
            public void onChangePsdSuccess(int code) {
                statu.setValue(1001);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                L.i("修改成功:" + code);
            }

            @Override
            public void onChangePsdFail(int code) {
                if (code == 0) statu.setValue(1027);
                else {
                    statu.setValue(code);
                }
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
                L.i("修改失败:" + code);
            }
        });
        return statu;
    }

    /**
     * Expects the password already hashed; posts 1003 on success.
     */
    public SingleLiveEvent<Integer> registerUser(String phone, String psd) {
        mProgressDialogMessage.setValue(Constants.DIALOG_SHOW);
        mOwnersRepository.enfcRegister(phone, psd, new OwnersDataSource.RegisterCallback() {
            @Override
            public void onRegisterSuccess(int code) {
                statu.setValue(1003);
                L.i("注册成功:" + code);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }

            @Override
            public void onRegisterFail(int code) {
                // Failure codes are remapped: 0 to 1020, 10004 to 10002, 10013 to 10003; any other
                // code passes through.
                if (code == 0) statu.setValue(1020);
                else if (code == 10004) statu.setValue(10002);
                else if (code == 10013) statu.setValue(10003);
                else {
                    statu.setValue(code);
                }
                L.i("注册失败:" + code);
                mProgressDialogMessage.setValue(Constants.DIALOG_DISMISS);
            }
        });
        return statu;
    }

    /**
     * Publishes locally stored devices to ownersLocal; a failure goes to the snackbar only.
     */
    private SingleLiveEvent<List<OwnerDevice>> ownersLocal() {
        mOwnersRepository.getOwnersLocal(new OwnersDataSource.LoadLocalOwnersCallback() {
            @Override
            public void onLocalOwnersLoaded(List<OwnerDevice> ownerDevices) {
                ownersLocal.setValue(ownerDevices);
            }

            @Override
            public void onLocalOwnersLoadFailed(int errorCode) {
                mSnackbarMessage.setValue(errorCode);
            }
        });
        return ownersLocal;
    }


    public SingleLiveEvent<List<OwnerDevice>> getOwnersRemote() {
        return ownersRemote;
    }

    public SingleLiveEvent<List<OwnerDevice>> getOwnersLocal() {
        return ownersLocal;
    }


    public SingleLiveEvent<List<String>> getProjectNameList() {
        return projectNameList;
    }

    public SingleLiveEvent<Map<String, List<OwnerDevice>>> getDeviceMapByProjectName() {
        return deviceMapByProjectName;
    }

    public SingleLiveEvent<List<OwnerDevice>> getChooseGroup() {
        return chooseGroup;
    }


    /**
     * Keeps the LiveEvent used by scanDevices and updateQR and the bound field in step.
     */
    public void setChooseGroup(List<OwnerDevice> ownerDevices) {
        chooseGroup.setValue(ownerDevices);
        chooseRegOwners.set(ownerDevices);
    }

    public SingleLiveEvent<List<Visitor>> getVisitorList() {
        return visitorListLive;
    }

    public SingleLiveEvent<Integer> getOpenDoorStatu() {
        return openDoorStatu;
    }

    public SingleLiveEvent<Map<String, List<OwnerDevice>>> getRemoteDeviceMap() {
        return remoteDeviceMap;
    }

    public void setRemoteDeviceMap(Map<String, List<OwnerDevice>> remoteDeviceMap) {
        this.remoteDeviceMap.setValue(remoteDeviceMap);
    }

    public SingleLiveEvent<Map<String, List<OwnerDevice>>> getAuthDeviceMap() {
        return authDeviceMap;
    }

    public SingleLiveEvent<Visitor> getChooseVisitor() {
        return chooseVisitorLive;
    }

    /**
     * Sets both the LiveEvent and the bound field so observers and data binding see the same
     * visitor.
     */
    public void setChooseVisitor(Visitor visitor) {
        chooseVisitorLive.setValue(visitor);
        chooseVisitor.set(visitor);
    }

    public void setAuthDeviceMap(Map<String, List<OwnerDevice>> authDeviceMap) {
        this.authDeviceMap.setValue(authDeviceMap);
    }

    public SingleLiveEvent<UpdateBean> getUpdate() {
        return update;
    }

    public SingleLiveEvent<String> getQrStr() {
        return qrStr;
    }

    /**
     * Switches to a project and its first registration code; allPackOwners must hold that project
     * with at least one code, or the lookups throw NullPointerException or
     * IndexOutOfBoundsException.
     */
    public void setChooseProjectName(String project) {
        List<String> regcodes = new ArrayList<>(allPackOwners.get().get(project).keySet());
        String regcode = regcodes.get(0);
        List<OwnerDevice> ownerDevices = allPackOwners.get().get(project).get(regcode);
        chooseRegOwners.set(ownerDevices);
        chooseProjectName.set(project);
        chooseRegCode.set(regcode);
        // Must follow the chooseProjectName update because it reads that field back.
        deviceMapByProjectName.setValue(allPackOwners.get().get(chooseProjectName.get()));
        setChooseGroup(ownerDevices);
    }

    /**
     * Disposes every stored subscription, here the RxBus one, before the base class clears;
     * subscriptions not in the map are left running.
     */
    @Override
    protected void onCleared() {
        if (!mDisposableMap.isEmpty()) {
            List<String> keys = new ArrayList<>(mDisposableMap.keySet());
            for (String key : keys) {
                mDisposableMap.get(key).dispose();
            }
        }
        super.onCleared();
        L.e("onCleared");

    }

    public SingleLiveEvent<UploadResult> getUploadResult() {
        return uploadResult;
    }

    public SingleLiveEvent<QueryImageResult> getQueryResult() {
        return queryResult;
    }

    public SingleLiveEvent<Integer> getStatu() {
        return statu;
    }

    /**
     * Starts the local load; the result arrives through getOwnersLocal.
     */
    public void loadOwnersLocal() {
        ownersLocal();
    }


    /**
     * Stops scanning through the LLingOpenDoorHandler singleton for this application, not through
     * the Rx subscription made in scanDevices.
     */
    public void stopScan() {
        LLingOpenDoorHandler.getSingle(getApplication()).stopScan();
    }

    public ScanResultMessage getScanResultMessage() {
        return mScanResultMessage;
    }

    public SingleLiveEvent<EnfcUser> getEnfcUser() {
        return enfcUser;
    }

}

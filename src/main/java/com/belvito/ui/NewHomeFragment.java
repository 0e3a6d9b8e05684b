/*
 * Home screen for opening doors. It takes the shared OwnerViewmodel from the host activity and
 * observes its LiveData for status codes, project and group lists, the chosen group, QR strings,
 * scan results, door-open statuses and update info. Each chosen group's authority level changes
 * the layout. Buttons or a phone shake start a BLE scan: a single found device is opened at once,
 * and several are offered in a ScanDialog. A ring view and the isOpenning flag mark an opening in
 * progress and block the other controls and the activity's drawer, while a timer keeps any QR code
 * refreshed.
 */
package com.belvito.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.belvito.R;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.ScanResult;
import com.belvito.data.source.remote.model.bean.UpdateBean;
import com.belvito.databinding.FragNewHomeBinding;
import com.belvito.ui.view.ScanDialog;
import com.belvito.ui.view.SingleSelectPopupwindow;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.LLQRCode;
import com.belvito.util.RxBus;
import com.belvito.util.ScanResultMessage;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fragment is itself the SensorEventListener, so it can register for the accelerometer in
 * onResume and unregister in onPause.
 */
public class NewHomeFragment extends Fragment implements SensorEventListener {

    /**
     * Assigned in onCreateView; every view access goes through it, so no method that touches views
     * may run before that callback.
     */
    private FragNewHomeBinding mBinding;
    /**
     * Replaced wholesale by the project list observer; the project popup reads whatever list was
     * delivered last.
     */
    private List<String> projectNameList = new ArrayList<>();
    /**
     * Replaced wholesale by the group map observer and handed to the group popup when it opens.
     */
    private Map<String, List<OwnerDevice>> deviceMapByprojectName = new HashMap<>();
    private OwnerViewmodel mOwnerViewmodel;
    private SensorManager mSensorManager;
    private Sensor mDefaultSensor;
    private Vibrator mVib;
    /**
     * Cleared before each add in the scan dialog's item listener, so it holds at most the one
     * device picked last.
     */
    private List<LLDevice> cache = new ArrayList<>();
    private ScanDialog mScanDialog;
    /**
     * Set in initData from the host activity, like mActivity; the cast throws ClassCastException
     * if the host is not a MainActivity.
     */
    private MainActivity mParent;
    private MainActivity mActivity;
    /**
     * Bound to the looper of the thread that constructs the fragment; it is used only to delay
     * showRing.
     */
    private Handler mHandler = new Handler();
    /**
     * True from showRing until dimissRing; each click handler and the shake check read it and
     * refuse to start anything while it is set.
     */
    private AtomicBoolean isOpenning = new AtomicBoolean(false);
    /**
     * Holds the timer and bus subscriptions under the keys "qr_timer" and "bus"; onDestroy hands
     * the map to RxBus.
     */
    private Map<String, Disposable> mDisposableMap = new HashMap<>();
    /**
     * Subscriptions composed with bindToLifecycle are disposed when the fragment reaches the
     * lifecycle event that ends the one they were subscribed in.
     */
    private final LifecycleProvider<Lifecycle.Event> provider
            = AndroidLifecycle.createLifecycleProvider(this);
    /**
     * Copied from the first device of each chosen group; 0 marks the empty state, set by
     * showEmptyLayout, in which most handlers do nothing.
     */
    private int regcodeAuthority;//1，蓝牙；2，二维码；3，远程二维码+蓝牙
    /**
     * Cleared by status 1013 and set again by 1014; showRing refuses to show the ring while it is
     * false.
     */
    public AtomicBoolean isBleTimeValid = new AtomicBoolean(true);
    /**
     * Cleared by status 1015 and set again by 1016.
     */
    public AtomicBoolean isQRTimeValid = new AtomicBoolean(true);
    private String qrStr;
    /**
     * Copied from the chosen group's first device; any value other than -1 switches updateLayout
     * to the MF layout and starts advertising.
     */
    private int mIdentification; //-1，非MF
    private UpdateBean mUpdateData;


    /**
     * Creates the fragment with no arguments Bundle; all data comes later from the view model.
     */
    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frag_new_home, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run first: it sets mOwnerViewmodel, mParent and mActivity, which every later init
        // step and handler uses.
        initData();
        initEvent();
        // Observers are registered before checkUpdate and initPush trigger their loads, so those
        // results reach the observers below.
        initObserver();
        initQRTimer();
        initPush();
        checkUpdate();
        uploadLog();
    }

    @SuppressLint("CheckResult")
    private void uploadLog() {
        // Unlike the other init steps this one guards against a missing view model and silently
        // skips the upload.
        if (null != mOwnerViewmodel) {
            mOwnerViewmodel.uploadLog();
        }
    }


    private void checkUpdate() {
        // The result comes back through the getUpdate observer, which may open the update dialog
        // in check.
        mOwnerViewmodel.checkUpdate();
        mOwnerViewmodel.updateAuth();

    }

    private void initPush() {
        // Its LiveData is observed in initObserver, but the observer does nothing with the list.
        mOwnerViewmodel.loadOwnersLocal();

    }

    @SuppressLint("CheckResult")
    private void initQRTimer() {
        L.e("\u521d\u59cb\u5316QRTimer");
        // The first tick comes 5 seconds after subscribing, then one every 180 seconds (at 5, 185,
        // 365 s, and so on). Results are delivered on the main thread, and the subscription is
        // disposed with the fragment's lifecycle.
        Observable observable = Observable.interval(5, 180, TimeUnit.SECONDS).compose(provider.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept in the map so that onDestroy can pass it to RxBus.unregistBus together with
                // the bus subscription.
                mDisposableMap.put("qr_timer", d);
            }

            @Override
            public void onNext(Long aLong) {
                L.i("timer  onNext:" + aLong);
                // BLE-only and the empty state (0) do nothing; both QR modes ask for a new code,
                // whose string returns through the getQrStr observer.
                switch (regcodeAuthority) {
                    case Constants.ONLY_BLE_LAYOUT:
                        break;
                    case Constants.ONLY_QR_LAYOUT:
                        updateQR();
                        break;
                    case Constants.BOTH_BLE_QR_LAYOUT:
                        updateQR();
                        break;
                }
            }

            @Override
            public void onError(Throwable e) {
                L.i("timer  onError:");

            }

            @Override
            public void onComplete() {
                L.i("timer  onComplete:");
            }
        });

    }


    private void initObserver() {
        //运行状态监听
        mOwnerViewmodel.getStatu().observe(this, (i) -> {
            L.e("\u66f4\u65b0\u754c\u9762" + i);

            switch (i) {
                case 1013://蓝牙时间非法
                    isBleTimeValid.set(false);
                    ToastUtils.showToast(getContext(), getResources().getString(R.string.toast_not_in_time));
                    break;
                case 1012://刷新业主数据
                    L.e("\u66f4\u65b0\u754c\u9762");
                    // Only triggers the reload; the new data comes back through the list and group
                    // observers below.
                    mOwnerViewmodel.loadData();

                    break;

                case 1014://蓝牙时间合法
                    isBleTimeValid.set(true);

                    break;

                case 1015://二维码时间非法
                    isQRTimeValid.set(false);
                    // In both QR modes an expired code is replaced by the default placeholder
                    // image, so no stale code stays on screen.
                    switch (regcodeAuthority) {
                        case Constants.ONLY_BLE_LAYOUT:
                            break;
                        case Constants.ONLY_QR_LAYOUT:
                            mBinding.ivQr.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.default_qr));
                            // Forces pending binding changes to be applied now rather than on the
                            // next frame.
                            mBinding.executePendingBindings();
                            break;
                        case Constants.BOTH_BLE_QR_LAYOUT:
                            mBinding.ivQr.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.default_qr));
                            mBinding.executePendingBindings();
                            break;
                    }
                    break;

                case 1016://二维码时间合法
                    isQRTimeValid.set(true);

                    break;
                case 1017://业主信息为空(清空情况下)，展示初始页面
                    L.e("\u663e\u793a\u7a7a\u754c\u9762");

                    // showEmptyLayout also resets regcodeAuthority to 0, which turns the click
                    // handlers and the QR observer into no-ops.
                    showEmptyLayout();
                    break;

                default:
                    break;
            }
        });
        //小区列表监听
        mOwnerViewmodel.getProjectNameList().observe(this, (s) -> {
            L.e("\u5c0f\u533a\u5217\u8868\u66f4\u65b0:" + s);
            projectNameList = s;
        });
        //群组列表监听
        mOwnerViewmodel.getDeviceMapByProjectName().observe(this, (stringListMap) -> {
            L.e("\u7fa4\u7ec4\u5217\u8868\u66f4\u65b0:" + stringListMap);

            deviceMapByprojectName = stringListMap;
        });
        //更换群组监听
        mOwnerViewmodel.getChooseGroup().observe(this, (deviceList) -> {
            L.e("\u9009\u5b9a\u7fa4\u7ec4\u66f4\u65b0:" + deviceList);
            // A null or empty list is ignored, so the previous authority, identification and
            // layout stay in place.
            if (null != deviceList && !deviceList.isEmpty()) {
                // The first device's authority and identification are applied to the whole group.
                OwnerDevice ownerDevice = deviceList.get(0);
                //认证等级
                regcodeAuthority = ownerDevice.getRegcodeAuthority();
                //识别码,-1，非MF
                mIdentification = ownerDevice.getIdentification();
                // Called only after both fields are set, because updateLayout branches on them.
                updateLayout(deviceList);
            }
        });
        //二维码更新监听
        mOwnerViewmodel.getQrStr().observe(this, (s) -> {
            L.e("\u4e8c\u7ef4\u7801\u66f4\u65b0:" + s);
            // QR strings that arrive in the empty state (authority 0) are dropped, so the
            // placeholder set by showEmptyLayout stays.
            if (regcodeAuthority != 0) {
                qrStr = s;
                showQR(qrStr);
            }
        });

        mOwnerViewmodel.getScanResultMessage().observe(this, new ScanResultMessage.ScanResultObserver() {
            @Override
            public void onNewMessage(ScanResult scanResult) {
                // Only scan failure and scan success are handled; any other status code in a
                // ScanResult is ignored.
                switch (scanResult.getStatuCode()) {
                    case Constants.BLE_SCAN_FAIL://未扫描到设备
                        ToastUtils.showToast(getContext(), getResources().getString(R.string.RS_CONN_NOFOUND));
                        // Hides the ring started at BLE_SCAN_START and clears isOpenning, so the
                        // user can retry.
                        dimissRing();
                        break;
                    case Constants.BLE_SCAN_SUCCESS://扫描到设备
                        // With exactly one device found, the door opens at once without a dialog.
                        // The early return leaves the ring up until the door-open observer's first
                        // dimissRing.
                        if (scanResult.getResultMap().size() == 1) {

                            List<String> addresses = new ArrayList<>(scanResult.getResultMap().keySet());
                            // Result map values are cast to LLDevice; 9 is passed to openDoor as
                            // is, the same value the dialog path uses.
                            LLDevice device = (LLDevice) scanResult.getResultMap().get(addresses.get(0));
                            mOwnerViewmodel.openDoor(device.getOwnerDevice(), 9);
                            return;
                        }

                        // A dialog still on screen from an earlier scan is closed before the field
                        // is overwritten, so only one is ever shown.
                        if (null != mScanDialog && mScanDialog.isShowing()) {
                            mScanDialog.dismiss();
                        }

                        initScanDialog(scanResult);
                        List<String> address = new ArrayList<>(scanResult.getResultMap().keySet());
                        // The ring is hidden before the dialog appears, which also clears
                        // isOpenning while the user picks a device.
                        dimissRing();
                        mScanDialog.show();
                        L.i("\u626b\u63cf\u5230:" + scanResult.toString());


                        break;
                }

            }
        });
        //开门状态监听
        mOwnerViewmodel.getOpenDoorStatu().observe(this, (statu) -> {
            L.e("getOpenDoorStatu:" + statu);
            // Every status first hides the ring, so each case starts with no ring; the two start
            // cases then show it again.
            dimissRing();

            switch (statu) {

                case Constants.OD_FAIL:
                case Constants.RS_OD_FAILD:
                case Constants.RS_OD_ERROR:
                    // The raw status code is appended to the message so the three failure codes
                    // can be told apart.
                    ToastUtils.showToast(getActivity(), getResources().getText(R.string.OD_FAIL).toString() + "error:" + statu);
                    break;
                case Constants.BLE_OPEN_START:
                    // The 50 ms delay makes showRing run after this observer call has returned, on
                    // the handler's looper.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showRing();
                        }
                    }, 50);

                    break;
                case Constants.RS_CONN_ERROR:
                    ToastUtils.showToast(getActivity(), getResources().getText(R.string.RS_CONN_ERROR).toString());
                    break;
                case Constants.RS_CONN_NOFOUND:
                    ToastUtils.showToast(getActivity(), getResources().getText(R.string.RS_CONN_NOFOUND).toString());
                    break;
                case Constants.BLE_SCAN_START:
                    showRing();
                    break;
                case Constants.OD_SUCCESS:
                    ToastUtils.showToast(getActivity(), getResources().getText(R.string.OD_SUCCESS).toString());
                    break;
                default:
                    break;

            }


        });

        //业主数据监听
        mOwnerViewmodel.getOwnersLocal().observe(this, (list) -> {

        });
        //版本更新监听
        mOwnerViewmodel.getUpdate().observe(this, (updateBean) -> {
            L.e("\u5f00\u59cb\u68c0\u67e5\u66f4\u65b0");

            // The bean is stored even when there is no update.
            mUpdateData = updateBean;
            if (updateBean.isHasUpdate()) {
                // The first argument is passed as isManual and 110 as notifyId; check builds its
                // dialog from the title, content, url and force flag.
                check(true, updateBean.isHasUpdate(), updateBean.isForce(),
                        updateBean.isSilent(), updateBean.isIgnorable(),
                        110,
                        updateBean.getUrl(),
                        updateBean.getSize(),
                        updateBean.getVersionCode(),
                        updateBean.getVersionName(),
                        updateBean.getUpdateContent(),
                        updateBean.getMd5key());


            } else {
                L.e("\u65e0\u66f4\u65b0");
            }
        });


    }


    /**
     * 显示二维码
     */
    private void showQR(String qrStr) {

        // The string is drawn as a 400-pixel code with dot scale 1; the renderer does the work off
        // the UI thread.
        LLQRCode.Renderer renderer = new LLQRCode.Renderer()
                .contents(qrStr)
                .size(400)
                .dotScale(1);

        // render on a background thread.
        renderer.renderAsync(new LLQRCode.Callback() {
            @Override
            public void onRendered(@NonNull LLQRCode.Renderer renderer, @NonNull Bitmap bitmap) {
                L.e("\u751f\u6210\u6210\u529f");
                // View work is posted to the UI thread because the render callback runs off it.
                // A fragment left while the code was drawn has no activity, and shows nothing.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the UI thread, because the fragment may have been
                        // detached between posting the runnable and running it.
                        if (!isAdded()) {
                            return;
                        }
                        // Glide loads the rendered bitmap into the QR view through the host
                        // activity.
                        Glide.with(getActivity()).load(bitmap).into(mBinding.ivQr);

                        mBinding.executePendingBindings();
                    }
                });
            }

            // On a render failure nothing happens, so the QR view keeps whatever image it showed
            // before.
            @Override
            public void onError(@NonNull LLQRCode.Renderer renderer, @NonNull Exception e) {

            }
        });

    }

    /**
     * First picks the layout for the authority level, then applies the MF overrides on top.
     */
    private void updateLayout(List<OwnerDevice> deviceList) {
        switch (regcodeAuthority) {
            case Constants.ONLY_BLE_LAYOUT://蓝牙，摇一摇开门
                showBleLayout();
                break;
            case Constants.ONLY_QR_LAYOUT://静态二维码,显示二维码
                // The new code is only requested here; its string arrives later through the
                // getQrStr observer and showQR.
                updateQR();
                showQRLayout();
                break;
            case Constants.BOTH_BLE_QR_LAYOUT://远程二维码+蓝牙,显示二维码
                updateQR();
                showBleQrLayout();
                break;
            default:
                break;

        }

        //MF中心
        if (-1 != mIdentification) {
            // Runs after the authority layout and overrides its visibilities. Example: ONLY_QR
            // with identification 5 first makes rlBtnVisitor visible, then showMFLayout hides it
            // along with the open-door button.
            showMFLayout();
            startMFAdv(deviceList);
        } else {
            // A group with identification -1 stops any advertising still running for a group
            // chosen earlier.
            mOwnerViewmodel.stopAdv();
        }

    }

    private void startMFAdv(List<OwnerDevice> deviceList) {
        // Advertising is stopped before it is restarted, so only the new device list is
        // advertised.
        mOwnerViewmodel.stopAdv();
        mOwnerViewmodel.startAdv(deviceList);
    }

    //MF中心
    private void showMFLayout() {
        // In MF mode only the shake icon and the visitor entry stay visible; onSensorChanged also
        // ignores shakes while mIdentification is not -1.
        mBinding.rlBtnVisitor.setVisibility(View.GONE);
        mBinding.ivShakePhone.setVisibility(View.VISIBLE);
        mBinding.llVisitor.setVisibility(View.VISIBLE);
        mBinding.flOpendoorBtn.setVisibility(View.GONE);
        mBinding.tvQrRefresh.setText(getResources().getText(R.string.tv_qr_refresh));
    }

    private void updateQR() {
        mOwnerViewmodel.updateQR();
    }

    //蓝牙+远程二维码
    private void showBleQrLayout() {
        // Shows every control: shake icon, visitor entry and open-door button, for groups that
        // have both BLE and a remote QR code.
        mBinding.rlBtnVisitor.setVisibility(View.GONE);
        mBinding.ivShakePhone.setVisibility(View.VISIBLE);
        mBinding.llVisitor.setVisibility(View.VISIBLE);
        mBinding.flOpendoorBtn.setVisibility(View.VISIBLE);
        mBinding.tvQrRefresh.setText(getResources().getText(R.string.tv_qr_refresh));

    }

    //静态二维码
    private void showQRLayout() {
        // The QR-only layout hides the shake icon and visitor row and shows the visitor button and
        // the open-door button.
        mBinding.rlBtnVisitor.setVisibility(View.VISIBLE);
        mBinding.ivShakePhone.setVisibility(View.GONE);
        mBinding.llVisitor.setVisibility(View.GONE);
        mBinding.flOpendoorBtn.setVisibility(View.VISIBLE);
        mBinding.tvQrRefresh.setText(getResources().getText(R.string.tv_qr_refresh));


    }

    //蓝牙
    private void showBleLayout() {
        // In BLE-only mode a static picture takes the place of the QR code, and the hint text asks
        // the user to shake the phone.
        mBinding.ivQr.setImageDrawable(getResources().getDrawable(R.drawable.only_ble));
        mBinding.tvQrRefresh.setText(getResources().getText(R.string.tv_shake_phone));
        mBinding.ivShakePhone.setVisibility(View.GONE);
        mBinding.llVisitor.setVisibility(View.GONE);
        mBinding.rlBtnVisitor.setVisibility(View.GONE);
        mBinding.flOpendoorBtn.setVisibility(View.VISIBLE);
    }

    private void showEmptyLayout() {
        // Reset first, so every handler that checks for authority 0 stops acting once the empty
        // layout is shown.
        regcodeAuthority = 0;
        mBinding.ivQr.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.default_qr));
        mBinding.rlBtnVisitor.setVisibility(View.GONE);
        mBinding.ivShakePhone.setVisibility(View.VISIBLE);
        mBinding.llVisitor.setVisibility(View.VISIBLE);
        mBinding.tvProjectName.setText(getResources().getString(R.string.tv_project_name_null));
        mBinding.tvGroupName.setText(getResources().getString(R.string.tv_group_name));
        mBinding.tvQrRefresh.setText(getResources().getText(R.string.tv_qr_refresh_empty));
        mBinding.tvOpenDoor.setTextColor(getResources().getColor(R.color.drawer_item));
        mBinding.executePendingBindings();


    }


    private void initEvent() {
        mBinding.ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While an opening is in progress the activity's open() is not called; a busy
                // toast appears instead.
                if (isOpenning.get()) {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.toast_busy));
                    return;
                }
                mActivity.open();
            }
        });


        mBinding.flOpendoorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null chosen project name means there is no owner data; the activity's empty
                // dialog is shown instead of acting.
                if (null == mOwnerViewmodel.chooseProjectName.get()) {
                    mParent.showEmptyDialog();
                    return;
                }

                if (isOpenning.get()) {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.toast_busy));
                    return;
                }
                // Authority 0 does nothing. The BLE modes start a scan, or hide the ring if it is
                // showing. QR-only opens the visitor screen.
                switch (regcodeAuthority) {
                    case 0:
                        break;
                    case Constants.ONLY_BLE_LAYOUT:
                        if (mBinding.ringView.getVisibility() == View.VISIBLE) {
                            dimissRing();
                            return;
                        }
                        mOwnerViewmodel.scanDevices();

                        break;
                    case Constants.ONLY_QR_LAYOUT:
                        Intent intent = new Intent(getActivity(), VisitorGenerateActivity.class);
                        // The cast to Serializable throws ClassCastException if the list
                        // implementation the view model holds is not serializable.
                        intent.putExtra("chooseRegOwners", (Serializable) mOwnerViewmodel.chooseRegOwners.get());
                        startActivity(intent);
                        break;
                    case Constants.BOTH_BLE_QR_LAYOUT:
                        if (mBinding.ringView.getVisibility() == View.VISIBLE) {
                            dimissRing();
                            return;
                        }
                        mOwnerViewmodel.scanDevices();

                        break;

                }

            }
        });
        mBinding.ivShakePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null == mOwnerViewmodel.chooseProjectName.get()) {
                    mParent.showEmptyDialog();
                    return;
                }

                if (isOpenning.get()) {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.toast_busy));
                    return;
                }


                // Only the two BLE modes react; QR-only and the empty state ignore taps on the
                // shake icon.
                switch (regcodeAuthority) {

                    case Constants.ONLY_BLE_LAYOUT:
                    case Constants.BOTH_BLE_QR_LAYOUT:
                        if (mBinding.ringView.getVisibility() == View.VISIBLE && !isOpenning.get()) {
                            dimissRing();
                            return;
                        }
                        mOwnerViewmodel.scanDevices();

                        break;


                }

            }
        });

        mBinding.rlProjectName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null == mOwnerViewmodel.chooseProjectName.get()) {
                    mParent.showEmptyDialog();
                    return;
                }

                L.i("\u5c0f\u533a\u5217\u8868:" + projectNameList);
                if (isOpenning.get()) {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.toast_busy));
                    return;
                }
                // In the empty state the popup is not opened, even though a project name exists.
                if (regcodeAuthority == 0) {
                    return;
                }
                displayProjectPopupwindow();
            }
        });
        mBinding.rlGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null == mOwnerViewmodel.chooseProjectName.get()) {
                    mParent.showEmptyDialog();
                    return;
                }
                if (isOpenning.get()) {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.toast_busy));
                    return;
                }
                if (regcodeAuthority == 0) {
                    return;
                }
                displayGroupPopupwindow();
            }
        });

        mBinding.llVisitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null == mOwnerViewmodel.chooseProjectName.get()) {
                    mParent.showEmptyDialog();
                    return;
                }
                if (isOpenning.get()) {
                    ToastUtils.showToast(getActivity(), getResources().getString(R.string.toast_busy));
                    return;
                }
                if (regcodeAuthority == 0) {
                    return;
                }

                // Passed under the same "chosen group" extra key as the open-door button's QR-only
                // path.
                List<OwnerDevice> devices = mOwnerViewmodel.chooseRegOwners.get();
                Intent intent = new Intent(getActivity(), VisitorGenerateActivity.class);
                intent.putExtra("chooseRegOwners", (Serializable) devices);
                startActivity(intent);
            }
        });
        mBinding.ivQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the code asks for a new one in either QR mode; unlike the other
                // controls, this one ignores isOpenning and the empty project check.
                switch (regcodeAuthority) {
                    case Constants.ONLY_QR_LAYOUT:
                    case Constants.BOTH_BLE_QR_LAYOUT:
                        mOwnerViewmodel.updateQR();
                        break;


                }
            }
        });

    }


    public void showRing() {
        // When BLE time is invalid, only a toast appears and isOpenning stays unchanged, so
        // nothing is locked.
        if (isBleTimeValid.get()) {
            mBinding.ringView.setVisibility(View.VISIBLE);
            mBinding.ringView.start();
            // Showing the ring locks the UI in four ways: visible ring, unclickable open-door
            // button, isOpenning set and drawer locked; dimissRing undoes all four.
            mBinding.flOpendoorBtn.setClickable(false);
            isOpenning.set(true);
            mActivity.lockDrawer();
            L.i("\u663e\u793a\u5708");
        } else {
            ToastUtils.showToast(getContext(), getResources().getString(R.string.toast_not_in_time));
        }
    }

    public void dimissRing() {
        // Runs without any checks; calling it while the ring is already hidden just applies the
        // same settings again.
        mBinding.ringView.setVisibility(View.GONE);
        mBinding.ringView.stop();
        mBinding.flOpendoorBtn.setClickable(true);
        isOpenning.set(false);
        mActivity.unLockDrawer();
        L.i("\u9690\u85cf\u5708");
    }


    private void displayProjectPopupwindow() {
        // The popup lists projectNameList as last delivered and is anchored to the project row.
        SingleSelectPopupwindow singleSelectPopupwindow = new SingleSelectPopupwindow(getContext(), projectNameList, mBinding.rlProjectName, 0);
        // The window is dimmed to half opacity while the popup is open; the dismiss listener
        // restores it to 1.0.
        setBackgroundAlpha(getActivity(), 0.5f);
        mBinding.ivProjectArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
        singleSelectPopupwindow.setOnSingleProjectItemClickListener(new SingleSelectPopupwindow.OnSingleProjectItemClickListener() {
            @Override
            public void onSingleProjectItemClick(View view, int position, String projectName) {
                L.e("\u9009\u4e2dProject:" + projectName);
                // The chosen name goes to the view model; group and layout changes reach this
                // fragment through its observers.
                mOwnerViewmodel.setChooseProjectName(projectName);
                singleSelectPopupwindow.dismiss();
            }
        });

        singleSelectPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal can happen after the fragment has left its activity, so the alpha is
                // restored only when one is still attached.
                if (null != getActivity()) {
                    setBackgroundAlpha(getActivity(), 1.0f);
                }
                mBinding.ivProjectArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));
            }
        });

    }

    private void displayGroupPopupwindow() {
        // The group popup gets the whole project-to-groups map as last delivered by the observer.
        SingleSelectPopupwindow singleSelectPopupwindow = new SingleSelectPopupwindow(getContext(), deviceMapByprojectName, mBinding.rlGroupName, 0);
        setBackgroundAlpha(getActivity(), 0.5f);
        mBinding.ivGroupArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
        singleSelectPopupwindow.setOnSingleGroupItemClickListener(new SingleSelectPopupwindow.OnSingleGroupItemClickListener() {
            @Override
            public void onSingleItemClick(View view, int position, List<OwnerDevice> deviceList) {
                // Hands the picked device list to the view model; the getChooseGroup observer then
                // updates authority, identification and layout.
                mOwnerViewmodel.setChooseGroup(deviceList);
                L.e("\u9009\u4e2dGroup:" + mOwnerViewmodel.chooseRegOwners.get());
                singleSelectPopupwindow.dismiss();
            }
        });
        singleSelectPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != getActivity()) {
                    setBackgroundAlpha(getActivity(), 1.0f);
                }
                mBinding.ivGroupArrow.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down));

            }
        });
    }


    /**
     * A new dialog is built for each multi-device scan; the item listener refers to the
     * mScanDialog field rather than to a local variable.
     */
    private void initScanDialog(ScanResult scanResult) {
        scanResult.getResultMap();

        L.i("initScanDialog\uff1a" + scanResult);

        mScanDialog = new ScanDialog(getContext(), scanResult);
        mScanDialog.setOnItemClickListener(new ScanDialog.OnItemClickListener() {
            @Override
            public void onItemCLick(View v, int position, LLDevice device) {
                cache.clear();
                cache.add(device);
                mScanDialog.dismiss();
                // Uses the same second argument, 9, as the single-device path in the scan result
                // observer.
                mOwnerViewmodel.openDoor(device.getOwnerDevice(), 9);
                L.e("\u9009\u4e2d\u8bbe\u5907:" + device);

            }
        });


    }


    private void initData() {
        // The view model is obtained through MainActivity from the host activity, so the fragment
        // shares it with that activity.
        mOwnerViewmodel = MainActivity.obtainViewModel(getActivity());
        // Makes the view model available to the layout's binding expressions.
        mBinding.setOwnersViewmodel(mOwnerViewmodel);

        mParent = (MainActivity) getActivity();
        mActivity = (MainActivity) getActivity();
        // Must come after mOwnerViewmodel is set, because the bus handler calls loadData on it.
        initBus();


    }

    private void initBus() {
        RxBus.get()
                .toObservable()
                .compose(provider.bindToLifecycle())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposableMap.put("bus", d);
                    }

                    @Override
                    public void onNext(Object o) {

                        // Only an event whose string form is "1" triggers a reload; every other
                        // bus event is ignored.
                        if ("1".equals(o.toString())) {
                            mOwnerViewmodel.loadData();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Passes both stored subscriptions to RxBus before the fragment is torn down.
        RxBus.get().unregistBus(mDisposableMap);
        super.onDestroy();


    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param activity
     * @param bgAlpha  屏幕透明度0.0-1.0 1表示完全不透明
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the whole activity window; callers pass 0.5f to dim and 1.0f to
        // restore.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exact float comparison: 1.0f clears the dim flag, while any other value, such as 0.5f,
        // sets FLAG_DIM_BEHIND.
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed attributes take effect only once they are written back to the window.
        activity.getWindow().setAttributes(lp);
    }


    private void openSeneor() {

        // Called on every resume; if the system has no sensor service, nothing is registered.
        mSensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Without an accelerometer the method returns before registering and mVib stays unset;
        // onSensorChanged is then never called.
        if (mDefaultSensor == null) {
            return;
        }
        //注册监听器
        mSensorManager.registerListener(this, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
        //获得震动服务
        mVib = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);

    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the shake listener is registered and the window brightness is raised to
        // full.
        openSeneor();
        setWindowBrightness(255);
    }


    @Override
    public void onPause() {
        super.onPause();

        // The listener is registered in onResume and removed here, so no shake is handled while the
        // fragment is paused.
        closeSensor();
    }

    private void closeSensor() {
        if (null != mSensorManager) {
            // Removes this listener from every sensor it was registered for; if openSeneor
            // returned early, mSensorManager may still be null.
            mSensorManager.unregisterListener(this);//取消监听器

        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The sensor type is checked even though the listener is registered only for the
        // accelerometer.
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The threshold is in m/s². A phone at rest reads about 9.8 on one axis from gravity,
            // so only a sharp jolt passes: for example x = 18 triggers, x = 12 does not.
            if (Math.abs(x) > 17 || Math.abs(y) > 17 || Math.abs(z) > 17) {
                // Shakes are ignored while an opening is in progress.
                if (!isOpenning.get()) {
                    L.e("\u6447\u4e00\u6447");
                    if (null == mOwnerViewmodel.chooseProjectName.get()) {
                        return;
                    }
                    // The raw values 1 and 3 are compared here; by the field's comment they are
                    // BLE-only and remote QR plus BLE.
                    if (regcodeAuthority != 1 && regcodeAuthority != 3) {
                        return;
                    }

                    // Only groups with identification -1 react to shakes; MF groups return here.
                    if (mIdentification != -1) {
                        return;
                    }

                    // A shake while the ring is showing hides it instead of starting another scan.
                    if (mBinding.ringView.getVisibility() == View.VISIBLE) {
                        dimissRing();
                        return;
                    }

                    // A 500 ms vibration gives feedback before the scan starts; its result arrives
                    // through the scan result observer.
                    mVib.vibrate(500);
                    mOwnerViewmodel.scanDevices();

                }


            }
        }
    }


    private void setWindowBrightness(int brightness) {
        Window window = getActivity().getWindow();// 获得window
        WindowManager.LayoutParams lp = window.getAttributes();
        // 0到1,调整亮度暗到全亮
        lp.screenBrightness = brightness / 255.0F;
        window.setAttributes(lp);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }


    /** Tells of the new version; confirm opens its url, and only an update that is not forced can be dismissed. */
    void check(boolean isManual, final boolean hasUpdate, final boolean isForce, final boolean isSilent, final boolean isIgnorable, final int notifyId, final String url, final long size, final int versionCod, final String versionName, final String updateContent, final String md5) {
        // The positive button is created with a null listener and given its own listener after
        // show(), so pressing it does not auto-dismiss the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.dialog_update_title, versionName))
                .setMessage(updateContent)
                .setCancelable(!isForce)
                .setPositiveButton(R.string.btn_confirm, null);
        // Only an update that is not forced gets a cancel button; a forced one also cannot be
        // cancelled with back or an outside tap.
        if (!isForce) {
            builder.setNegativeButton(R.string.dialog_cancel, null);
        }
        AlertDialog dialog = builder.show();
        // getButton returns the button only after show(); a forced dialog stays open after opening
        // the URL, so the user cannot go on without updating.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            if (!isForce) {
                dialog.dismiss();
            }
        });
    }
}

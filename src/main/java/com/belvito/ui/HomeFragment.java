/*
 * Shows a screen that wires buttons and view-model observers to login, Bluetooth device scanning
 * and QR-code display. Button taps call the shared OwnerViewmodel, and the view model's results
 * come back through observers registered in initData. Those observers turn results into toasts,
 * snackbars, text in mTv_desc and a ScanDialog. Each list of local owners received is handed to
 * updateQr, which builds an elevator-control QR string and renders it asynchronously into
 * mImageView. initView must run before initData, because the observers write to the views that
 * initView looks up.
 */
package com.belvito.ui;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.talvelio.api.lling.LLingOpenDoorStateListener;
import com.ralrelia.qr.handler.QRUtils;
import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.ScanResult;
import com.belvito.databinding.HomeFragBinding;
import com.belvito.ui.view.ScanDialog;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.LLQRCode;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.ScanResultMessage;
import com.belvito.util.SnackbarMessage;
import com.belvito.util.SnackbarUtils;
import com.belvito.util.ToastMessage;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class HomeFragment extends Fragment {
    public Handler mHandler = new Handler();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private OwnerViewmodel mOwnerViewmodel;
    private ImageView mImageView;
    public ProgressDialog progressDialog;
    private ScanDialog mScanDialog;
    private HomeFragBinding mViewDataBinding;
    public static AtomicBoolean isF = new AtomicBoolean(true);
    private Map<String, String> cache;
    private LLingOpenDoorStateListener mListener;
    private TextView mTv_choose;
    private TextView mTv_desc;

    public HomeFragment() {
        // Requires empty public constructor
        cache = new HashMap<>();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.home_frag, container, false);
        return mViewDataBinding.getRoot();

    }

    /**
     * Called once the host activity exists, so getActivity() is usable. The view model is fetched
     * first because initData registers observers on it and binds it to the layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mOwnerViewmodel = MainActivity.obtainViewModel(getActivity());
        initView();
        initData();
        L.e("HomeFragmentonActivityCreated");
    }

    private void initView() {

        // These views are found through the activity's findViewById, which searches the whole
        // window including this fragment's inflated layout, not through mViewDataBinding.
        mTv_choose = getActivity().findViewById(R.id.tv_choose);
        mTv_desc = getActivity().findViewById(R.id.tv_desc);
        mImageView = getActivity().findViewById(R.id.iv_qr);
        // The listener reports door-open results as text in mTv_desc, with the serial number and
        // open type on success and the error code, open type and description on failure.
        mListener = new LLingOpenDoorStateListener() {
            @Override
            public void onOpenSuccess(String deviceKey, final  String sn,
                                      final int openType) {
                // The runOnUiThread hop keeps the TextView update on the main thread whichever
                // thread delivers the callback. getActivity() must still be non-null when the
                // callback arrives.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTv_desc.setText("开门成功:SN："+sn+" type："+openType);
                    }
                });

            }

            @Override
            public void onOpenFaild(final int errCode, final int openType, String deviceKey,
                                    String sn, final String desc) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTv_desc.setText("开门失败:errCode："+errCode+" type："+openType+" desc："+desc);
                    }
                });

            }
        };
    }

    private void initData() {
        // Each observer is registered with this fragment as lifecycle owner, so it is tied to the
        // fragment's lifecycle rather than held forever.
        mOwnerViewmodel.getOwnersRemote()
                       .observe(this, new Observer<List<OwnerDevice>>() {
                           @Override
                           public void onChanged(List<OwnerDevice> ownersList) {
                               L.i("获取数据 :" + ownersList);
                           }
                       });
        mOwnerViewmodel.getSnackbarMessage()
                       .observe(this, new SnackbarMessage.SnackbarObserver() {
                           @Override
                           public void onNewMessage(int snackbarMessageResourceId) {
                               SnackbarUtils.showSnackbar(getView(), ""+snackbarMessageResourceId);
                           }
                       });
        // This is the only path that redraws the QR code: every local owner list is logged and
        // then passed to updateQr.
        mOwnerViewmodel.getOwnersLocal()
                       .observe(this, new Observer<List<OwnerDevice>>() {

                           @Override
                           public void onChanged(List<OwnerDevice> ownersList) {
                               L.i("本地获取数据:" + ownersList);
                               updateQr(ownersList);
                           }
                       });
        mOwnerViewmodel.getProgressDialogMessage()
                       .observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
                           @Override
                           public void onProgressChange(int progressMessageResourceId) {
                               // Only the scanning value produces a toast. Any other progress
                               // value is ignored here.
                               if (progressMessageResourceId == Constants.DIALOG_SHOW_SCANING) {
                                   ToastUtils.showToast(getContext(), "扫描中");
                               }
                           }
                       });
        mOwnerViewmodel.getScanResultMessage()
                       .observe(this, new ScanResultMessage.ScanResultObserver() {
                           @Override
                           public void onNewMessage(ScanResult scanResult) {
                               // Only the fail and success codes are handled; any other status
                               // code shows nothing.
                               switch (scanResult.getStatuCode()) {
                                   case Constants.BLE_SCAN_FAIL:
                                       ToastUtils.showToast(getContext(), "未发现设备");
                                       mTv_desc.setText("未发现设备");
                                       break;
                                   case Constants.BLE_SCAN_SUCCESS:
                                       ToastUtils.showToast(getContext(), scanResult.toString());
                                       // The keys are copied out of the result map so they can be
                                       // printed as a list, in the order of the map's key set.
                                       List<String> keys = new ArrayList<>(scanResult.getResultMap()
                                                                                       .keySet());
                                       mTv_desc.setText("扫描到:"+keys);
                                       // A fresh dialog is built for every successful scan, and
                                       // the field keeps only the newest one.
                                       mScanDialog = new ScanDialog(getContext(), scanResult);
                                       mScanDialog.show();
                                       L.i("扫描到:" + scanResult.toString());
                                       break;
                               }
                           }
                       });
        mOwnerViewmodel.getToastMessage()
                       .observe(this, new ToastMessage.ToastObserver() {
                           @Override
                           public void onNewMessage(int messageResourceId) {
                               // Value 1 shows the login-success toast, 0 shows the login-failure
                               // toast, and any other value shows nothing.
                               switch (messageResourceId) {
                                   case 1:
                                       ToastUtils.showToast(getContext(), "登录成功");
                                       break;
                                   case 0:
                                       ToastUtils.showToast(getContext(), "登录失败");
                                       break;
                               }
                           }
                       });
        // Binding the view model lets layout expressions use it; the login click reads phone from
        // it.
        mViewDataBinding.setOwnersViewmodel(mOwnerViewmodel);
        mViewDataBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                L.i("phone:" + mOwnerViewmodel.phone.get());
                mOwnerViewmodel.loginNew();
            }
        });
        mViewDataBinding.btnLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOwnerViewmodel.loadOwnersLocal();
            }
        });
        //取消扫描
        mViewDataBinding.btnStopScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOwnerViewmodel.stopScan();
            }
        });
        mViewDataBinding.btnScan.setOnClickListener(view -> mOwnerViewmodel.scanDevices());

        //生成二维码
        mViewDataBinding.btnQr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOwnerViewmodel.loadOwnersLocal();
                }
            });

        // btnLoad already got a listener above; setOnClickListener keeps only the last one, so
        // tapping btnLoad calls updateQR and not loadOwnersLocal.
        mViewDataBinding.btnLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mOwnerViewmodel.updateQR();
            }
        });
    }

    /**
     * Builds one QR string covering every owner's SDK key and renders it into mImageView. A null
     * or empty list returns at once and leaves the current image unchanged.
     */
    private void updateQr(List<OwnerDevice> ownersList) {
        if (ownersList == null || ownersList.isEmpty()) {
            return;
        }
        // Keys are collected in list order, one per owner, duplicates included. For owners A and B
        // the list is [A.sdkKey, B.sdkKey].
        List<String> sdkKeys=new ArrayList<>();
        for (OwnerDevice owner : ownersList) {
            sdkKeys.add(owner.getSdkKey());

        }
        // The QR configuration is loaded before createElevatorControlQR is called, on every
        // update.
        QRUtils.loadConfig(getContext());

        // Only the first owner supplies the id, authorised floor and base floor. The empty-list
        // guard above keeps get(0) in range.
        String qrString = QRUtils.createElevatorControlQR(getContext(),
                ownersList.get(0).getLingLingId(),
                sdkKeys, new ArrayList<>(), 3, 3,
                ownersList.get(0).getAuthFloor(), 1, "12341234",ownersList.get(0).getBaseFloor());

        // Rendering runs off the calling thread at a size of 400, and the bitmap arrives in
        // onRendered.
        new LLQRCode.Renderer()
                .contents(qrString)
                .size(400)
                .dotScale(1)
                .renderAsync(new LLQRCode.Callback() {
                    @Override
                    public void onRendered(LLQRCode.Renderer renderer, Bitmap image) {
                        mImageView.setImageBitmap(image);
                    }
                    // A render error leaves the previously shown image in place.
                    @Override
                    public void onError(LLQRCode.Renderer renderer, Exception e) {
                    }
                });
    }


    /**
     * Only logs the change: hidden is true when the fragment is hidden and false when it is shown
     * again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //hidden为false表示重新显示
        if (hidden) {
            L.i("隐藏");
        } else {
            L.i("显示");
        }
    }

}

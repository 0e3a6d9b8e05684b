/*
 * Collects the options for a visitor pass: an expiry date and a set of devices, where the devices
 * come from the launching intent. It then reacts to what the view model reports. onCreate runs the
 * init steps in a fixed order, because later steps read the view model and device list that
 * initData sets. Three observers handle the view model's output: status codes become toasts, a
 * generated visitor opens VisitorActivity, and progress codes show or hide a dialog. The device
 * dialog writes each confirmed choice into the view model's selectedVisitorDevice, and the label
 * is redrawn from that stored list.
 */
package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.belvito.R;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.databinding.ActivityVisitorGenerateBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.ui.view.MutiSelectDialog;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VisitorGenerateActivity extends BaseActivity implements IWithBack {

    private ActivityVisitorGenerateBinding mBinding;
    private List<OwnerDevice> mDeviceList;
    private MutiSelectDialog mDialog;
    private OwnerViewmodel mOwnerViewmodel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, which attaches the view model to it, and before
        // initEvent, which reads its row views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_generate);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorToolBar));
        // initData assigns mOwnerViewmodel and mDeviceList, and initObserve and initEvent both
        // dereference them, so this call has to come first.
        initData();
        initTitle();
        initObserve();
        initEvent();
    }


    private void initObserve() {
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each status integer is turned into message text by getToastText and shown as a
                // toast.
                ToastUtils.showToast(VisitorGenerateActivity.this,getToastText(integer));
            }
        });

        mOwnerViewmodel.getChooseVisitor().observe(this, new Observer<Visitor>() {
            @Override
            public void onChanged(Visitor visitor) {
                //弹到访客详情页面去
                L.e("获取生成访客"+visitor);
                // The visitor travels as a Parcelable under the key "visitor", so the receiving
                // screen must read that same key.
                Bundle bundle = new Bundle();
                bundle.putParcelable("visitor", visitor);
                Intent intent = new Intent(VisitorGenerateActivity.this, VisitorActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int progressMsgResId) {
                // Only the show and dismiss constants are handled, and any other code falls
                // through and is ignored.
                switch (progressMsgResId){
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                        showProgressDialog(VisitorGenerateActivity.this,getResources().getString(R.string.dialog_generate));
                        break;
                }
            }
        });
    }

    private void initTitle() {
        TextView textView = findViewById(R.id.toolbar_title);
        textView.setText(R.string.title_visitor);
    }

    private void initData() {
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
        mOwnerViewmodel.loadOwnersLocal();

        // The unchecked cast needs the caller to put a serializable list of OwnerDevice under
        // "chooseRegOwners". This is the list the multi-select dialog offers.
        mDeviceList = (List<OwnerDevice>) getIntent().getSerializableExtra("chooseRegOwners");
        L.e("选中设备"+ mDeviceList);
    }

    private void initEvent() {
        // Built once here and reused by every tap on the device row, with the intent's devices and
        // the viewMutiLine view passed in.
        mDialog = new MutiSelectDialog(this, mDeviceList, mBinding.viewMutiLine);

        mBinding.rlPickDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new TimePickerBuilder(VisitorGenerateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date is formatted as zero-padded year, month and day, and the
                        // same text goes to the label, the log and the toast.
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

                        L.i("时间选择:"+format.format(date));
                        mBinding.tvExpairationDate.setText(format.format(date));
                        Toast.makeText(VisitorGenerateActivity.this, format.format(date), Toast.LENGTH_SHORT).show();
                    }
                }).build().show();
            }
        });

        mBinding.rlSelectDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.show();
            }
        });

        mDialog.setOnButtonClickListener(new MutiSelectDialog.OnButtonClickListener() {
            @Override
            public void onConfirmClick(List<OwnerDevice> devices) {
                // The selection is stored in the view model before the label changes, so a later
                // cancel can restore the label from this confirmed list.
                mOwnerViewmodel.selectedVisitorDevice.set(devices);
                // Only the first name is shown: picking devices A, B and C shows "A", and an empty
                // pick shows the prompt string again.
                if(devices.isEmpty()){
                    mBinding.tvVisitorChooseDevice.setText(getResources().getString(R.string.tv_please_select_device));
                }else {
                    mBinding.tvVisitorChooseDevice.setText(devices.get(0).getDeviceName());
                }
                mDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                // Cancel leaves the stored selection untouched and redraws the label from the last
                // confirmed list, which discards the dialog's unconfirmed choice.
                List<OwnerDevice> defaultDeviceList = mOwnerViewmodel.selectedVisitorDevice.get();
                if(defaultDeviceList.isEmpty()){
                    mBinding.tvVisitorChooseDevice.setText(getResources().getString(R.string.tv_please_select_device));
                }else {
                    mBinding.tvVisitorChooseDevice.setText(defaultDeviceList.get(0).getDeviceName());
                }
                mDialog.dismiss();
            }
        });

        mBinding.rlPasslist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pass list with no extras.
                Intent intent = new Intent(VisitorGenerateActivity.this, PassListActivity.class);
                startActivity(intent);
            }
        });
    }

}

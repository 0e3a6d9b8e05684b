/*
 * Registration screen. The button handler checks that the agreement box is ticked, validates
 * phone, password and confirmation through CheckUtils, then sends the phone and a twice-hashed
 * password to OwnerViewmodel.registerUser. Results come back through the view model's status
 * LiveData, whose observer shows a toast for each code and closes the screen on success; a second
 * LiveData drives the progress dialog. onCreate must bind the layout before initView and create
 * the view model in initData before initObserver, since those later steps dereference these
 * fields. Two text links open bundled HTML agreements in PrivacyPolicyActivity.
 */
package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.databinding.ActivityRegisterBinding;
import com.belvito.ui.toolbar.IWithBack;
import com.belvito.util.CheckUtils;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.MD5Utils;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

public class RegisterActivity extends BaseActivity implements IWithBack {

    private OwnerViewmodel mOwnerViewmodel;
    private ActivityRegisterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorToolBar));
        initView();
        initData();
        initObserver();
        mBinding.regBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement check comes first, so nothing is validated or sent while the box
                // is unticked.
                if(!mBinding.activityRegisterCheck.isChecked()){
                    ToastUtils.showToast(RegisterActivity.this,"请同意并勾选隐私协议和用户协议!");
                    return;
                }
                String phone = mBinding.regPhone.getText().toString().trim();
                String psd = mBinding.regPsd.getText().toString().trim();
                // All three fields are trimmed before validation, so leading or trailing spaces
                // never count as part of the password.
                int pos = CheckUtils.checkRegist(phone,psd, mBinding.regPsdConfirm.getText().toString().trim());
                // Only code 2000 leads to a request. Any other code from checkRegist is pushed
                // into statu below, so the same observer that reports server results also shows
                // the validation message.
                if(2000 == pos) {
                    String psdfirst = mBinding.regPsd.getText().toString().trim();
                    String psdfirstMD5 = MD5Utils.md5(psdfirst).toUpperCase();
                    L.i("et_reg_phone:" + phone);
                    // The value sent is the uppercase MD5 of the uppercase MD5 hex of the trimmed
                    // input; only this second hash is passed to the view model.
                    String psdsecond = MD5Utils.md5(psdfirstMD5).toUpperCase();//二次
                    mOwnerViewmodel.registerUser(mBinding.regPhone.getText().toString().trim(), psdsecond);
                }else{
                    mOwnerViewmodel.statu.setValue(pos);
                }
            }
        });
        // Both agreement links start the same viewer and differ only in the asset page passed as
        // the "url" extra.
        mBinding.activityRegisterTxt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/index3.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mBinding.activityRegisterTxt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", "file:///android_asset/index2.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * 观察返回值
     */
    private void initObserver() {
        mOwnerViewmodel.getStatu().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ToastUtils.showToast(RegisterActivity.this,getToastText(integer));
                // Every status value is toasted first; only 1003 also ends the activity, so any
                // other code leaves the form open for another try.
                if(integer == 1003){//注册成功
                    finish();
                }
            }
        });
        // The view model signals the dialog state by constant, and values other than show and
        // dismiss are ignored.
        mOwnerViewmodel.getProgressDialogMessage().observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
            @Override
            public void onProgressChange(int progress) {
                switch (progress){
                    case Constants.DIALOG_DISMISS:
                        dismissProgressDialog();
                        break;
                    case Constants.DIALOG_SHOW:
                        showProgressDialog(RegisterActivity.this,getResources().getString(R.string.dialog_register));
                        break;
                }
            }
        });
    }

    private void initData() {
        mOwnerViewmodel = obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
    }

    private void initView() {
        //标题
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        toolbar_title.setText(R.string.register);
        //设置电话号码获得焦点
        mBinding.regPhone.setFocusable(true);
        // The phone field takes focus on entry, so typing starts there.
        mBinding.regPhone.requestFocus();
        mBinding.regPhone.setFocusableInTouchMode(true);
    }

}

/*
 * Handles phone-and-password login and sends the user on according to the status codes that
 * OwnerViewmodel publishes. A login tap is validated locally by CheckUtils and needs the privacy
 * checkbox to be ticked. The password is then MD5-hashed and upper-cased before enfcLogin is
 * called. Observers on the view model show or hide the progress dialog, toast status text and
 * start MainActivity or CommonActivity. Two text links open bundled HTML pages in
 * PrivacyPolicyActivity, and a tap counter on the image opens DebugActivity.
 */
package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.belvito.R;
import com.belvito.data.source.remote.model.bean.EnfcUser;
import com.belvito.databinding.ActivityLoginBinding;
import com.belvito.ui.web.CommonActivity;
import com.belvito.util.CheckUtils;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.MD5Utils;
import com.belvito.util.ProgressDialogMessage;
import com.belvito.util.StatusBarUtil;
import com.belvito.util.ToastUtils;
import com.belvito.viewmodel.OwnerViewmodel;

public class LoginActivity extends BaseActivity {

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SONIC = 1;
    public static final int MODE_SONIC_WITH_OFFLINE_CACHE = 2;

    private ActivityLoginBinding mBinding;
    private OwnerViewmodel mOwnerViewmodel;

    /**
     * The order matters: initData assigns mOwnerViewmodel, and both initObserver and initEvent
     * dereference it. Calling them before initData would throw a NullPointerException.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        StatusBarUtil.setTransparent(this);
        initView();
        initData();
        initObserver();
        initEvent();
    }

    /**
     * Puts the cursor in the phone field when the screen opens.
     */
    private void initView() {
        mBinding.etLoginPhone.setFocusable(true);
        mBinding.etLoginPhone.requestFocus();
        mBinding.etLoginPhone.setFocusableInTouchMode(true);
    }

    private void initObserver() {
        mOwnerViewmodel.getProgressDialogMessage()
                       .observe(this, new ProgressDialogMessage.ProgressDialogObserve() {
                           @Override
                           public void onProgressChange(int progressMessageResourceId) {
                               // DIALOG_DISMISS hides the login dialog and DIALOG_SHOW shows it
                               // with the dialog_login text; other values do nothing.
                               if (progressMessageResourceId == Constants.DIALOG_DISMISS) {
                                   //隐藏对话框
                                   dismissProgressDialog();
                               } else if (progressMessageResourceId == Constants.DIALOG_SHOW) {
                                   //显示登录提示
                                   showProgressDialog(LoginActivity.this, getResources().getString(R.string.dialog_login));
                               }


                           }
                       });
        mOwnerViewmodel.getStatu()
                       .observe(this, new Observer<Integer>() {
                           @Override
                           public void onChanged(Integer integer) {
                               // Every status except 1017 and 1038 is shown as a toast, using
                               // getToastText to map the code to text.
                               if (integer != 1017 &&integer != 1038) {
                                   ToastUtils.showToast(LoginActivity.this, getToastText(integer));
                               }
                               // 1018 opens MainActivity and 1038 opens CommonActivity; both
                               // finish this activity so Back does not return to login. Other
                               // codes only toast.
                               switch (integer) {
                                   case 1018:
                                       Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                       startActivity(intent);
                                       finish();
                                       break;

                                   case 1038:
                                       Intent nonAgreement = new Intent(LoginActivity.this, CommonActivity.class);
                                       startActivity(nonAgreement);
                                       finish();
                                       break;
                               }
                           }
                       });

        // Every EnfcUser emission starts CommonActivity. This activity is not finished here,
        // unlike the status branches above.
        mOwnerViewmodel.getEnfcUser()
                       .observe(this, new Observer<EnfcUser>() {

                           @Override
                           public void onChanged(EnfcUser user) {
                               L.i("准备跳转");
                               Intent intent = new Intent(LoginActivity.this,
                                       CommonActivity.class);
                               startActivity(intent);
                           }
                       });
    }

    private void initEvent() {
        //注册
        mBinding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
        //忘记密码
        mBinding.tvForgetPsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this,
                        ForgetPsdActivity.class);
                startActivity(intent);

            }
        });
        // Each tap feeds the hidden tap counter in continuousClick.
        mBinding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                continuousClick(COUNTS, DURATION);
            }
        });
        // txt2 opens index3.html and txt4 opens index2.html. Both pass the page through the "url"
        // extra that PrivacyPolicyActivity reads.
        mBinding.activityMainTxt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                Bundle bundleS =new Bundle();
                bundleS.putString("url","file:///android_asset/index3.html");
                intent.putExtras(bundleS);
                startActivity(intent);
            }
        });

        mBinding.activityMainTxt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                Bundle bundleS =new Bundle();
                bundleS.putString("url","file:///android_asset/index2.html");
                intent.putExtras(bundleS);
                startActivity(intent);
            }
        });
        //登录
        mBinding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed before validation, so leading and trailing spaces are
                // neither checked nor sent.
                String phone = mBinding.etLoginPhone.getText()
                                                    .toString()
                                                    .trim();
                String password = mBinding.etLoginPsd.getText()
                                                     .toString()
                                                     .trim();
                int statu = CheckUtils.checkLogin(phone, password);
                // A result of 2000 is the only value that goes on to the checkbox test and the
                // network login. Any other value is shown as a toast via getToastText.
                if (2000 == statu) {
                    if (!mBinding.activityMainCheck.isChecked()){
                        ToastUtils.showToast(LoginActivity.this,"请同意并勾选隐私协议和用户协议!");
                        return;
                    }
                    // The server receives the upper-case hex MD5 of the trimmed password, not the
                    // password itself.
                    mOwnerViewmodel.enfcLogin(phone, MD5Utils.md5(password)
                                                             .toUpperCase());
                } else {
                    ToastUtils.showToast(LoginActivity.this, getToastText(statu));
                }
            }
        });
    }

    /**
     * COUNTS and DURATION are what initEvent passes in, but continuousClick compares against
     * DURATION and the literal 20 directly.
     */
    private static final int COUNTS = 20;
    private static final long DURATION = 1000;
    /**
     * These are static, so the tap count and the time of the last tap survive recreation of this
     * activity.
     */
    private static long preClickTime;
    private static int mHits = 0;
    /**
     * A tap within DURATION of the previous one adds one to mHits, and a slower tap resets it to
     * 0. The first tap leaves mHits at 0, the 21st quick tap raises it to 20, and the 22nd opens
     * DebugActivity and resets the count. That branch returns before preClickTime is updated.
     */
    private void continuousClick(int count, long time){
        L.i("continuousClick:" + mHits);
        if(System.currentTimeMillis() - preClickTime <= DURATION){
            if (mHits >= 20) {
                Toast.makeText(this, "连续点击了20次,进入调试模式！！！！！！", Toast.LENGTH_LONG).show();
                mHits = 0;
                startActivity(new Intent(this, DebugActivity.class));
                return;
            } else
                mHits++;
        } else {
            mHits=0;
        }
        preClickTime = System.currentTimeMillis();
    }
    /**
     * Assigns the view model every other init step depends on, then binds it so the layout can use
     * it.
     */
    private void initData() {
        mOwnerViewmodel= obtainViewModel(this);
        mBinding.setOwnersViewmodel(mOwnerViewmodel);
    }
    /**
     * Builds a modal dialog whose WebView shows the bundled index1.html with JavaScript enabled.
     * The two links inside it open index2.html and index3.html in PrivacyPolicyActivity.
     */
    private void showPrivacyPolicyDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, null);
        WebView webview = (WebView)v.findViewById(R.id.dialog_privacy_policy_webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("file:///android_asset/index1.html");
        // setCancelable(false) stops Back and outside taps from closing the dialog, so the user
        // has to pick agree or cancel.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(v)
                .setCancelable(false).create();
        ((Button) v.findViewById(R.id.dialog_privacy_policy_agree_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        ((Button) v.findViewById(R.id.dialog_privacy_policy_canel_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling closes the whole login activity, not only the dialog.
                finish();
            }
        });

        ((TextView) v.findViewById(R.id.dialog_privacy_policy_1_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("url","file:///android_asset/index2.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        ((TextView) v.findViewById(R.id.dialog_privacy_policy_2_tv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, PrivacyPolicyActivity.class);
                Bundle bundle =new Bundle();
                bundle.putString("url","file:///android_asset/index3.html");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        alertDialog.show();
    }

}

/*
 * Validates an account and sends a com.belvito.b.k request. The loading dialog is shown before the
 * request and hidden first in both callbacks. A found user switches to home. Any other success
 * code, apart from not-found, only closes the dialog.
 */
package com.belvito.fragment;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belvito.R;

/**
 * Phone-number login: sends the account together with the value from com.belvito.f.c.a.
 */
public class PnLoginFragment extends BaseFragment
{
    private ImageView backImg;
    
    private TextView titleTxt;
    
    private ImageView headImg;
    
    private Button loginBtn;
    
    private EditText accountEt;
    
    @Override
    protected View getLayoutView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_pnlogin, null, true);
    }
    
    @Override
    protected void handlerUIMessage(Message msg)
    {
    }
    
    @Override
    protected void initUI()
    {
        headImg = (ImageView)view.findViewById(R.id.login_user_head);
        titleTxt = (TextView)view.findViewById(R.id.include_title_txt);
        backImg = (ImageView)view.findViewById(R.id.include_back_iv);
        accountEt = (EditText)view.findViewById(R.id.edit_user_pn);
        loginBtn = (Button)view.findViewById(R.id.fragment_pnlogin_login_btn);
        loginBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickbutpnlogin();
            }
        });
        titleTxt.setText(R.string.login_title);
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BACK);
            }
        });
        // Prefills the account saved by an earlier attempt, but only when one exists.
        String account = preferencesUtil.getLoginAccount(context);
        if (!TextUtils.isEmpty(account)) {
            accountEt.setText(account);
        }
    }
    
    @Override
    public void onStop()
    {
        super.onStop();
        recycleView(headImg);
    }
    
    /**
     * Checks run in order. An empty value from com.belvito.f.c.a stops first with the Wi-Fi toast.
     * Then the trimmed account must be 10 or 11 characters, so 11 passes and 12 gets
     * error_account_format. The account is saved before the request, so it is prefilled next time
     * even if login fails.
     */
    final void onClickbutpnlogin()
    {
        String account = accountEt.getText().toString().trim();
        String ssid = com.belvito.f.c.a(getActivity());
        
        if (TextUtils.isEmpty(ssid)) {
            Toast.makeText(getActivity(), "请打开WIFI开关!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(account)
                || (account.length() != 10 && account.length() != 11)) {
            Toast.makeText(getActivity(), R.string.error_account_format, Toast.LENGTH_LONG).show();
        } else {
            showLoadingDialog();
            preferencesUtil.setLoginAccount(context, account);
            new com.belvito.b.k(context, account, ssid, new HttpCall(getActivity())
            {
                
                @Override
                public void onSuccess(int code, Object obj)
                {
                    hideLoadingDialog();
                    switch (code) {
                        // Only CODE_KEY_USER_FOUND navigates. NOTFOUND shows a toast, and the
                        // default case only closes the dialog.
                        case Constants.CODE_KEY_USER_FOUND:
                            ToastUtil.toast(context, R.string.notice_login_ok);
                            switchFragment(OnSwitchFragmentListener.CODE_SWITCH_HOME);
                            break;
                        case Constants.CODE_KEY_USER_NOTFOUND:
                            ToastUtil.toast(context, R.string.error_temp_no_register);
                            break;
                        default:
                            
                            break;
                    }
                    
                }
                
                @Override
                public void onFailure(int code, String msg)
                {
                    hideLoadingDialog();
                    // A timeout shows connect_error. Codes 1 to 5 map to fixed messages
                    // (unrecognised request, missing link, missing user, missing device MAC,
                    // server error). Any other code is shown with a failure prefix.
                    if (HttpErrorCode.ERROR_CODE_TIME_OUT == code) {
                        ToastUtil.toast(context, R.string.connect_error);
                    } else {
                        switch (code) {
                            case 1:
                                ToastUtil.toast(context, "没有可识别请求");
                                break;
                            case 2:
                                ToastUtil.toast(context, "链接不存在");
                                break;
                            case 3:
                                ToastUtil.toast(context, "用户不存在");
                                break;
                            case 4:
                                ToastUtil.toast(context, "设备MAC不存在");
                                break;
                            case 5:
                                ToastUtil.toast(context, "服务器错误");
                                break;
                            default:
                                ToastUtil.toast(context, "失败：" + code);
                                break;
                        }
                    }
                }
            }).a();
        }
    }
}

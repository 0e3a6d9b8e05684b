/*
 * Runs the entry login screen. A ten-character activation code is cached and passed on to the
 * register screen. The login button opens the recommend screen when the user is already logged in,
 * or phone-number login otherwise. The back icon switches with CODE_SWITCH_BACK, and onStop
 * releases the head image through recycleView.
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
import android.widget.Toast;

import com.belvito.R;
import com.belvito.ui.AlwaysMarqueeTextView;

public class LoginFragment extends BaseFragment
{
    private ImageView backImg;
    
    private ImageView headImg;
    
    private Button loginBtn;
    
    private Button activateBtn;
    
    private EditText userActivationCodeEt;
    
    private AlwaysMarqueeTextView titleTxt;
    
    /** 点击激活按钮 */
    final void onClickActivateBtn()
    {
        String code = userActivationCodeEt.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(getActivity(), R.string.toast_code_null, Toast.LENGTH_LONG).show();
        } else {
            if (code.length() != 10) {
                Toast.makeText(getActivity(), R.string.error_register_code_format,
                        Toast.LENGTH_LONG).show();
            } else {
                preferencesUtil.setTempVariate("cache_register_code", code);
                switchFragment(OnSwitchFragmentListener.CODE_SWITCH_REGISTER);
            }
        }
    }
    
    @Override
    protected View getLayoutView(LayoutInflater inflater)
    {
        return inflater.inflate(R.layout.fragment_login, null, true);
    }
    @Override
    protected void handlerUIMessage(Message msg)
    {
    }
    
    @Override
    protected void initUI()
    {
        headImg = (ImageView)view.findViewById(R.id.login_user_head);
        titleTxt = (AlwaysMarqueeTextView)view.findViewById(R.id.include_title_txt);
        backImg = (ImageView)view.findViewById(R.id.include_back_iv);
        
        userActivationCodeEt = (EditText)view.findViewById(R.id.activity_login_activate_code_et);
        activateBtn = (Button)view.findViewById(R.id.activity_login_activate_btn);
        activateBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickActivateBtn();
            }
        });
        
        loginBtn = (Button)view.findViewById(R.id.activity_login_login_btn);
        loginBtn.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The choice depends only on application.isLoggedIn() at the moment of the click.
                if (application.isLoggedIn()) {
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_RECOMMEND);
                } else {
                    switchFragment(OnSwitchFragmentListener.CODE_SWITCH_PNLOGIN);
                }
            }
        });
        
        backImg.setVisibility(View.VISIBLE);
        backImg.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                switchFragment(OnSwitchFragmentListener.CODE_SWITCH_BACK);
            }
        });
        // The back icon is shown because this screen is reached from other screens.
        titleTxt.setText(R.string.login);
    }
    @Override
    public void onStop()
    {
        super.onStop();
        // The head image is released on stop.
        recycleView(headImg);
    }
}

package com.belvito.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belvito.R;
import com.belvito.ui.web.CommonActivity;
import com.belvito.util.SPUtils;

/**
 * 启动页: the first open goes to the guide; a logged-in owner (login type 1) to the home screen,
 * a portal account (type 2) to the portal; anyone else to the login.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        Class<?> next = LoginActivity.class;
        if (SPUtils.getIsFirstOpen()) {
            next = WelcomeGuideActivity.class;
        } else if (SPUtils.getIslogin() && 1 == SPUtils.getLoginType()) {
            next = MainActivity.class;
        } else if (SPUtils.getIslogin() && 2 == SPUtils.getLoginType()) {
            next = CommonActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}

/*
 * Splash screen that shows the welcome layout and starts a WelcomeCountDownTimer over this
 * activity, running 3000 ms with a tick every 1000 ms.
 */
package com.belvito.activity;

import android.os.Bundle;
import android.os.CountDownTimer;

import com.belvito.R;
import com.belvito.util.Logger;

public class WelcomeActivity extends GeneralActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        Logger.d(TAG, "onCreate");
        CountDownTimer timer = new WelcomeCountDownTimer(this, 3000, 1000);
        timer.start();
    }
}

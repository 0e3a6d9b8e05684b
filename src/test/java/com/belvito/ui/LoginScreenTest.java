/*
 * Logs in through the login screen's views against the rule's server, checks which screen each
 * account type is sent to, and checks that an empty phone is refused.
 */
package com.belvito.ui;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belvito.R;
import com.belvito.ServerRule;
import com.belvito.Screens;
import com.belvito.ui.web.CommonActivity;
import com.belvito.util.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.CheckBox;
import android.widget.EditText;

/** Logging in from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Fills phone and password, ticks the activity_main_check box as every test here does, taps
     * login and returns the intent of the next screen the login screen starts.
     */
    private Intent logIn(String phone, String password) {
        LoginActivity login = Screens.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_psd)).setText(password);
        ((CheckBox) login.findViewById(R.id.activity_main_check)).setChecked(true);
        Screens.click(login, R.id.bt_login);
        return Screens.awaitStarted(login);
    }

    @Test
    public void ownerReachesTheHomeScreen() {
        assertTrue(Screens.isScreen(logIn("13800000001", "123456"), MainActivity.class));
        // An owner login also stores the logged-in flag.
        assertTrue(SPUtils.getIslogin());
    }

    @Test
    public void portalAccountReachesThePortal() {
        // The second account lands on CommonActivity instead of the home screen.
        assertTrue(Screens.isScreen(logIn("13900000002", "123456"), CommonActivity.class));
    }

    @Test
    public void emptyPhoneIsRefused() {
        LoginActivity login = Screens.start(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.activity_main_check)).setChecked(true);
        Screens.click(login, R.id.bt_login);
        // The refusal shows up as a toast with the STATU_CODE_2001 text.
        Screens.awaitToast(login.getString(R.string.STATU_CODE_2001));
    }
}

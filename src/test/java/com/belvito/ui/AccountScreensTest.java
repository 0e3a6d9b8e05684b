/*
 * Drives the guide, policy, register, password-reset and debug screens the way a user would, on
 * top of ServerRule, which gives each test a local server and a fresh database. Text is set
 * straight into EditTexts and clicks go through Screens. Results are read from started intents,
 * toasts, whether the screen is finishing, and the stored settings. Server-backed flows wait with
 * ServerRule.await until the screen finishes and a toast with the expected status string appears.
 */
package com.belvito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.belvito.R;
import com.belvito.Screens;
import com.belvito.ServerRule;
import com.belvito.util.SPUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The guide, the policies, registering, resetting a password and the debug settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Sets the text directly; text watchers on the field fire just as they would for typed input.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void guideAsksForConsentAndItsLastPageLeadsToLogin() {
        WelcomeGuideActivity guide = Screens.start(WelcomeGuideActivity.class);
        // The consent dialog is the latest dialog shown, and it is already up once setup has run.
        Dialog consent = ShadowDialog.getLatestDialog();
        WebView notice = consent.findViewById(R.id.dialog_privacy_policy_webview);
        assertEquals("file:///android_asset/index1.html", Shadows.shadowOf(notice).getLastLoadedUrl());
        consent.findViewById(R.id.dialog_privacy_policy_agree_btn).performClick();
        assertTrue(!consent.isShowing());

        ViewPager pages = guide.findViewById(R.id.vp_welcome);
        pages.setCurrentItem(2);
        // Moves to the third page (index 2) and clicks the pager's last child, relying on that
        // child being the page that leads on.
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        assertTrue(Screens.isScreen(Screens.awaitStarted(guide), LoginActivity.class));
        // Finishing the guide also clears the first-open flag in settings.
        assertTrue(!SPUtils.getIsFirstOpen());
    }

    @Test
    public void policyPageShowsItsAsset() throws Exception {
        LoginActivity login = Screens.start(LoginActivity.class);
        Screens.click(login, R.id.activity_main_txt4);
        Intent open = Screens.awaitStarted(login);
        // The intent the login screen started is used to build the policy screen, so that screen
        // gets the same extras.
        PrivacyPolicyActivity policy = Screens.start(PrivacyPolicyActivity.class, open);

        WebView page = policy.findViewById(R.id.activity_privacy_policy_webview);
        assertEquals("file:///android_asset/index2.html", Shadows.shadowOf(page).getLastLoadedUrl());
        // Also checks that the asset file exists and holds the expected text, not just that the
        // WebView was told to load it.
        try (InputStream in = policy.getAssets().open("index2.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }
    }

    @Test
    public void newAccountIsRegistered() {
        RegisterActivity register = Screens.start(RegisterActivity.class);
        type(register, R.id.reg_phone, "13700000003");
        type(register, R.id.reg_psd, "abcdef");
        type(register, R.id.reg_psd_confirm, "abcdef");
        ((CheckBox) register.findViewById(R.id.activity_register_check)).setChecked(true);
        Screens.click(register, R.id.reg_bt);

        // Waits for the screen to finish after the server answers, then for the toast with the
        // registered status string.
        ServerRule.await(register::isFinishing);
        Screens.awaitToast(register.getString(R.string.STATU_CODE_1003));
    }

    @Test
    public void passwordIsResetWithTheTextedCode() {
        ForgetPsdActivity forget = Screens.start(ForgetPsdActivity.class);
        type(forget, R.id.et_forget_phone, ServerRule.OWNER);
        Screens.click(forget, R.id.tv_get_vc);
        Screens.awaitToast(forget.getString(R.string.STATU_CODE_1002));

        // The code typed is the one the server recorded for this number, so the reset only passes
        // with a code the server issued.
        type(forget, R.id.et_vc, rule.server.smsCodeSentTo(ServerRule.OWNER));
        type(forget, R.id.et_forget_psd, "newpass");
        type(forget, R.id.et_forget_psd2, "newpass");
        Screens.click(forget, R.id.bt_forget);
        ServerRule.await(forget::isFinishing);
        Screens.awaitToast(forget.getString(R.string.STATU_CODE_1001));
    }

    @Test
    public void debugSettingsSaveTheServerUrls() {
        DebugActivity debug = Screens.start(DebugActivity.class);
        type(debug, R.id.debug_o_url_txt, "http://127.0.0.1:9001/");
        type(debug, R.id.debug_n_url_txt, "http://127.0.0.1:9002/");
        // The debug radio button is checked before saving, which the getISDEBUG assertion relies
        // on.
        Screens.click(debug, R.id.debug_on_rb);
        Screens.click(debug, R.id.debug_save_btn);

        assertEquals("http://127.0.0.1:9001/", SPUtils.getBaseUrlO());
        assertEquals("http://127.0.0.1:9002/", SPUtils.getBaseUrlN());
        assertTrue(SPUtils.getISDEBUG());
        // Saving stores the URLs and finishes the screen within the click, so no await is needed
        // before these checks.
        assertTrue(debug.isFinishing());
    }
}

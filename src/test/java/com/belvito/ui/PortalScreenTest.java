/*
 * Tests the portal screen of a type-2 account: the page it loads with the account's query
 * parameters, and the native handlers the page calls through the JavaScript bridge. Each test logs
 * in the portal account, starts CommonActivity and waits for its web view. fromPage plays the
 * page's side by calling the bridge's Java interface directly. Native replies are read back from
 * the shadow web view's last loaded javascript: url.
 */
package com.belvito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.belvito.R;
import com.belvito.Screens;
import com.belvito.ServerRule;
import com.belvito.ui.MyBridge.RalreliaWebViewFragment;
import com.belvito.ui.MyBridge.web.MyBridgeWebView;
import com.belvito.ui.web.CommonActivity;
import com.belvito.viewmodel.OwnerViewmodel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

/** The portal of a type-2 account and the page's calls over the JavaScript bridge. */
@RunWith(RobolectricTestRunner.class)
public class PortalScreenTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private CommonActivity portal;
    private MyBridgeWebView web;

    @Before
    public void openPortal() {
        rule.logIn(ServerRule.PORTAL);
        portal = Screens.start(CommonActivity.class);
        // The web view is looked up only once it exists, since it is not there right after start.
        ServerRule.await(() -> portal.findViewById(R.id.web_view) != null);
        web = portal.findViewById(R.id.web_view);
    }

    /** What the page sends through window.WebViewJavascriptBridge.callHandler. */
    private void fromPage(String handler, String data) {
        // The object registered under NATIVE_INTERFACE gets the handler name, the JSON data and a
        // callback id; idle(0) then runs whatever the handler posted.
        ShadowWebView shadow = Shadows.shadowOf(web);
        ((BridgeWebView.PageMessages) shadow.getJavascriptInterface(BridgeWebView.NATIVE_INTERFACE))
                .send(handler, data, "cb_1");
        ServerRule.idle(0);
    }

    @Test
    public void portalPageIsLoadedWithTheAccount() {
        Uri loaded = Uri.parse(Shadows.shadowOf(web).getLastLoadedUrl());
        // The query is cleared to compare the page address, then account and the comma-joined
        // flagIdArray are read from it.
        assertEquals(rule.server.url() + "portal/index.html", loaded.buildUpon().clearQuery().build().toString());
        assertEquals(ServerRule.PORTAL, loaded.getQueryParameter("account"));
        assertEquals("F200,F201", loaded.getQueryParameter("flagIdArray"));

        // the account emitted again keeps the one page
        OwnerViewmodel vm = CommonActivity.obtainViewModel(portal);
        // Setting the same user again re-fires the observers; exactly one RalreliaWebViewFragment
        // must remain afterwards.
        vm.getEnfcUser().setValue(vm.getEnfcUser().getValue());
        ServerRule.idle(0);
        assertEquals(1, portal.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof RalreliaWebViewFragment).count());
    }

    @Test
    public void pageCanSendAnSms() {
        fromPage("sendSMS", "{\"phone\":\"13600000004\",\"text\":\"欢迎来访\"}");
        Intent sms = Shadows.shadowOf(portal).getNextStartedActivity();
        // The handler starts an smsto intent for the phone, with the text in sms_body.
        assertEquals("smsto:13600000004", sms.getDataString());
        assertEquals("欢迎来访", sms.getStringExtra("sms_body"));
    }

    @Test
    public void pageCanOpenADoorByBluetooth() {
        // Both permissions are granted up front, so the test delivers no permission callback.
        Shadows.shadowOf(portal.getApplication()).grantPermissions(
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION);
        fromPage("bluetoothOpenDoor", "{\"ownerId\":\"101\",\"deviceList\":[{\"sdkKey\":\"KEY1001\"}]}");
        // The reply is a javascript: call to bluetoothOpenDoorCallback, waited for with
        // awaitDevice.
        ServerRule.awaitDevice(() -> Shadows.shadowOf(web).getLastLoadedUrl().startsWith("javascript:bluetoothOpenDoorCallback("));
        String answer = Shadows.shadowOf(web).getLastLoadedUrl();
        // Status 1 and the opened key must appear in the reply; the whole url is the failure
        // message.
        assertTrue(answer, answer.contains("\"status\":\"1\"") && answer.contains("LL-KEY1001"));
    }

    @Test
    public void pageCanMakeAQrCode() {
        // The page sends every QR field as a string, with one key in sdkKey.
        fromPage("createdQrCode", "{\"userIdentity\":\"1\",\"funcFlag\":\"1\",\"flagId\":\"F200\","
                + "\"userFlag\":\"00011b63a9\",\"qrCodeVaildTime\":\"5\",\"baseFloor\":\"1\",\"autoFloor\":\"3\","
                + "\"floors\":[\"3\"],\"validNumber\":\"2\",\"pseudoCode\":\"0\",\"deviceCode\":\"D1\","
                + "\"sdkKey\":[\"KEY9\"],\"strkey\":\"12341234\",\"projectType\":\"3\",\"isFloor\":\"0\"}");
        // The reply is read right after fromPage without a further wait; it must call
        // createdQrCodeSucceed and contain the key after a |.
        String answer = Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:createdQrCodeSucceed("));
        assertTrue(answer, answer.contains("|KEY9"));
    }

    @Test
    public void pageCanLogOut() {
        // submitFromWeb with empty data logs out: the portal starts the login screen and finishes.
        fromPage("submitFromWeb", "{}");
        assertTrue(Screens.isScreen(Screens.awaitStarted(portal), LoginActivity.class));
        assertTrue(portal.isFinishing());
    }
}

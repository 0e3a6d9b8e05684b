/*
 * Runs OwnerViewmodel against rule.server and checks the status codes it posts for refused logins,
 * a taken phone, a wrong SMS code, a reused activation code, a missing remote-open authority and
 * an unknown pass. It also checks the empty-device case and the upload of stored open logs. Every
 * code posted through getStatu is collected in status, and each test waits on that list for the
 * code it expects.
 */
package com.belvito.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belvito.ServerRule;
import com.belvito.TestDatabases;
import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.bean.OpenDoorLog;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.util.MD5Utils;
import com.belvito.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The view model's error paths and rules against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class OwnerViewmodelServerTest {

    /**
     * Shared with OwnerViewmodelDoorTest, which logs in with the same owner and password.
     */
    static final String OWNER = "13800000001";
    static final String PORTAL = "13900000002";
    static final String PASSWORD = "123456";

    @Rule
    public ServerRule rule = new ServerRule();

    private Application app;
    private OwnerViewmodel vm;
    private final List<Integer> status = new ArrayList<>();

    @Before
    public void createViewModel() {
        app = RuntimeEnvironment.getApplication();
        vm = new OwnerViewmodel(app);
        // Collects every posted status code in order; observeForever needs no lifecycle owner.
        vm.getStatu().observeForever(status::add);
    }

    private void awaitStatus(int code) {
        ServerRule.await(() -> status.contains(code));
    }

    private static String once(String password) {
        // Upper-case MD5 hex of the password, the form enfcLogin is given here; registerUser gets
        // this hashed once more.
        return MD5Utils.md5(password).toUpperCase();
    }

    /** Logs in as the owner, through the portal login's fallback, as LoginActivity does. */
    private void logInOwner() {
        vm.phone.set(OWNER);
        vm.psd.set(PASSWORD);
        vm.enfcLogin(OWNER, once(PASSWORD));
        // Status 1018 alone is not enough: the wait goes on until a chosen group is set, which the
        // tests then read.
        awaitStatus(1018);
        ServerRule.await(() -> vm.getChooseGroup().getValue() != null);
    }

    private AppDatabase db() {
        return AppDatabase.getDatabase();
    }

    @Test
    public void wrongPasswordsAreRefused() {
        vm.enfcLogin(PORTAL, once("654321"));
        awaitStatus(10010);
        // Cleared so the second wait cannot pass on the first refusal's code.
        status.clear();

        vm.phone.set(OWNER);
        vm.psd.set("654321");
        vm.enfcLogin(OWNER, once("654321"));
        awaitStatus(10010);
        assertFalse(SPUtils.getIslogin());
    }

    @Test
    public void takenPhoneIsRefusedWithOneCode() {
        vm.registerUser(OWNER, MD5Utils.md5(once(PASSWORD)).toUpperCase());
        awaitStatus(10002);
        // The refusal must come as 10002 only, with no 10004 beside it.
        assertFalse(status.contains(10004));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        vm.phone.set(OWNER);
        vm.getValidateCode();
        awaitStatus(1002);
        String code = rule.server.smsCodeSentTo(OWNER);

        // Picks a code the server did not send: "111111" if it sent "000000", else "000000".
        vm.et_forget_vc.set("000000".equals(code) ? "111111" : "000000");
        vm.et_forget_psd.set("newpass");
        vm.et_forget_psd2.set("newpass");
        vm.changePsd();
        awaitStatus(10005);
    }

    @Test
    public void usedActivationCodeIsRefused() {
        logInOwner();

        vm.et_add_regcode.set("ACT000003");
        vm.addRegcode();
        awaitStatus(1012);
        // The same code a second time must be refused with 10008.
        vm.addRegcode();
        awaitStatus(10008);
    }

    @Test
    public void remoteOpenNeedsTheRemoteAuthority() {
        logInOwner();
        vm.setChooseProjectName("滨江小区");
        vm.remoteOpen(vm.getChooseGroup().getValue().get(0));
        awaitStatus(10011);
        assertTrue(rule.server.remoteOpens().isEmpty());
    }

    @Test
    public void scanAndQrWithoutDevicesShowTheEmptyPage() {
        vm.scanDevices();
        vm.updateQR();
        // Checked with no wait, so each call must post 1017 before it returns and no other code
        // may reach the list; no login has run here.
        assertEquals(Arrays.asList(1017, 1017), status);
    }

    @Test
    public void deletingAnUnknownPassIsRefused() {
        Visitor unknown = new Visitor();
        unknown.setQrId(99);
        vm.deleteVisitor(unknown);
        awaitStatus(10009);
    }

    @Test
    public void uploadedOpenLogsLeaveTheDevice() throws Exception {
        logInOwner();
        OpenDoorLog log = new OpenDoorLog();
        log.setOwnerId(101);
        log.setDeviceId(1001);
        log.setOpenResult(1);
        TestDatabases.onIo(() -> {
            db().getOpenLogDao().addLog(log);
            return null;
        });

        vm.uploadLog();
        ServerRule.await(() -> !rule.server.openLogs().isEmpty());
        // The local table is read through TestDatabases.onIo, like the insert above, until it is
        // empty.
        ServerRule.await(() -> TestDatabases.onIo(() -> db().getOpenLogDao().getAllLog()).isEmpty());
        assertEquals(1001, rule.server.openLogs().get(0).get("deviceId").getAsInt());
    }

}

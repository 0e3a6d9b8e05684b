package com.belvito.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belvito.ServerRule;
import com.belvito.TestDatabases;
import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.bean.OpenDoorLog;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.util.MD5Utils;
import com.belvito.util.MethodUtils;
import com.belvito.util.SPUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The jobs as the screens drive OwnerViewmodel, against the server stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class OwnerViewmodelServerTest {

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
        vm.getStatu().observeForever(status::add);
    }

    private void awaitStatus(int code) {
        ServerRule.await(() -> status.contains(code));
    }

    private static String once(String password) {
        return MD5Utils.md5(password).toUpperCase();
    }

    /** Logs in as the owner, through the portal login's fallback, as LoginActivity does. */
    private void logInOwner() {
        vm.phone.set(OWNER);
        vm.psd.set(PASSWORD);
        vm.enfcLogin(OWNER, once(PASSWORD));
        awaitStatus(1018);
        ServerRule.await(() -> vm.getChooseGroup().getValue() != null);
    }

    private AppDatabase db() {
        return AppDatabase.getDatabase();
    }

    @Test
    public void portalAccountLogsInAsType2AndStoresItsUser() throws Exception {
        vm.enfcLogin(PORTAL, once(PASSWORD));
        awaitStatus(1038);

        assertEquals(2, SPUtils.getLoginType());
        assertTrue(SPUtils.getIslogin());
        String url = TestDatabases.onIo(() -> db().getEnfcUserDao().getAllUser().get(0).getUrl());
        assertEquals(rule.server.url() + "portal/index.html", url);
    }

    @Test
    public void ownerLogsInThroughTheFallbackAndGetsProjectsAndGroups() throws Exception {
        logInOwner();

        assertEquals(1, SPUtils.getLoginType());
        assertEquals(3, (int) TestDatabases.onIo(() -> db().getOwnerDao().getAllOwners().size()));
        assertEquals(2, vm.getProjectNameList().getValue().size());
        assertEquals("阳光花园", vm.chooseProjectName.get());
        assertEquals("KEY1001", vm.getChooseGroup().getValue().get(0).getSdkKey());

        vm.setChooseProjectName("滨江小区");
        assertEquals(2, vm.getChooseGroup().getValue().get(0).getIdentification());
    }

    @Test
    public void wrongPasswordsAreRefused() {
        vm.enfcLogin(PORTAL, once("654321"));
        awaitStatus(10010);
        status.clear();

        vm.phone.set(OWNER);
        vm.psd.set("654321");
        vm.enfcLogin(OWNER, once("654321"));
        awaitStatus(10010);
        assertFalse(SPUtils.getIslogin());
    }

    @Test
    public void registeredAccountCanLogIn() {
        String phone = "13700000003";
        vm.registerUser(phone, MD5Utils.md5(once("abcdef")).toUpperCase());
        awaitStatus(1003);

        vm.registerUser(phone, MD5Utils.md5(once("abcdef")).toUpperCase());
        awaitStatus(10002);

        vm.phone.set(phone);
        vm.psd.set("abcdef");
        vm.enfcLogin(phone, once("abcdef"));
        awaitStatus(1018);
        assertEquals(phone, SPUtils.getPhone());
    }

    @Test
    public void passwordIsResetWithTheSmsCode() {
        vm.phone.set(OWNER);
        vm.getValidateCode();
        awaitStatus(1002);
        String code = rule.server.smsCodeSentTo(OWNER);

        vm.et_forget_vc.set("000000".equals(code) ? "111111" : "000000");
        vm.et_forget_psd.set("newpass");
        vm.et_forget_psd2.set("newpass");
        vm.changePsd();
        awaitStatus(10005);

        vm.et_forget_vc.set(code);
        vm.changePsd();
        awaitStatus(1001);

        vm.psd.set("newpass");
        vm.enfcLogin(OWNER, once("newpass"));
        awaitStatus(1018);
    }

    @Test
    public void activationCodeAddsAGroupOnce() throws Exception {
        logInOwner();

        vm.et_add_regcode.set("ACT000003");
        vm.addRegcode();
        awaitStatus(1012);
        assertEquals(4, (int) TestDatabases.onIo(() -> db().getOwnerDao().getAllOwners().size()));

        vm.addRegcode();
        awaitStatus(10008);
    }

    @Test
    public void visitorPassIsCreatedListedAndDeleted() throws Exception {
        logInOwner();

        vm.visitorName.set("李四");
        vm.visitorPhone.set("13600000004");
        vm.visitorEffectNum.set("2");
        vm.isFeMale.set(true);
        vm.selectedVisitorDevice.set(vm.getChooseGroup().getValue());
        vm.createPassPort();
        awaitStatus(1010);
        Visitor created = vm.getChooseVisitor().getValue();
        assertEquals("李四", created.getVisitorName());
        assertEquals(2, created.getVisitorGender());

        vm.loadPassListRemote();
        ServerRule.await(() -> vm.getVisitorList().getValue() != null);
        assertEquals(1, vm.getVisitorList().getValue().size());

        vm.getVisitorList().setValue(null);
        vm.loadPassListLocal();
        ServerRule.await(() -> vm.getVisitorList().getValue() != null);
        assertEquals(created.getQrId(), vm.getVisitorList().getValue().get(0).getQrId());

        vm.deleteVisitor(created);
        awaitStatus(1011);
        vm.deleteVisitor(created);
        awaitStatus(10009);
    }

    @Test
    public void remoteOpenNeedsTheRemoteAuthority() {
        logInOwner();
        List<OwnerDevice> group = vm.getChooseGroup().getValue();

        vm.remoteOpen(group.get(0));
        awaitStatus(1006);
        assertEquals(1001, rule.server.remoteOpens().get(0).get("deviceId").getAsInt());

        vm.setChooseProjectName("滨江小区");
        vm.remoteOpen(vm.getChooseGroup().getValue().get(0));
        awaitStatus(10011);
    }

    @Test
    public void feedbackReachesTheServer() {
        vm.et_feedback_phone.set(OWNER);
        vm.et_feedback_content.set("东门的门禁反应很慢，请检修一下");
        vm.submitFeedback();
        awaitStatus(1009);
        assertEquals("东门的门禁反应很慢，请检修一下", rule.server.feedback().get(0).get("content").getAsString());
    }

    @Test
    public void updateCheckReportsTheNewerVersion() {
        vm.checkUpdate();
        ServerRule.await(() -> vm.getUpdate().getValue() != null);
        assertTrue(vm.getUpdate().getValue().isHasUpdate());
        assertEquals(2, vm.getUpdate().getValue().getVersionCode());
    }

    @Test
    public void facePhotoIsUploadedAndQueried() throws Exception {
        logInOwner();
        // the upload screen has its own view model, made once the owner is logged in
        vm = new OwnerViewmodel(app);
        vm.getStatu().observeForever(status::add);
        File photo = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        vm.uploadImage(Uri.fromFile(photo));
        awaitStatus(1033);
        assertTrue(status.indexOf(1029) < status.indexOf(1030));
        assertEquals(1, vm.getUploadResult().getValue().getData().getStatus());
        assertNotNull(rule.server.face(OWNER));

        vm.queryImage();
        ServerRule.await(() -> vm.getQueryResult().getValue() != null);
        assertEquals(rule.server.url() + "face/" + OWNER + ".jpg", vm.getQueryResult().getValue().getData().getLogoUrl());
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
        ServerRule.await(() -> TestDatabases.onIo(() -> db().getOpenLogDao().getAllLog()).isEmpty());
        assertEquals(1001, rule.server.openLogs().get(0).get("deviceId").getAsInt());
    }

    @Test
    public void updateAuthFetchesTheNewRights() throws Exception {
        logInOwner();
        rule.server.grant(OWNER, "ACT000003");

        vm.updateAuth();
        ServerRule.await(() -> TestDatabases.onIo(() -> db().getOwnerDao().getAllOwners().size()) == 4);
    }

    @Test
    public void logoutEmptiesTheDatabase() throws Exception {
        logInOwner();

        MethodUtils.logout(app);
        ServerRule.await(() -> TestDatabases.onIo(() -> db().getOwnerDao().getAllOwners()).isEmpty());
        assertFalse(SPUtils.getIslogin());
        assertFalse(SPUtils.getIsFirstOpen());
    }
}

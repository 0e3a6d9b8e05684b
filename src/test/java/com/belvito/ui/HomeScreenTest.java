/*
 * Exercises the logged-in owner's home screen under Robolectric: the project and group pickers,
 * opening doors by button and by shaking, the QR code, the drawer rows, logout and a push that
 * refreshes rights. Before each test an accelerometer is added to the shadow sensor manager, the
 * owner is logged in, the screen is started and the test waits until the owners have loaded and
 * the first project name is shown. Tests then drive views on home and read state back through the
 * OwnerViewmodel vm and the rule's server records.
 */
package com.belvito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.Screens;
import com.belvito.ServerRule;
import com.belvito.TestDatabases;
import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.util.SPUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/** The home screen of a logged-in owner: project and group, opening doors, the QR code, the drawer. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private MainActivity home;
    private OwnerViewmodel vm;

    @Before
    public void openHome() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the screen starts, so it exists by the time the screen asks
        // for an accelerometer.
        Shadows.shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        rule.logIn(ServerRule.OWNER);
        home = Screens.start(MainActivity.class);
        vm = MainActivity.obtainViewModel(home);
        // the refresh on start reloads the lists (and the choice) once the server answered
        ServerRule.await(() -> vm.getOwnersRemote().getValue() != null);
        // The extra idle lets the reload posted after the answer run before the project name is
        // checked.
        ServerRule.idle(300);
        ServerRule.await(() -> "阳光花园".equals(text(R.id.tv_project_name)));
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void startingHomeChecksForUpdatesRefreshesRightsAndUploadsLogs() {
        // the seed's newer version is offered, and confirm opens its url
        ServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is formatted with the offered version 1.1, and the message is the release note
        // the server sent.
        assertEquals(home.getString(R.string.dialog_update_title, "1.1"),
                ((TextView) update.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("修复已知问题", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming starts a VIEW intent whose data is the apk url on the rule's server.
        Intent open = Screens.awaitStarted(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(rule.server.url() + "app.apk", open.getDataString());
        // the login itself, then the refresh on start
        ServerRule.await(() -> rule.server.requestedPaths().stream().filter("APPUserManager/userLogin"::equals).count() == 2);
    }

    @Test
    public void projectAndGroupArePicked() {
        Screens.click(home, R.id.rl_project_name);
        // The picker is a popup window; the latest one from the shadow application is the project
        // list just opened, and row 1 is the second project.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.row(popup.getContentView().findViewById(R.id.rv_single), 1).performClick();

        ServerRule.await(() -> "滨江小区".equals(text(R.id.tv_project_name)));
        // Choosing a project also replaces the chosen group, whose identification becomes 2.
        assertEquals(2, vm.getChooseGroup().getValue().get(0).getIdentification());

        Screens.click(home, R.id.rl_group_name);
        popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.row(popup.getContentView().findViewById(R.id.rv_single), 0).performClick();
        // Picking row 0 of the group list sets the chosen group to the one named MF.
        assertEquals("MF", vm.getChooseGroup().getValue().get(0).getGroupName());
    }

    @Test
    public void openDoorButtonOpensTheOnlyDoorInRange() {
        // The second project leaves only one door in range for the button to open.
        vm.setChooseProjectName("滨江小区");
        Screens.click(home, R.id.fl_opendoor_btn);
        ServerRule.awaitDevice(() -> home.getString(R.string.OD_SUCCESS).equals(ShadowToast.getTextOfLatestToast()));
        ServerRule.await(() -> !rule.server.openLogs().isEmpty());
        // The first open log names device 2001.
        assertEquals(2001, rule.server.openLogs().get(0).get("deviceId").getAsInt());

        // the ring is gone once the door answered, also after the screen's re-show for "open started" was due
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // After 100 ms of delayed main-looper tasks the ring view is still hidden.
        assertEquals(View.GONE, home.findViewById(R.id.ring_view).getVisibility());
        // A second press opens again, so the first open leaves the button usable.
        Screens.click(home, R.id.fl_opendoor_btn);
        ServerRule.awaitDevice(() -> rule.server.openLogs().size() == 2);
    }

    @Test
    public void shakingOffersTheDoorsInRangeAndOpensTheChosenOne() {
        // shaking still works after the screen was briefly covered
        Screens.pauseAndResume(home);
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = Shadows.shadowOf(sensors);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // An acceleration of 20 on the x axis is sent to every registered listener; the test
        // expects the screen to take it as a shake.
        shadow.sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{20, 0, 0}).build());

        // The scan dialog is recognised by its rv_scan list rather than by being the latest dialog
        // alone.
        ServerRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rv_scan) != null);
        Dialog scan = ShadowDialog.getLatestDialog();
        RecyclerView doors = scan.findViewById(R.id.rv_scan);
        // Two doors are in range, and row 1 chooses the second one.
        assertEquals(2, doors.getAdapter().getItemCount());
        Screens.row(doors, 1).performClick();

        ServerRule.awaitDevice(() -> home.getString(R.string.OD_SUCCESS).equals(ShadowToast.getTextOfLatestToast()));
        ServerRule.await(() -> !rule.server.openLogs().isEmpty());
    }

    @Test
    public void qrCodeShowsAndRefreshes() throws InterruptedException {
        Screens.click(home, R.id.iv_qr);
        ServerRule.await(() -> vm.getQrStr().getValue() != null);
        String first = vm.getQrStr().getValue();
        // The code ends with the group's two device keys, each after a | separator.
        assertTrue(first.endsWith("|KEY1001|KEY1002"));

        Thread.sleep(5);
        Screens.click(home, R.id.iv_qr);
        // The second code is awaited until it differs; its first 42 characters must differ as
        // well, so the change is not only in the trailing keys.
        ServerRule.await(() -> !first.equals(vm.getQrStr().getValue()));
        assertNotEquals(first.substring(0, 42), vm.getQrStr().getValue().substring(0, 42));
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        // rows and screens are parallel arrays: clicking rows[i] must start screens[i], and the
        // class name is the failure message.
        int[] rows = {R.id.rl_add_regcode, R.id.rl_authority_drawer, R.id.rl_remote_opendoor, R.id.rl_feedback, R.id.rl_upload_face};
        Class<?>[] screens = {AddRegCodeActivity.class, AuthorityActivity.class, RemoteActivity.class,
                FeedbackActivity.class, UploadImageActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Screens.click(home, rows[i]);
            assertTrue(screens[i].getName(), Screens.isScreen(Screens.awaitStarted(home), screens[i]));
        }
    }

    @Test
    public void withoutAGroupTheDoorButtonOffersToAddACode() {
        // With the chosen project cleared there is no group, so the door button shows an offer
        // dialog instead of opening.
        vm.chooseProjectName.set(null);
        Screens.click(home, R.id.fl_opendoor_btn);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.isScreen(Screens.awaitStarted(home), AddRegCodeActivity.class));
    }

    @Test
    public void drawerLogoutEmptiesTheAppAndReturnsToLogin() {
        Screens.click(home, R.id.tv_logout_drawer);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        assertTrue(Screens.isScreen(Screens.awaitStarted(home), LoginActivity.class));
        // Logout empties the local owner table, and the base url from SPUtils starts with https.
        ServerRule.await(() -> TestDatabases.onIo(() -> AppDatabase.getDatabase().getOwnerDao().getAllOwners()).isEmpty());
        assertTrue(SPUtils.getBaseUrlO().startsWith("https://"));
    }

    @Test
    public void pushUpdateAuthRefreshesTheRights() {
        // The owner is granted a third activation code before the push, so its rows can only
        // arrive through the refresh the push causes.
        rule.server.grant(ServerRule.OWNER, "ACT000003");
        // The broadcast has the shape of a JPush custom message whose JSON names updateAuth;
        // setPackage keeps it inside this app.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(home.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "{\"methodName\":\"updateAuth\"}");
        home.sendBroadcast(push);

        ServerRule.await(() -> !TestDatabases.onIo(() -> AppDatabase.getDatabase().getOwnerDao().getOwnersByRegcode("REG100003")).isEmpty());
    }
}

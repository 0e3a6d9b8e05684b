/*
 * Logs the owner in before each test and drives OwnerViewmodel to build QR payloads for a lift
 * group, a single door and a project's group, to advertise a group and stop, and to render a QR
 * bitmap through LLQRCode. Each payload is checked by parsing its first 42 characters with
 * QrCodeV3 and matching the key suffix after them. The advertising test reads log messages through
 * a Logger adapter, which the @After step removes along with the debug flag.
 */
package com.belvito.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.belvito.ServerRule;
import com.belvito.app.RalreliaApp;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.util.LLQRCode;
import com.belvito.util.MD5Utils;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Logger;
import com.ralrelia.qr.code.QrCodeV3;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Door opening, the QR codes and advertising, through OwnerViewmodel with the owner's data. */
@RunWith(RobolectricTestRunner.class)
public class OwnerViewmodelDoorTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private OwnerViewmodel vm;
    /**
     * Filled by the log adapter in mfGroupAdvertisesUntilStopped; the assertions search it for the
     * advertising callbacks.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void logInOwner() {
        vm = new OwnerViewmodel(RuntimeEnvironment.getApplication());
        vm.phone.set(OwnerViewmodelServerTest.OWNER);
        vm.psd.set(OwnerViewmodelServerTest.PASSWORD);
        // The password goes over as its upper-case MD5 hex, while psd keeps the plain text; the
        // wait ends once the login has set a chosen group.
        vm.enfcLogin(OwnerViewmodelServerTest.OWNER, MD5Utils.md5(OwnerViewmodelServerTest.PASSWORD).toUpperCase());
        ServerRule.await(() -> vm.getChooseGroup().getValue() != null);
    }

    @After
    public void quietLogs() {
        // Removes the adapter and debug flag set by mfGroupAdvertisesUntilStopped so they do not
        // reach other tests.
        Logger.clearLogAdapters();
        RalreliaApp.isDebug = false;
    }

    private String qr(List<OwnerDevice> group) {
        vm.setChooseGroup(group);
        // Cleared first so the wait needs a newly built payload; a value left from an earlier call
        // would end it at once.
        vm.getQrStr().setValue(null);
        vm.updateQR();
        ServerRule.await(() -> vm.getQrStr().getValue() != null);
        return vm.getQrStr().getValue();
    }

    @Test
    public void eachKindOfGroupGetsItsQrPayload() {
        List<OwnerDevice> lift = vm.getChooseGroup().getValue();
        String liftQr = qr(lift);
        // The two keys may follow the 42-character code in either order.
        assertTrue(liftQr.endsWith("|KEY1001|KEY1002") || liftQr.endsWith("|KEY1002|KEY1001"));
        assertEquals(1, new QrCodeV3(liftQr.substring(0, 42)).getTypeCode());

        OwnerDevice door = lift.get(0);
        // door is the first device of the group the view model holds; with lift authority 0 its
        // type code is 0, not the lift group's 1.
        door.setLiftAuthority(0);
        String doorQr = qr(Collections.singletonList(door));
        QrCodeV3 decoded = new QrCodeV3(doorQr.substring(0, 42));
        assertEquals("0000011b63a1", decoded.getRandomSn());
        assertEquals(0, decoded.getTypeCode());
        assertEquals("003", decoded.getValidTime());
        assertEquals("01", decoded.getValidCount());
        // One key follows the code: 42 + 8 = 50 characters.
        assertEquals(42 + "|KEY1001".length(), doorQr.length());

        door.setLingLingId("00011b63ff");
        // Characters 1 to 12 must change with the device's LingLingId.
        assertNotEquals(doorQr.substring(1, 13), qr(Collections.singletonList(door)).substring(1, 13));

        door.setLingLingId("0");
        String v2Qr = qr(Collections.singletonList(door));
        assertEquals("0000011b63a0", new QrCodeV3(v2Qr.substring(0, 42)).getRandomSn());

        vm.setChooseProjectName("滨江小区");
        String mfQr = qr(vm.getChooseGroup().getValue());
        // Choosing the project replaces the chosen group; its payload must end with this suffix
        // and have "02" at characters 2 and 3.
        assertTrue(mfQr.endsWith("|00011b63a2|KEY2001"));
        assertEquals("02", mfQr.substring(2, 4));
    }

    @Test
    public void mfGroupAdvertisesUntilStopped() {
        RalreliaApp.isDebug = true;
        Logger.addLogAdapter(new LogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }

            @Override
            public void log(int priority, String tag, String message) {
                // Every message is kept, whatever its priority or tag, since isLoggable returns
                // true for all.
                log.add(message);
            }
        });
        vm.setChooseProjectName("滨江小区");

        vm.startAdv(vm.getChooseGroup().getValue());
        vm.stopAdv();

        // The whole log is the failure message, so a failed check shows what was logged.
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.contains("onStartSuccess")));
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.contains("onStopSuccess")));
    }

    @Test
    public void qrBitmapHasTheAskedSize() {
        AtomicReference<Bitmap> rendered = new AtomicReference<>();
        new LLQRCode.Renderer().contents("0123456789ABCDEF|KEY1001").size(400).dotScale(1)
                .renderAsync(new LLQRCode.Callback() {
                    @Override
                    public void onRendered(LLQRCode.Renderer renderer, Bitmap bitmap) {
                        rendered.set(bitmap);
                    }

                    @Override
                    public void onError(LLQRCode.Renderer renderer, Exception e) {
                        throw new AssertionError(e);
                    }
                });
        // Waits for the callback to hand over the bitmap; both sides must then equal the size
        // asked for.
        ServerRule.await(() -> rendered.get() != null);
        assertEquals(400, rendered.get().getWidth());
        assertEquals(400, rendered.get().getHeight());
    }
}

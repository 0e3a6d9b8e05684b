/*
 * Walks one visitor pass through its life in a single test, because each step needs the pass made
 * by the step before. The pass is generated from the owner's REG100001 rows, shown, shared by SMS,
 * found in the pass list and deleted. Each screen is started from the intent the previous screen
 * asked to start, and the server's requested paths confirm the delete.
 */
package com.belvito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvito.R;
import com.belvito.Screens;
import com.belvito.ServerRule;
import com.belvito.TestDatabases;
import com.belvito.data.source.local.db.AppDatabase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;

/** A visitor pass: made, listed, shared by SMS and deleted. */
@RunWith(RobolectricTestRunner.class)
public class VisitorScreensTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void passIsMadeListedSharedAndDeleted() {
        rule.logIn(ServerRule.OWNER);
        // The owner rows for one registration code are read off the main thread and copied into an
        // ArrayList, so the extra is Serializable.
        ArrayList<?> group = new ArrayList<>(TestDatabases.onIo(
                () -> AppDatabase.getDatabase().getOwnerDao().getOwnersByRegcode("REG100001")));
        Intent form = new Intent().putExtra("chooseRegOwners", (Serializable) group);
        VisitorGenerateActivity generate = Screens.start(VisitorGenerateActivity.class, form);

        ((EditText) generate.findViewById(R.id.et_visitor_name)).setText("李四");
        ((EditText) generate.findViewById(R.id.et_visitor_phone)).setText("13600000004");
        // The device picker is a dialog with a multi-select list; the first device row is ticked
        // and then confirmed.
        Screens.click(generate, R.id.rl_select_device);
        Dialog devices = ShadowDialog.getLatestDialog();
        RecyclerView list = devices.findViewById(R.id.rv_muti_select);
        Screens.row(list, 0).findViewById(R.id.rl_item_muti).performClick();
        devices.findViewById(R.id.btn_muti_confirm).performClick();
        Screens.click(generate, R.id.bt_visitor_generate);

        // Generating starts VisitorActivity, which is then run from that same intent so it shows
        // the new pass.
        Intent shown = Screens.awaitStarted(generate);
        assertTrue(Screens.isScreen(shown, VisitorActivity.class));
        VisitorActivity pass = Screens.start(VisitorActivity.class, shown);
        assertEquals("李四", ((TextView) pass.findViewById(R.id.tv_singlevisitor_name)).getText().toString());

        Screens.click(pass, R.id.ll_sms_share);
        Intent sms = Shadows.shadowOf(pass).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13600000004", sms.getDataString());
        // The SMS goes to the visitor's phone, and its body holds a showQrcode link for the new
        // pass.
        assertTrue(sms.getStringExtra("sms_body").contains("/qrcode/showQrcode/V1-"));

        PassListActivity passes = Screens.start(PassListActivity.class);
        RecyclerView listed = passes.findViewById(R.id.rv_visitor);
        // The list loads asynchronously, so the test waits until it holds exactly the one pass.
        ServerRule.await(() -> listed.getAdapter() != null && listed.getAdapter().getItemCount() == 1);
        Screens.row(listed, 0).performClick();
        Intent again = Screens.awaitStarted(passes);

        VisitorActivity toDelete = Screens.start(VisitorActivity.class, again);
        Shadows.shadowOf(toDelete).clickMenuItem(R.id.menu_visitor_delete);
        // Deleting finishes the screen, and the server must have received the delete request.
        ServerRule.await(toDelete::isFinishing);
        assertTrue(rule.server.requestedPaths().contains("APPVisitorManager/delVisitorQrCode"));
    }
}

/*
 * Drives the screens reached from the home drawer under Robolectric, each test logged in as the
 * owner account before it runs. Tests start a screen, act on its views, then check both what the
 * screen shows and what the rule's server recorded, such as remote opens, feedback and uploaded
 * faces. The two face-photo tests go from the picker result to the crop screen, and one of them
 * goes on to the upload. The platform FaceDetector is shadowed for the whole class to report one
 * face per image. The helper child builds a child row from the list's adapter, so a row can be
 * read whether or not its group is expanded.
 */
package com.belvito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvito.R;
import com.belvito.Screens;
import com.belvito.ServerRule;
import com.belvito.TestDatabases;
import com.belvito.data.source.local.db.AppDatabase;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The screens the home screen's drawer opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DrawerScreensTest.OneFaceDetector.class)
public class DrawerScreensTest {

    /** The platform's face detector is native; here every photo holds one face. */
    @Implements(FaceDetector.class)
    public static class OneFaceDetector {
        /**
         * Replaces the native constructor with a no-op, so a detector of any size can be made
         * without the native library.
         */
        @Implementation
        protected void __constructor__(int width, int height, int maxFaces) {
        }

        /**
         * Leaves the faces array untouched, so its entries stay as the caller made them; only the
         * count of 1 comes back.
         */
        @Implementation
        protected int findFaces(Bitmap bitmap, FaceDetector.Face[] faces) {
            return 1;
        }
    }

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void logIn() {
        // Every test starts logged in as the owner account, so each screen loads that owner's data
        // from the rule's server.
        rule.logIn(ServerRule.OWNER);
    }

    /**
     * Asks the adapter for one child's view instead of reading laid-out rows, which works even
     * while the group is collapsed; the view is newly made, not the one on screen.
     */
    private static View child(ExpandableListView list, int group, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        return adapter.getChildView(group, child, false, null, list);
    }

    @Test
    public void remoteOpenOpensTheDoor() {
        RemoteActivity remote = Screens.start(RemoteActivity.class);
        ExpandableListView doors = remote.findViewById(R.id.elv_remote);
        // The adapter is set only after the server answers, so both the null check and the group
        // count are waited for; this owner is expected to show exactly one group here.
        ServerRule.await(() -> doors.getExpandableListAdapter() != null && doors.getExpandableListAdapter().getGroupCount() == 1);

        // The click goes to the open button inside the first door row of the first group, as bound
        // by the adapter.
        child(doors, 0, 0).findViewById(R.id.rl_elv_item_remote_opendoor).performClick();
        Screens.awaitToast(remote.getString(R.string.STATU_CODE_1006));
        // The first remote open the server recorded must name device 1001, the door of that row.
        assertEquals(1001, rule.server.remoteOpens().get(0).get("deviceId").getAsInt());
    }

    @Test
    public void registrationCodeAddsAGroup() {
        AddRegCodeActivity add = Screens.start(AddRegCodeActivity.class);
        ((EditText) add.findViewById(R.id.et_add_regcode)).setText("ACT000003");
        Screens.click(add, R.id.bt_add_regcode);
        Screens.awaitToast(add.getString(R.string.STATU_CODE_1012));
        // Success is judged in the local database: owner rows for REG100003, the registration code
        // expected for ACT000003, appear. The query runs through TestDatabases.onIo, off the main
        // thread.
        ServerRule.await(() -> !TestDatabases.onIo(() -> AppDatabase.getDatabase().getOwnerDao().getOwnersByRegcode("REG100003")).isEmpty());
    }

    @Test
    public void authorizationsListEachProject() {
        AuthorityActivity authority = Screens.start(AuthorityActivity.class);
        ExpandableListView projects = authority.findViewById(R.id.elv_auth);
        // This owner is expected to have two projects.
        ServerRule.await(() -> projects.getExpandableListAdapter() != null && projects.getExpandableListAdapter().getGroupCount() == 2);
        View first = projects.getExpandableListAdapter().getGroupView(0, false, null, projects);
        assertEquals("阳光花园", ((TextView) first.findViewById(R.id.tv_elv_auth_project_name)).getText().toString());
        View door = child(projects, 0, 0);
        assertEquals("REG100001", ((TextView) door.findViewById(R.id.tv_item_elv_auth_regcode_name)).getText().toString());

        // opened out, the projects are taller than the screen; the last door can still be brought into view
        projects.expandGroup(0);
        projects.expandGroup(1);
        // Lets the list lay out the expanded children before any position is read.
        ServerRule.idle(100);
        // getChildAt counts only laid-out rows, so this is the lowest row the layout pass placed.
        View last = projects.getChildAt(projects.getChildCount() - 1);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        // The row's bottom edge lies below the root view's height, so it is at least partly off
        // screen before scrolling.
        assertTrue(at[1] + last.getHeight() > projects.getRootView().getHeight());
        // Asks the parents to bring the whole row into view at once; the next idle lets the scroll
        // settle.
        last.requestRectangleOnScreen(new Rect(0, 0, last.getWidth(), last.getHeight()), true);
        ServerRule.idle(100);
        Rect seen = new Rect();
        assertTrue(last.getGlobalVisibleRect(seen));
        // A visible height equal to the full height shows the row is entirely on screen, not just
        // partly.
        assertEquals(last.getHeight(), seen.height());
    }

    @Test
    public void feedbackIsSent() {
        FeedbackActivity feedback = Screens.start(FeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_feedback_phone)).setText(ServerRule.OWNER);
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("西门的门禁经常打不开，请尽快检修一下");
        Screens.click(feedback, R.id.bt_feedback_submit);
        // a second tap before the answer leaves no progress dialog behind
        Screens.click(feedback, R.id.bt_feedback_submit);
        // The test waits for the screen to finish before reading the first feedback the server
        // received.
        ServerRule.await(feedback::isFinishing);
        assertEquals("西门的门禁经常打不开，请尽快检修一下", rule.server.feedback().get(0).get("content").getAsString());
        // Every dialog shown during the test must be closed by the end, including any progress
        // dialog the second tap opened.
        ServerRule.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void facePhotoIsPickedCroppedAndUploaded() throws Exception {
        // A real 120x160 PNG is written to a temp file, so the picker result points at something
        // that can be decoded.
        File photo = File.createTempFile("face", ".png");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        UploadImageActivity upload = Screens.start(UploadImageActivity.class);
        Screens.click(upload, R.id.upload_iv);
        // The picker intent is taken from the shadow and answered with the file's uri, as a
        // gallery app would answer it.
        Intent pick = Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The screen starts the crop screen itself; that intent is then used to run
        // CropImageActivity inside the test.
        Intent crop = Screens.awaitStarted(upload);
        assertTrue(Screens.isScreen(crop, CropImageActivity.class));
        CropImageActivity cropper = Screens.start(CropImageActivity.class, crop);
        ViewGroup cropView = cropper.findViewById(R.id.crop_iv);
        // The crop view's first child is the image view; its drawable is set only after the uri
        // has been loaded, and only then is the upload menu item clicked.
        ServerRule.await(() -> ((ImageView) cropView.getChildAt(0)).getDrawable() != null);
        Shadows.shadowOf(cropper).clickMenuItem(R.id.menu_upload);

        ServerRule.await(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cropper).getResultCode());
        // The returned url is built from the server base, the face path and the owner's account,
        // and the server now holds a face for that account.
        assertEquals(rule.server.url() + "face/" + ServerRule.OWNER + ".jpg",
                Shadows.shadowOf(cropper).getResultIntent().getStringExtra("url"));
        assertNotNull(rule.server.face(ServerRule.OWNER));
    }

    @Test
    public void facePhotoPickedBeforeReadingIsAllowedIsCroppedOnceAllowed() {
        UploadImageActivity upload = Screens.start(UploadImageActivity.class);
        Screens.click(upload, R.id.upload_iv);
        Intent pick = Shadows.shadowOf(upload).getNextStartedActivityForResult().intent;
        // A content uri is used here instead of a file.
        Uri photo = Uri.parse("content://com.example.photos/face/1");
        Shadows.shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // Before cropping, the screen asks for permission with the crop library's pick request
        // code.
        assertEquals(CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE,
                Shadows.shadowOf(upload).getLastRequestedPermission().requestCode);

        // The permission is granted in the shadow application before the callback is delivered by
        // hand, so any check the screen makes then sees it granted.
        Shadows.shadowOf(upload.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        upload.onRequestPermissionsResult(CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent crop = Screens.awaitStarted(upload);
        assertTrue(Screens.isScreen(crop, CropImageActivity.class));
        // The crop intent carries the same uri in the crop library's extra bundle, so the pick
        // made before the grant is the one that gets cropped.
        assertEquals(photo, crop.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE).getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE));
    }
}

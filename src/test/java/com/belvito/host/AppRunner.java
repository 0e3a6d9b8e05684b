/*
 * Follows the chain of started activities. Each screen is built from the intent the previous one
 * started, beginning with the package's launch intent. The chain stops when a screen starts
 * nothing or after MAX_SCREENS. After each setup it waits half a second and idles the main looper,
 * so answers from background threads can land. It then walks the decor view for visible texts and
 * draws it to a PNG, and does the same for the latest dialog if that is still showing.
 */
package com.belvito.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvito.data.source.remote.model.http.core.RetrofitFactory;
import com.belvito.server.AppServer;
import com.belvito.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way Android would, with Robolectric as the host: the server stand-in on
 * loopback, the app's settings pointed at it, then the manifest's launcher activity and every
 * screen the app itself starts from there. For each screen it prints the activity's name and the
 * texts on screen and writes target/screens/N-Name.png. It clicks nothing and checks nothing.
 * Run it with the command in README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    /**
     * Caps the chain so that screens that keep starting one another cannot run forever.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void run() throws Exception {
        AppServer server = new AppServer().start(0);
        SPUtils.setBaseUrlO(server.url());
        SPUtils.setBaseUrlN(server.url());
        // Both base URLs point at the local server, and reinit runs after both are stored, in the
        // same order as ServerRule.before.
        RetrofitFactory.reinit();
        // The relative path resolves against the test run's working directory, and mkdirs is a
        // no-op when the folder already exists.
        File out = new File("target/screens");
        out.mkdirs();

        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int n = 1; next != null && n <= MAX_SCREENS; n++) {
            // Only an intent with an explicit component can be followed, because the class to
            // build comes from its class name.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            // The sleep gives background work time to post its results, and idle then runs those
            // callbacks on the main thread before anything is read.
            Thread.sleep(500);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("== " + n + " " + screen.getName());
            System.out.println("   " + texts(activity.getWindow().getDecorView()));
            save(activity.getWindow().getDecorView(), new File(out, n + "-" + screen.getSimpleName() + ".png"));
            // getLatestDialog returns the most recent dialog from any screen, so the isShowing
            // check keeps one that is already dismissed from being printed or saved again.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
                save(dialog.getWindow().getDecorView(), new File(out, n + "-" + screen.getSimpleName() + "-dialog.png"));
            }
            // getNextStartedActivity takes the intent off the queue; null ends the loop.
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with all of its children, so hidden texts
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button and EditText extend TextView, so their texts are collected too; empty texts are
        // left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void save(View root, File png) throws Exception {
        // createBitmap rejects a zero width or height, which a view that was never laid out would
        // report, so each side is at least 1.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   " + png.getPath());
    }
}

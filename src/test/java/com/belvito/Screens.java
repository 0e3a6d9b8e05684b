package com.belvito;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Starting screens the way Android does, and reading where they lead. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next screen the activity started, once it has started one. */
    public static Intent awaitStarted(Activity from) {
        ServerRule.await(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    public static boolean isScreen(Intent intent, Class<?> screen) {
        return intent != null && intent.getComponent() != null
                && screen.getName().equals(intent.getComponent().getClassName());
    }

    public static void awaitToast(String text) {
        ServerRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        view.performClick();
    }
}

/*
 * Checks where SplashActivity sends the user, changing the stored SPUtils flags between runs: on
 * first open it goes to the guide, then to the login screen, then to MainActivity or
 * CommonActivity by login type once logged in. The steps must stay in this order, because each one
 * keeps the flags set by the step before.
 */
package com.belvito.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belvito.ui.web.CommonActivity;
import com.belvito.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The launcher's routes. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent routeFromSplash() {
        // setup takes the splash through create, start and resume; by then it has chosen a route
        // and is finishing.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherRoutesByFirstOpenAndLoginType() {
        assertEquals(WelcomeGuideActivity.class.getName(), routeFromSplash().getComponent().getClassName());

        SPUtils.setIsFirstOpen(false);
        assertEquals(LoginActivity.class.getName(), routeFromSplash().getComponent().getClassName());

        // Logged in with login type 1, the route is the home screen.
        SPUtils.setIslogin(true);
        SPUtils.setLoginType(1);
        assertEquals(MainActivity.class.getName(), routeFromSplash().getComponent().getClassName());

        SPUtils.setLoginType(2);
        // Login type 2 routes to the portal.
        assertEquals(CommonActivity.class.getName(), routeFromSplash().getComponent().getClassName());
    }
}

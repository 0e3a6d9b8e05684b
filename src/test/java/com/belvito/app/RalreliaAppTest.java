/*
 * Checks how the application's start-up sets the two stored base URLs: on a first start both get
 * the built-in values, and on a later start the stored O URL survives while N is reset to
 * ENFC_URL.
 */
package com.belvito.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvito.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RalreliaAppTest {

    @Test
    public void firstStartStoresBothBaseUrls() {
        assertSame(RuntimeEnvironment.getApplication(), RalreliaApp.mRalreliaApp);
        assertEquals(RalreliaApp.BASE_URL, SPUtils.getBaseUrlO());
        assertEquals(RalreliaApp.ENFC_URL, SPUtils.getBaseUrlN());
        assertTrue(SPUtils.getBaseUrlO().startsWith("https://"));
    }

    @Test
    public void laterStartKeepsTheLegacyUrlAndResetsTheNewOne() {
        SPUtils.setIsFirstOpen(false);
        SPUtils.setBaseUrlO("http://127.0.0.1:8080/");
        SPUtils.setBaseUrlN("http://127.0.0.1:8081/");

        // onCreate is called again by hand on the same application, after the first-open flag is
        // cleared, to act as a second start.
        RalreliaApp.mRalreliaApp.onCreate();

        assertEquals("http://127.0.0.1:8080/", SPUtils.getBaseUrlO());
        assertEquals(RalreliaApp.ENFC_URL, SPUtils.getBaseUrlN());
    }
}

package com.belvito;

import android.os.Looper;

import com.belvito.data.source.remote.model.http.core.RetrofitFactory;
import com.belvito.server.AppServer;
import com.belvito.util.SPUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/**
 * Starts the server stand-in on loopback and points the app's own settings at it, as the debug
 * screen does: base URLs O and N, then RetrofitFactory.reinit(). Each test gets a fresh database.
 */
public class ServerRule extends ExternalResource {

    public AppServer server;

    @Override
    protected void before() throws Throwable {
        TestDatabases.forgetDatabase();
        server = new AppServer().start(0);
        SPUtils.setBaseUrlO(server.url());
        SPUtils.setBaseUrlN(server.url());
        RetrofitFactory.reinit();
    }

    @Override
    protected void after() {
        try {
            server.stop();
            TestDatabases.forgetDatabase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (answers come from background threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}

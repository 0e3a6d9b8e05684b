package com.belvito;

import android.os.Looper;

import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.http.core.RetrofitFactory;
import com.belvito.server.AppServer;
import com.belvito.util.MD5Utils;
import com.belvito.util.SPUtils;
import com.belvito.viewmodel.OwnerViewmodel;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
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
            idle(300); // work under way (answers, QR drawing) ends while its screens are still there
            Screens.closeAll();
            idle(100);
            server.stop();
            TestDatabases.forgetDatabase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final String OWNER = "13800000001";
    public static final String PORTAL = "13900000002";
    public static final String PASSWORD = "123456";

    /**
     * Logs in the way the login screen does (the portal login, then the owner fallback), so that
     * the owner's data is stored and the settings say who is logged in.
     */
    public void logIn(String phone) {
        OwnerViewmodel vm = new OwnerViewmodel(RuntimeEnvironment.getApplication());
        vm.phone.set(phone);
        vm.psd.set(PASSWORD);
        vm.enfcLogin(phone, MD5Utils.md5(PASSWORD).toUpperCase());
        await(() -> SPUtils.getIslogin());
        await(() -> !TestDatabases.onIo(() -> AppDatabase.getDatabase().getOwnerDao().getAllOwners()).isEmpty()
                || !TestDatabases.onIo(() -> AppDatabase.getDatabase().getEnfcUserDao().getAllUser()).isEmpty());
    }

    /** Runs the main looper for a while, for work that nothing reports the end of. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /** Like await, but the main looper's clock runs on, so a door's answer comes after its connection time. */
    public static void awaitDevice(BooleanSupplier condition) {
        await(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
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

/*
 * Exercises the Room database reached through AppDatabase.getDatabase(). Each test closes and
 * drops the singleton before and after it runs, so it gets a fresh instance. One test writes a row
 * through each DAO and reads it back on a worker thread; the other subscribes to the owners
 * Flowable and expects a new list after an insert.
 */
package com.belvito.data;

import static org.junit.Assert.assertEquals;

import com.belvito.TestDatabases;
import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.bean.EnfcUser;
import com.belvito.data.source.remote.model.bean.OpenDoorLog;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.Visitor;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void open() throws Exception {
        // Drops any instance left by an earlier test, so getDatabase opens a new one for this
        // test's application.
        TestDatabases.forgetDatabase();
        db = AppDatabase.getDatabase();
    }

    @After
    public void close() throws Exception {
        TestDatabases.forgetDatabase();
    }

    /**
     * Builds an owner row whose fields the first test reads back; identification is -1, so the
     * test also checks that a negative value survives the round trip.
     */
    static OwnerDevice owner(String sdkKey) {
        OwnerDevice owner = new OwnerDevice();
        owner.setOwnerId(7);
        owner.setSdkKey(sdkKey);
        owner.setRegcode("REG000001");
        owner.setProjectName("P1");
        owner.setGroupName("G1");
        owner.setManualFloor("3,5");
        owner.setStartTime("08:00");
        owner.setIdentification(-1);
        return owner;
    }

    @Test
    public void eachDaoWritesAndReadsItsTable() throws Exception {
        // The DAO calls run through onIo because Room refuses the main thread; a failed assertion
        // comes back as an IllegalStateException wrapping the ExecutionException.
        TestDatabases.onIo(this::writeAndReadEachTable);
    }

    private Void writeAndReadEachTable() {
        db.getOwnerDao().addAll(Collections.singletonList(owner("key-1")));
        OwnerDevice owner = db.getOwnerDao().getOwnersByKey("key-1");
        assertEquals(7, owner.getOwnerId());
        assertEquals("3,5", owner.getManualFloor());
        assertEquals(-1, owner.getIdentification());
        // The owner just stored has project "P1", so the list of project names is exactly that one
        // entry.
        assertEquals(Collections.singletonList("P1"), db.getOwnerDao().getAllProjectName());
        // getMOwners filters by regcode: the stored "REG000001" matches one row and "REG000002"
        // matches none.
        assertEquals(1, db.getOwnerDao().getMOwners("REG000001").size());
        assertEquals(0, db.getOwnerDao().getMOwners("REG000002").size());

        Visitor visitor = new Visitor();
        visitor.setVisitorName("Li");
        visitor.setEndTime(1_700_000_000_000L);
        db.getVisitorDao().addAll(Collections.singletonList(visitor));
        List<Visitor> visitors = db.getVisitorDao().getAll();
        assertEquals("Li", visitors.get(0).getVisitorName());
        assertEquals(1_700_000_000_000L, visitors.get(0).getEndTime());

        OpenDoorLog log = new OpenDoorLog();
        log.setDeviceId(3);
        log.setOpenTime(1234L);
        log.setOpenResult(1);
        db.getOpenLogDao().addLog(log);
        OpenDoorLog stored = db.getOpenLogDao().getAllLog().get(0);
        assertEquals(3, stored.getDeviceId());
        assertEquals(1234L, stored.getOpenTime());
        // The assertion expects deleteAll to report one removed row, the log added just above.
        assertEquals(1, db.getOpenLogDao().deleteAll());

        EnfcUser user = new EnfcUser();
        user.setUrl("http://127.0.0.1/portal");
        user.setFlagId("F1");
        db.getEnfcUserDao().addUser(user);
        assertEquals("http://127.0.0.1/portal", db.getEnfcUserDao().getAllUser().get(0).getUrl());
        return null;
    }

    @Test
    public void flowableEmitsAgainAfterAWrite() throws Exception {
        // subscribeOn keeps Room's queries off the test thread, and test() subscribes at once.
        TestSubscriber<List<OwnerDevice>> subscriber = db.getOwnerDao().getFlowableOwnerList()
                .subscribeOn(Schedulers.io()).test();
        subscriber.awaitCount(1);
        // The first emission is the owners table while it is still empty.
        assertEquals(0, subscriber.values().get(0).size());

        TestDatabases.onIo(() -> {
            db.getOwnerDao().addOwner(owner("key-2"));
            return null;
        });
        // Room queries again once the insert on the other thread changes the owners table; the
        // last value is read rather than a fixed index.
        subscriber.awaitCount(2);
        assertEquals(1, subscriber.values().get(subscriber.valueCount() - 1).size());
        // Ends the subscription before the @After method closes the database.
        subscriber.dispose();
    }
}

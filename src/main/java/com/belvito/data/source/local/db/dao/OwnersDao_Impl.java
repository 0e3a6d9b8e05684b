/*
 * Stores and reads rows of the `owner` SQLite table as OwnerDevice objects through a Room
 * database. Writes go through three prepared-statement adapters built once in the constructor: an
 * insert-or-replace, a delete by id and an update by id. A shared statement empties the table, and
 * each write runs inside its own transaction. Reads compile a pooled query, bind any argument and
 * walk a cursor, copying the same 29 columns into a fresh OwnerDevice per row. Some reads run at
 * once on the caller's thread, while others are wrapped in a Flowable or Maybe that runs the query
 * only when subscribed.
 */
package com.belvito.data.source.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvito.data.source.remote.model.bean.OwnerDevice;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the OwnersDao contract over one RoomDatabase. Column names, their order in the SQL
 * strings and the bind indices 1 to 29 must agree everywhere in this class. Adding or renaming a
 * column means editing the insert and update strings, both bind methods and every cursor-reading
 * block together, or values land in the wrong column.
 */
public final class OwnersDao_Impl implements OwnersDao {
  /**
   * The database every statement, transaction and query in this class runs against; it is set once
   * in the constructor and shared by all adapters.
   */
  private final RoomDatabase __db;

  /**
   * Adapter that compiles the INSERT OR REPLACE statement and fills its 29 parameters from an
   * OwnerDevice; used by addOwner and addAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOwnerDevice;

  /**
   * Adapter for the single-parameter delete keyed on `id`; only deleteOwner uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOwnerDevice;

  /**
   * Adapter for the 30-parameter UPDATE OR ABORT keyed on `id`; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfOwnerDevice;

  /**
   * Reusable compiled statement that deletes every row of `owner`; deleteAll acquires and releases
   * it around each run.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every write statement up front so later calls only bind values and execute. No SQL runs
   * here; each adapter compiles its query lazily the first time it is acquired.
   */
  public OwnersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // On a key or unique-constraint clash the OR REPLACE clause deletes the existing row and
    // inserts the new one, so re-adding an owner with an id already present overwrites the whole
    // stored row rather than failing.
    this.__insertionAdapterOfOwnerDevice = new EntityInsertionAdapter<OwnerDevice>(__db) {
      @Override
      public String createQuery() {
        // The first value passes through nullif(?, 0), so an id of 0 is written as NULL while any
        // other id is stored as given. Example: id 0 inserts with NULL in `id`, which SQLite fills
        // with a fresh key when `id` is an integer primary key; id 7 writes or replaces the row
        // with id 7.
        return "INSERT OR REPLACE INTO `owner`(`id`,`ownerId`,`lingLingId`,`ownerTelephone`,`ownerName`,`qrRefreshInterval`,`regcode`,`regcodeEndTime`,`projectName`,`groupName`,`liftAuthority`,`remoteAuthority`,`visitorAuthority`,`baseFloor`,`authFloor`,`startTime`,`endTime`,`regcodeAuthority`,`regcodeStatus`,`deviceId`,`deviceName`,`deviceCode`,`sdkKey`,`qrAuthority`,`bleWifiAuthority`,`manualFloor`,`projectId`,`groupId`,`identification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity into parameters 1 to 29 in the exact order of the column list above.
      // Numeric getters go through bindLong; each string getter is checked and bound as SQL NULL
      // when absent, since bindString does not take a null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, OwnerDevice value) {
        // Parameter 1 is the raw id; the nullif in the SQL, not this code, turns 0 into NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOwnerId());
        // Every nullable text column follows this pattern: NULL when the getter returns null, else
        // the string itself, so stored rows keep the difference between a missing value and an
        // empty string.
        if (value.getLingLingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLingLingId());
        }
        if (value.getOwnerTelephone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerTelephone());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerName());
        }
        // The interval is a primitive number, so it is bound directly with no null branch; the
        // same holds for every bindLong below.
        stmt.bindLong(6, value.getQrRefreshInterval());
        if (value.getRegcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegcode());
        }
        // Bound as a 64-bit value; the readers read this column back with getLong, unlike the
        // other numeric columns.
        stmt.bindLong(8, value.getRegcodeEndTime());
        if (value.getProjectName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupName());
        }
        // Parameters 11 to 15 are five numeric columns bound back to back; keep them in the same
        // order as the column list of the INSERT.
        stmt.bindLong(11, value.getLiftAuthority());
        stmt.bindLong(12, value.getRemoteAuthority());
        stmt.bindLong(13, value.getVisitorAuthority());
        stmt.bindLong(14, value.getBaseFloor());
        stmt.bindLong(15, value.getAuthFloor());
        if (value.getStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndTime());
        }
        stmt.bindLong(18, value.getRegcodeAuthority());
        stmt.bindLong(19, value.getRegcodeStatus());
        stmt.bindLong(20, value.getDeviceId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeviceName());
        }
        if (value.getDeviceCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeviceCode());
        }
        if (value.getSdkKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSdkKey());
        }
        stmt.bindLong(24, value.getQrAuthority());
        stmt.bindLong(25, value.getBleWifiAuthority());
        if (value.getManualFloor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getManualFloor());
        }
        stmt.bindLong(27, value.getProjectId());
        stmt.bindLong(28, value.getGroupId());
        // The last parameter is 29, matching the 29 placeholders in the INSERT; a mismatch in
        // count makes the bind fail at run time.
        stmt.bindLong(29, value.getIdentification());
      }
    };
    // Deletion adapter that removes the row whose `id` equals the entity's id; no other field of
    // the entity is read.
    this.__deletionAdapterOfOwnerDevice = new EntityDeletionOrUpdateAdapter<OwnerDevice>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row changes nothing and raises no error.
        return "DELETE FROM `owner` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnerDevice value) {
        // The only parameter is the entity's id, so two OwnerDevice objects with the same id
        // delete the same row.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update adapter that rewrites all 29 columns of the row matched by the entity's current id.
    this.__updateAdapterOfOwnerDevice = new EntityDeletionOrUpdateAdapter<OwnerDevice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation cancel this one statement and roll back its own
        // changes, then throw; the enclosing transaction in update is then ended without being
        // marked successful. A missing row simply matches nothing.
        return "UPDATE OR ABORT `owner` SET `id` = ?,`ownerId` = ?,`lingLingId` = ?,`ownerTelephone` = ?,`ownerName` = ?,`qrRefreshInterval` = ?,`regcode` = ?,`regcodeEndTime` = ?,`projectName` = ?,`groupName` = ?,`liftAuthority` = ?,`remoteAuthority` = ?,`visitorAuthority` = ?,`baseFloor` = ?,`authFloor` = ?,`startTime` = ?,`endTime` = ?,`regcodeAuthority` = ?,`regcodeStatus` = ?,`deviceId` = ?,`deviceName` = ?,`deviceCode` = ?,`sdkKey` = ?,`qrAuthority` = ?,`bleWifiAuthority` = ?,`manualFloor` = ?,`projectId` = ?,`groupId` = ?,`identification` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnerDevice value) {
        // Parameters 1 to 29 repeat the insert binding exactly; the SET list uses the same column
        // order as the INSERT column list.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOwnerId());
        if (value.getLingLingId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLingLingId());
        }
        if (value.getOwnerTelephone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOwnerTelephone());
        }
        if (value.getOwnerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOwnerName());
        }
        stmt.bindLong(6, value.getQrRefreshInterval());
        if (value.getRegcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegcode());
        }
        stmt.bindLong(8, value.getRegcodeEndTime());
        if (value.getProjectName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProjectName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupName());
        }
        stmt.bindLong(11, value.getLiftAuthority());
        stmt.bindLong(12, value.getRemoteAuthority());
        stmt.bindLong(13, value.getVisitorAuthority());
        stmt.bindLong(14, value.getBaseFloor());
        stmt.bindLong(15, value.getAuthFloor());
        if (value.getStartTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEndTime());
        }
        stmt.bindLong(18, value.getRegcodeAuthority());
        stmt.bindLong(19, value.getRegcodeStatus());
        stmt.bindLong(20, value.getDeviceId());
        if (value.getDeviceName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDeviceName());
        }
        if (value.getDeviceCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getDeviceCode());
        }
        if (value.getSdkKey() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSdkKey());
        }
        stmt.bindLong(24, value.getQrAuthority());
        stmt.bindLong(25, value.getBleWifiAuthority());
        if (value.getManualFloor() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getManualFloor());
        }
        stmt.bindLong(27, value.getProjectId());
        stmt.bindLong(28, value.getGroupId());
        stmt.bindLong(29, value.getIdentification());
        // Parameter 30 feeds the WHERE clause with the same id as parameter 1, so the update finds
        // the row by its id and leaves the id unchanged.
        stmt.bindLong(30, value.getId());
      }
    };
    // Holds one compiled DELETE that is reused between calls; acquire hands out that statement
    // when it is free, so every acquire must be matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The DELETE has no WHERE clause, so it removes every row of `owner`.
        final String _query = "DELETE FROM owner";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces a single owner. It returns nothing, so the caller gets no row id; use
   * addAll with a one-element list when the id is needed.
   */
  @Override
  public void addOwner(final OwnerDevice owners) {
    // The transaction gives all-or-nothing behavior: an exception before setTransactionSuccessful
    // makes endTransaction roll the insert back. If the caller already holds a transaction, this
    // one nests inside it.
    __db.beginTransaction();
    try {
      // Binds the owner through the insertion adapter and executes the INSERT OR REPLACE shown in
      // the constructor.
      __insertionAdapterOfOwnerDevice.insert(owners);
      // Marks the work to be committed; it must come after the last write and before
      // endTransaction in the finally block.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the insert threw, committing if marked successful and rolling back
      // otherwise, so the database is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every owner in one transaction and returns the new row ids in list order.
   * Example: two owners with ids 0 and 9 give back a fresh id and 9. If any insert throws, none of
   * the list is kept.
   */
  @Override
  public List<Long> addAll(final List<OwnerDevice> ownersList) {
    __db.beginTransaction();
    try {
      // insertAndReturnIdsList runs the same compiled statement once per element, so an empty list
      // writes nothing and returns an empty list.
      List<Long> _result = __insertionAdapterOfOwnerDevice.insertAndReturnIdsList(ownersList);
      __db.setTransactionSuccessful();
      // The result is returned only after the commit is marked; the finally block still ends the
      // transaction before the caller sees it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the owner's id inside its own transaction.
   */
  @Override
  public void deleteOwner(final OwnerDevice owners) {
    __db.beginTransaction();
    try {
      // handle binds the id, runs the DELETE and returns the changed-row count, which this method
      // discards.
      __deletionAdapterOfOwnerDevice.handle(owners);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the update statement to each owner in the list within one transaction, so either all
   * rows change or, on an exception, none do.
   */
  @Override
  public void update(final List<OwnerDevice> ownersList) {
    __db.beginTransaction();
    try {
      // handleMultiple executes the UPDATE once per element in list order; an empty list runs
      // nothing, and an owner whose id matches no row is silently skipped.
      __updateAdapterOfOwnerDevice.handleMultiple(ownersList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the `owner` table and returns how many rows were removed. Example: a table with three
   * rows returns 3; an already empty table returns 0.
   */
  @Override
  public int deleteAll() {
    // The shared statement is acquired before the transaction starts, so the finally block can
    // always release it even if executing fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE touched, which becomes the
      // method result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction so the shared statement is handed back only once
      // the write is committed or rolled back; skipping it would leave the statement held and
      // force later calls to compile new ones.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a Flowable that runs the full-table query when subscribed and runs it again each time
   * Room reports a change to the `owner` table, emitting a fresh list each time. It reflects
   * writes made through this class, since every write goes through the same database.
   */
  @Override
  public Flowable<List<OwnerDevice>> getFlowableOwnerList() {
    // Newest ids come first. Example: ids 1, 5 and 3 are emitted as 5, 3, 1.
    final String _sql = "SELECT * FROM owner ORDER BY id DESC";
    // Takes a pooled query object with zero arguments; it is kept for the life of the Flowable
    // rather than released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells RxRoom which table to watch; a query that reads more tables would
    // need each of them listed here to be refreshed on their changes.
    return RxRoom.createFlowable(__db, new String[]{"owner"}, new Callable<List<OwnerDevice>>() {
      @Override
      public List<OwnerDevice> call() throws Exception {
        // Each run opens a new cursor on the same query object, which is why the statement cannot
        // be released inside call.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run instead of per row;
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from the
          // result, which fails the whole read.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
          final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
          final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
          final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
          final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
          final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
          final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
          final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
          final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
          final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
          final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
          final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
          final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
          final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
          final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
          final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
          final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
          final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
          final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
          // getCount sizes the list to the number of matching rows, so no resizing happens while
          // filling it; an empty table gives an empty list, never null.
          final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is read exactly once.
          while(_cursor.moveToNext()) {
            final OwnerDevice _item;
            _item = new OwnerDevice();
            // Each OwnerDevice is built from a new object with every field set by its own setter;
            // text columns use getString and numeric ones getInt.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
            _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
            _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
            _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
            _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
            _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
            // regcodeEndTime is read with getLong to keep the full 64-bit value written by
            // bindLong; the other numeric columns are read as int.
            _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
            _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
            _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
            _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
            _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
            _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
            _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
            _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
            _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
            _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
            _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
            _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
            _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
            _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
            _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
            _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
            _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
            _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
            _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
            _result.add(_item);
          }
          // The list is returned fully built; the cursor is closed in the finally block before the
          // value reaches RxRoom.
          return _result;
        } finally {
          // Closing in finally frees the cursor's window even when reading a row throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to Room's pool only when this callable is finalized by the
      // garbage collector, because the Flowable may run call again at any time until it is
      // disposed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Maybe that runs the full-table query once per subscription, on the thread it is
   * subscribed on. Because call never returns null, the Maybe emits a list, possibly empty, or an
   * error, and never completes without a value.
   */
  @Override
  public Maybe<List<OwnerDevice>> getMaybeOwnerList() {
    final String _sql = "SELECT * FROM owner ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable defers the query until subscribe; unlike the Flowable version it does not
    // watch the table, so later writes are not pushed to subscribers.
    return Maybe.fromCallable(new Callable<List<OwnerDevice>>() {
      @Override
      public List<OwnerDevice> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
          final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
          final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
          final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
          final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
          final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
          final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
          final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
          final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
          final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
          final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
          final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
          final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
          final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
          final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
          final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
          final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
          final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
          final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
          // The list is pre-sized from getCount, as in the Flowable reader; the row-to-object copy
          // below matches it field for field.
          final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OwnerDevice _item;
            _item = new OwnerDevice();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
            _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
            _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
            _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
            _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
            _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
            _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
            _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
            _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
            _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
            _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
            _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
            _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
            _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
            _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
            _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
            _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
            _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
            _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
            _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
            _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
            _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
            _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
            _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
            _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
            _result.add(_item);
          }
          // An empty table yields an empty list, which Maybe emits as a success rather than as an
          // empty completion.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is tied to finalization for the same reason as the Flowable: each new subscription
      // runs call again on this query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the caller's thread and returns all rows whose `regcode` equals the argument,
   * newest id first.
   */
  @Override
  public List<OwnerDevice> getOwnersByRegcode(String regcode) {
    final String _sql = "SELECT * FROM owner WHERE regcode = ? ORDER BY id DESC";
    // Acquires a pooled query with one parameter slot; the slot count must equal the number of
    // question marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `regcode = NULL` is never true in SQL, so a null regcode
    // returns an empty list rather than rows whose regcode is NULL.
    if (regcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regcode);
    }
    // __db.query runs the statement directly; Room asserts this is not the main thread unless the
    // database was built to allow main-thread queries.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      // Sized to the match count; with no match the loop below never runs and an empty list is
      // returned.
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // This blocking read releases the pooled query as soon as the cursor is closed, since the
      // query object is not reused by this method.
      _statement.release();
    }
  }

  /**
   * Blocking read of every row, newest id first; gives the same rows as getOwnerList.
   */
  @Override
  public List<OwnerDevice> getAllOwners() {
    // Same SQL as getOwnerList and the Rx readers, so all of them agree on ordering.
    final String _sql = "SELECT * FROM owner ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      // One OwnerDevice per row; the mapping below is identical to every other full-row reader in
      // this class.
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release follows close, both in finally, so the query object returns to the pool on success
      // and on error alike.
      _statement.release();
    }
  }

  /**
   * Deferred version of getOwnersByRegcode: the argument is bound now, at call time, but the query
   * runs only when the Maybe is subscribed.
   */
  @Override
  public Maybe<List<OwnerDevice>> getMaybeOwnersByRegcode(String regcode) {
    final String _sql = "SELECT * FROM owner WHERE regcode = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The binding happens outside the callable, so every subscription to one returned Maybe
    // queries with the same regcode; a null still binds NULL and matches nothing.
    int _argIndex = 1;
    if (regcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, regcode);
    }
    // The callable always returns a list, so subscribers receive a success with an empty list when
    // no row matches.
    return Maybe.fromCallable(new Callable<List<OwnerDevice>>() {
      @Override
      public List<OwnerDevice> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
          final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
          final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
          final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
          final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
          final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
          final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
          final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
          final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
          final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
          final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
          final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
          final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
          final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
          final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
          final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
          final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
          final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
          final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
          final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
          final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
          final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
          final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
          final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
          final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
          final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
          final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
          final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
          final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OwnerDevice _item;
            _item = new OwnerDevice();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
            _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
            _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
            _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
            _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
            _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
            _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
            _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
            _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
            _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
            _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
            _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
            _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
            _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
            _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
            _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
            _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
            _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
            _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
            _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
            _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
            _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
            _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
            _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
            _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
            _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
            _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
            _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only on finalization, letting the same Maybe be subscribed
      // more than once.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns one owner whose `sdkKey` equals the argument, or null when none matches. A null key
   * binds NULL and so always yields null.
   */
  @Override
  public OwnerDevice getOwnersByKey(String sdkKey) {
    // There is no ORDER BY or LIMIT; if several rows share the key, the first row SQLite returns
    // is used and the rest are ignored.
    final String _sql = "SELECT * FROM owner WHERE sdkKey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sdkKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdkKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      final OwnerDevice _result;
      // moveToFirst is false for an empty result, which leads to the null branch below instead of
      // a half-filled object.
      if(_cursor.moveToFirst()) {
        _result = new OwnerDevice();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _result.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _result.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _result.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _result.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _result.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _result.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _result.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _result.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _result.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _result.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _result.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _result.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _result.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _result.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _result.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _result.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _result.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _result.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _result.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _result.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _result.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _result.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _result.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _result.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _result.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _result.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _result.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
      } else {
        // Callers must handle null here, unlike the list readers, which return an empty list when
        // nothing matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released on every path, including when a column lookup
      // throws.
      _statement.release();
    }
  }

  /**
   * Returns only the `regcode` column of every row, newest id first, with one entry per row;
   * duplicates are kept, since the SQL has no DISTINCT.
   */
  @Override
  public List<String> getAllRegcode() {
    final String _sql = "SELECT regcode FROM owner ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // No column-index lookup is needed because the result has a single column, read at index 0
      // below.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only column of this SELECT; adding columns to the query would shift what
        // this reads.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns `projectName` for every row, newest id first; duplicates repeat, so three owners in
   * one project give that name three times.
   */
  @Override
  public List<String> getAllProjectName() {
    final String _sql = "SELECT projectName FROM owner ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // As in getAllRegcode, index 0 is the sole selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every owner whose `projectName` equals the argument, in the order SQLite yields them,
   * since there is no ORDER BY.
   */
  @Override
  public List<OwnerDevice> getOwnersByProjectName(String projectName) {
    // Equality is exact and case-sensitive for text under SQLite's default collation, unlike the
    // LIKE readers below.
    final String _sql = "SELECT * FROM owner WHERE projectName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null project name binds NULL, which no row can equal, so the result is empty.
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the `regcode` of each owner in the given project, one entry per row and with no fixed
   * order.
   */
  @Override
  public List<String> getRegCodeByProject(String projectName) {
    // Duplicates are kept; two owners with the same regcode in one project give that value twice.
    final String _sql = "SELECT regcode FROM owner WHERE projectName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (projectName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, projectName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Reads the single selected column by position 0, as the other one-column readers do.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the owners whose `regcode` equals `sn`; it matches the same rows as getOwnersByRegcode
   * but without ordering them by id.
   */
  @Override
  public List<OwnerDevice> getMOwners(String sn) {
    // Without ORDER BY, callers must not rely on the position of any owner in the returned list.
    final String _sql = "SELECT * FROM owner WHERE regcode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns owners whose `deviceCode` matches `sn` as a LIKE pattern; the caller supplies any
   * wildcards, since the SQL adds none.
   */
  @Override
  public List<OwnerDevice> getMOwnerList(String sn) {
    // In SQLite, LIKE ignores ASCII case by default and treats % as any run of characters and _ as
    // one character. Example: "AB%" matches "ab12" and "AB99"; "AB12" with no wildcard matches
    // "AB12" or "ab12" only.
    final String _sql = "SELECT * FROM owner WHERE deviceCode LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and LIKE NULL is never true, so the list comes back empty.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns owners whose `sdkKey` matches `key` as a LIKE pattern, in no fixed order;
   * getOwnersByKey is the exact-match, single-result counterpart.
   */
  @Override
  public List<OwnerDevice> getMOwnerListBykey(String key) {
    // The same LIKE rules apply as for deviceCode: case-insensitive for ASCII letters, with % and
    // _ in the argument acting as wildcards.
    final String _sql = "SELECT * FROM owner WHERE sdkKey LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deferred, one-shot form of getAllRegcode: the query runs on subscription and the Maybe emits
   * the list, empty when the table is empty.
   */
  @Override
  public Maybe<List<String>> getMaybeAllRegcode() {
    final String _sql = "SELECT regcode FROM owner ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No argument is bound, so every subscription to the same Maybe runs the identical query
    // against the table's contents at that moment.
    return Maybe.fromCallable(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Position 0 is the only selected column, `regcode`.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object stays held until this callable is finalized, since each subscription
      // calls it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every owner, newest id first; its SQL and mapping are the same as
   * getAllOwners, so either can be used.
   */
  @Override
  public List<OwnerDevice> getOwnerList() {
    // Newest first again, matching the Flowable and Maybe readers, so the blocking and reactive
    // lists list owners in the same order.
    final String _sql = "SELECT * FROM owner ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfLingLingId = _cursor.getColumnIndexOrThrow("lingLingId");
      final int _cursorIndexOfOwnerTelephone = _cursor.getColumnIndexOrThrow("ownerTelephone");
      final int _cursorIndexOfOwnerName = _cursor.getColumnIndexOrThrow("ownerName");
      final int _cursorIndexOfQrRefreshInterval = _cursor.getColumnIndexOrThrow("qrRefreshInterval");
      final int _cursorIndexOfRegcode = _cursor.getColumnIndexOrThrow("regcode");
      final int _cursorIndexOfRegcodeEndTime = _cursor.getColumnIndexOrThrow("regcodeEndTime");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfLiftAuthority = _cursor.getColumnIndexOrThrow("liftAuthority");
      final int _cursorIndexOfRemoteAuthority = _cursor.getColumnIndexOrThrow("remoteAuthority");
      final int _cursorIndexOfVisitorAuthority = _cursor.getColumnIndexOrThrow("visitorAuthority");
      final int _cursorIndexOfBaseFloor = _cursor.getColumnIndexOrThrow("baseFloor");
      final int _cursorIndexOfAuthFloor = _cursor.getColumnIndexOrThrow("authFloor");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfRegcodeAuthority = _cursor.getColumnIndexOrThrow("regcodeAuthority");
      final int _cursorIndexOfRegcodeStatus = _cursor.getColumnIndexOrThrow("regcodeStatus");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfDeviceName = _cursor.getColumnIndexOrThrow("deviceName");
      final int _cursorIndexOfDeviceCode = _cursor.getColumnIndexOrThrow("deviceCode");
      final int _cursorIndexOfSdkKey = _cursor.getColumnIndexOrThrow("sdkKey");
      final int _cursorIndexOfQrAuthority = _cursor.getColumnIndexOrThrow("qrAuthority");
      final int _cursorIndexOfBleWifiAuthority = _cursor.getColumnIndexOrThrow("bleWifiAuthority");
      final int _cursorIndexOfManualFloor = _cursor.getColumnIndexOrThrow("manualFloor");
      final int _cursorIndexOfProjectId = _cursor.getColumnIndexOrThrow("projectId");
      final int _cursorIndexOfGroupId = _cursor.getColumnIndexOrThrow("groupId");
      final int _cursorIndexOfIdentification = _cursor.getColumnIndexOrThrow("identification");
      final List<OwnerDevice> _result = new ArrayList<OwnerDevice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OwnerDevice _item;
        _item = new OwnerDevice();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setOwnerId(_cursor.getInt(_cursorIndexOfOwnerId));
        _item.setLingLingId(_cursor.getString(_cursorIndexOfLingLingId));
        _item.setOwnerTelephone(_cursor.getString(_cursorIndexOfOwnerTelephone));
        _item.setOwnerName(_cursor.getString(_cursorIndexOfOwnerName));
        _item.setQrRefreshInterval(_cursor.getInt(_cursorIndexOfQrRefreshInterval));
        _item.setRegcode(_cursor.getString(_cursorIndexOfRegcode));
        _item.setRegcodeEndTime(_cursor.getLong(_cursorIndexOfRegcodeEndTime));
        _item.setProjectName(_cursor.getString(_cursorIndexOfProjectName));
        _item.setGroupName(_cursor.getString(_cursorIndexOfGroupName));
        _item.setLiftAuthority(_cursor.getInt(_cursorIndexOfLiftAuthority));
        _item.setRemoteAuthority(_cursor.getInt(_cursorIndexOfRemoteAuthority));
        _item.setVisitorAuthority(_cursor.getInt(_cursorIndexOfVisitorAuthority));
        _item.setBaseFloor(_cursor.getInt(_cursorIndexOfBaseFloor));
        _item.setAuthFloor(_cursor.getInt(_cursorIndexOfAuthFloor));
        _item.setStartTime(_cursor.getString(_cursorIndexOfStartTime));
        _item.setEndTime(_cursor.getString(_cursorIndexOfEndTime));
        _item.setRegcodeAuthority(_cursor.getInt(_cursorIndexOfRegcodeAuthority));
        _item.setRegcodeStatus(_cursor.getInt(_cursorIndexOfRegcodeStatus));
        _item.setDeviceId(_cursor.getInt(_cursorIndexOfDeviceId));
        _item.setDeviceName(_cursor.getString(_cursorIndexOfDeviceName));
        _item.setDeviceCode(_cursor.getString(_cursorIndexOfDeviceCode));
        _item.setSdkKey(_cursor.getString(_cursorIndexOfSdkKey));
        _item.setQrAuthority(_cursor.getInt(_cursorIndexOfQrAuthority));
        _item.setBleWifiAuthority(_cursor.getInt(_cursorIndexOfBleWifiAuthority));
        _item.setManualFloor(_cursor.getString(_cursorIndexOfManualFloor));
        _item.setProjectId(_cursor.getInt(_cursorIndexOfProjectId));
        _item.setGroupId(_cursor.getInt(_cursorIndexOfGroupId));
        _item.setIdentification(_cursor.getInt(_cursorIndexOfIdentification));
        _result.add(_item);
      }
      // The list holds independent OwnerDevice objects; changing one does not touch the database
      // until it is passed to update or addOwner.
      return _result;
    } finally {
      _cursor.close();
      // Releasing here, after closing the cursor, returns the query object to Room's pool for the
      // next acquire.
      _statement.release();
    }
  }
}

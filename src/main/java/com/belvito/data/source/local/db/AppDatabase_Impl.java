/*
 * Provides the concrete database behind AppDatabase: it builds the SQLite open helper that
 * creates, opens and checks four tables (owner, visitor, open_log, enfc_user), watches those
 * tables for changes, and hands out one DAO per table. createOpenHelper wires a RoomOpenHelper
 * delegate into the helper factory taken from the DatabaseConfiguration. On first creation the
 * delegate runs createAllTables, on each open it stores the connection and starts the invalidation
 * tracker, and after a migration validateMigration compares each table's live layout with the
 * expected one. DAO getters build their objects lazily and cache them in volatile fields shared
 * across threads. clearAllTables empties all four tables in one transaction and then compacts the
 * file.
 */
package com.belvito.data.source.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belvito.data.source.local.db.dao.EnfcUserDao;
import com.belvito.data.source.local.db.dao.EnfcUserDao_Impl;
import com.belvito.data.source.local.db.dao.OpenLogDao;
import com.belvito.data.source.local.db.dao.OpenLogDao_Impl;
import com.belvito.data.source.local.db.dao.OwnersDao;
import com.belvito.data.source.local.db.dao.OwnersDao_Impl;
import com.belvito.data.source.local.db.dao.VisitorDao;
import com.belvito.data.source.local.db.dao.VisitorDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, null until first requested; volatile so a value assigned inside a
  // getter's synchronized block is seen by threads that read the field without locking.
  private volatile EnfcUserDao _enfcUserDao;

  private volatile OpenLogDao _openLogDao;

  private volatile OwnersDao _ownersDao;

  private volatile VisitorDao _visitorDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version RoomOpenHelper compares with the on-disk version to decide
    // whether to create, migrate or just open. The two strings passed at the end are checked
    // against the row stored in room_master_table, and the first must equal the value inserted in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each statement uses IF NOT EXISTS, so running it on a database that already has the
        // table leaves that table untouched; column names, types and NOT NULL flags here must
        // match validateMigration column for column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `owner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerId` INTEGER NOT NULL, `lingLingId` TEXT, `ownerTelephone` TEXT, `ownerName` TEXT, `qrRefreshInterval` INTEGER NOT NULL, `regcode` TEXT, `regcodeEndTime` INTEGER NOT NULL, `projectName` TEXT, `groupName` TEXT, `liftAuthority` INTEGER NOT NULL, `remoteAuthority` INTEGER NOT NULL, `visitorAuthority` INTEGER NOT NULL, `baseFloor` INTEGER NOT NULL, `authFloor` INTEGER NOT NULL, `startTime` TEXT, `endTime` TEXT, `regcodeAuthority` INTEGER NOT NULL, `regcodeStatus` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `deviceName` TEXT, `deviceCode` TEXT, `sdkKey` TEXT, `qrAuthority` INTEGER NOT NULL, `bleWifiAuthority` INTEGER NOT NULL, `manualFloor` TEXT, `projectId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `identification` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `visitor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `qrId` INTEGER NOT NULL, `visitorName` TEXT, `visitorGender` INTEGER NOT NULL, `projectName` TEXT, `groupName` TEXT, `ownerId` INTEGER NOT NULL, `effecNumber` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `visitorTelephone` TEXT, `visitorQrcodeUrl` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `open_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ownerId` INTEGER NOT NULL, `deviceId` INTEGER NOT NULL, `openTime` INTEGER NOT NULL, `type` INTEGER NOT NULL, `openResult` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `enfc_user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `flagId` TEXT, `url` TEXT, `flagIdArray` TEXT)");
        // room_master_table keeps a single row keyed 42 whose identity string lets the opener
        // detect a schema that differs from this code; INSERT OR REPLACE keeps it at one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8454d175b28e89afd94c73349341ace1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four data tables and leaves room_master_table; when the tables are
        // recreated, createAllTables overwrites its row through INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `owner`");
        _db.execSQL("DROP TABLE IF EXISTS `visitor`");
        _db.execSQL("DROP TABLE IF EXISTS `open_log`");
        _db.execSQL("DROP TABLE IF EXISTS `enfc_user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered; each registered callback runs
        // in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so later operations have the open connection, and the tracker is
        // initialised on that same connection before any user callback sees it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 29 equals the owner column count. Each Column takes name, SQLite type, not-null
        // flag and primary-key position, where 1 marks the first key column and 0 a non-key
        // column; id, for example, is INTEGER, not null, key position 1.
        final HashMap<String, TableInfo.Column> _columnsOwner = new HashMap<String, TableInfo.Column>(29);
        _columnsOwner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOwner.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0));
        _columnsOwner.put("lingLingId", new TableInfo.Column("lingLingId", "TEXT", false, 0));
        _columnsOwner.put("ownerTelephone", new TableInfo.Column("ownerTelephone", "TEXT", false, 0));
        _columnsOwner.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0));
        _columnsOwner.put("qrRefreshInterval", new TableInfo.Column("qrRefreshInterval", "INTEGER", true, 0));
        _columnsOwner.put("regcode", new TableInfo.Column("regcode", "TEXT", false, 0));
        _columnsOwner.put("regcodeEndTime", new TableInfo.Column("regcodeEndTime", "INTEGER", true, 0));
        _columnsOwner.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
        _columnsOwner.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsOwner.put("liftAuthority", new TableInfo.Column("liftAuthority", "INTEGER", true, 0));
        _columnsOwner.put("remoteAuthority", new TableInfo.Column("remoteAuthority", "INTEGER", true, 0));
        _columnsOwner.put("visitorAuthority", new TableInfo.Column("visitorAuthority", "INTEGER", true, 0));
        _columnsOwner.put("baseFloor", new TableInfo.Column("baseFloor", "INTEGER", true, 0));
        _columnsOwner.put("authFloor", new TableInfo.Column("authFloor", "INTEGER", true, 0));
        _columnsOwner.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0));
        _columnsOwner.put("endTime", new TableInfo.Column("endTime", "TEXT", false, 0));
        _columnsOwner.put("regcodeAuthority", new TableInfo.Column("regcodeAuthority", "INTEGER", true, 0));
        _columnsOwner.put("regcodeStatus", new TableInfo.Column("regcodeStatus", "INTEGER", true, 0));
        _columnsOwner.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0));
        _columnsOwner.put("deviceName", new TableInfo.Column("deviceName", "TEXT", false, 0));
        _columnsOwner.put("deviceCode", new TableInfo.Column("deviceCode", "TEXT", false, 0));
        _columnsOwner.put("sdkKey", new TableInfo.Column("sdkKey", "TEXT", false, 0));
        _columnsOwner.put("qrAuthority", new TableInfo.Column("qrAuthority", "INTEGER", true, 0));
        _columnsOwner.put("bleWifiAuthority", new TableInfo.Column("bleWifiAuthority", "INTEGER", true, 0));
        _columnsOwner.put("manualFloor", new TableInfo.Column("manualFloor", "TEXT", false, 0));
        _columnsOwner.put("projectId", new TableInfo.Column("projectId", "INTEGER", true, 0));
        _columnsOwner.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0));
        _columnsOwner.put("identification", new TableInfo.Column("identification", "INTEGER", true, 0));
        // Both sets are empty because owner declares no foreign keys or indices, so an existing
        // table that has either fails the equals check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwner = new TableInfo("owner", _columnsOwner, _foreignKeysOwner, _indicesOwner);
        // TableInfo.read loads the table's actual columns, keys and indices; equals compares them
        // with the expected layout, so a wrong type, wrong nullability, or a missing or extra
        // column stops opening with a message that prints both layouts.
        final TableInfo _existingOwner = TableInfo.read(_db, "owner");
        if (! _infoOwner.equals(_existingOwner)) {
          throw new IllegalStateException("Migration didn't properly handle owner(com.belvito.data.source.remote.model.bean.OwnerDevice).\n"
                  + " Expected:\n" + _infoOwner + "\n"
                  + " Found:\n" + _existingOwner);
        }
        // Same check for visitor with 12 columns; unlike owner, startTime and endTime here are
        // INTEGER NOT NULL rather than nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsVisitor = new HashMap<String, TableInfo.Column>(12);
        _columnsVisitor.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVisitor.put("qrId", new TableInfo.Column("qrId", "INTEGER", true, 0));
        _columnsVisitor.put("visitorName", new TableInfo.Column("visitorName", "TEXT", false, 0));
        _columnsVisitor.put("visitorGender", new TableInfo.Column("visitorGender", "INTEGER", true, 0));
        _columnsVisitor.put("projectName", new TableInfo.Column("projectName", "TEXT", false, 0));
        _columnsVisitor.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsVisitor.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0));
        _columnsVisitor.put("effecNumber", new TableInfo.Column("effecNumber", "INTEGER", true, 0));
        _columnsVisitor.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0));
        _columnsVisitor.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0));
        _columnsVisitor.put("visitorTelephone", new TableInfo.Column("visitorTelephone", "TEXT", false, 0));
        _columnsVisitor.put("visitorQrcodeUrl", new TableInfo.Column("visitorQrcodeUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitor = new TableInfo("visitor", _columnsVisitor, _foreignKeysVisitor, _indicesVisitor);
        final TableInfo _existingVisitor = TableInfo.read(_db, "visitor");
        if (! _infoVisitor.equals(_existingVisitor)) {
          throw new IllegalStateException("Migration didn't properly handle visitor(com.belvito.data.source.remote.model.bean.Visitor).\n"
                  + " Expected:\n" + _infoVisitor + "\n"
                  + " Found:\n" + _existingVisitor);
        }
        // open_log check: all six columns are INTEGER NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsOpenLog = new HashMap<String, TableInfo.Column>(6);
        _columnsOpenLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOpenLog.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0));
        _columnsOpenLog.put("deviceId", new TableInfo.Column("deviceId", "INTEGER", true, 0));
        _columnsOpenLog.put("openTime", new TableInfo.Column("openTime", "INTEGER", true, 0));
        _columnsOpenLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsOpenLog.put("openResult", new TableInfo.Column("openResult", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOpenLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenLog = new TableInfo("open_log", _columnsOpenLog, _foreignKeysOpenLog, _indicesOpenLog);
        final TableInfo _existingOpenLog = TableInfo.read(_db, "open_log");
        if (! _infoOpenLog.equals(_existingOpenLog)) {
          throw new IllegalStateException("Migration didn't properly handle open_log(com.belvito.data.source.remote.model.bean.OpenDoorLog).\n"
                  + " Expected:\n" + _infoOpenLog + "\n"
                  + " Found:\n" + _existingOpenLog);
        }
        // enfc_user check: apart from id, all three columns are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsEnfcUser = new HashMap<String, TableInfo.Column>(4);
        _columnsEnfcUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEnfcUser.put("flagId", new TableInfo.Column("flagId", "TEXT", false, 0));
        _columnsEnfcUser.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsEnfcUser.put("flagIdArray", new TableInfo.Column("flagIdArray", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnfcUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnfcUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnfcUser = new TableInfo("enfc_user", _columnsEnfcUser, _foreignKeysEnfcUser, _indicesEnfcUser);
        final TableInfo _existingEnfcUser = TableInfo.read(_db, "enfc_user");
        if (! _infoEnfcUser.equals(_existingEnfcUser)) {
          throw new IllegalStateException("Migration didn't properly handle enfc_user(com.belvito.data.source.remote.model.bean.EnfcUser).\n"
                  + " Expected:\n" + _infoEnfcUser + "\n"
                  + " Found:\n" + _existingEnfcUser);
        }
      }
    }, "8454d175b28e89afd94c73349341ace1", "491eaa10d991cb351d0a6a79ef9346ce");
    // The configuration supplies the database file name and routes create, upgrade and open events
    // to the callback above; the factory chosen in the DatabaseConfiguration builds the actual
    // helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose writes are observed; a new table must appear here as well as in
    // createAllTables, dropAllTables, clearAllTables and validateMigration.
    return new InvalidationTracker(this, "owner","visitor","open_log","enfc_user");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since the deletes, checkpoint and vacuum can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all; if one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `owner`");
      _db.execSQL("DELETE FROM `visitor`");
      _db.execSQL("DELETE FROM `open_log`");
      _db.execSQL("DELETE FROM `enfc_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a rollback. A full WAL checkpoint copies logged pages into the main file,
      // and VACUUM then rebuilds it to reclaim freed space; VACUUM is skipped while an outer
      // transaction is still open because SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OwnersDao getOwnerDao() {
    // Double-checked locking: the unlocked read returns an existing DAO quickly, and the second
    // null check under the lock keeps two threads from each building one.
    if (_ownersDao != null) {
      return _ownersDao;
    } else {
      synchronized(this) {
        if(_ownersDao == null) {
          _ownersDao = new OwnersDao_Impl(this);
        }
        return _ownersDao;
      }
    }
  }

  @Override
  public OpenLogDao getOpenLogDao() {
    // Same lazy, locked creation as getOwnerDao; the DAO is bound to this database instance.
    if (_openLogDao != null) {
      return _openLogDao;
    } else {
      synchronized(this) {
        if(_openLogDao == null) {
          _openLogDao = new OpenLogDao_Impl(this);
        }
        return _openLogDao;
      }
    }
  }

  @Override
  public VisitorDao getVisitorDao() {
    // Same double-checked pattern; after the first call every caller shares one VisitorDao_Impl.
    if (_visitorDao != null) {
      return _visitorDao;
    } else {
      synchronized(this) {
        if(_visitorDao == null) {
          _visitorDao = new VisitorDao_Impl(this);
        }
        return _visitorDao;
      }
    }
  }

  @Override
  public EnfcUserDao getEnfcUserDao() {
    // Same double-checked pattern; the lock is this database object, shared with the other
    // getters.
    if (_enfcUserDao != null) {
      return _enfcUserDao;
    } else {
      synchronized(this) {
        if(_enfcUserDao == null) {
          _enfcUserDao = new EnfcUserDao_Impl(this);
        }
        return _enfcUserDao;
      }
    }
  }
}

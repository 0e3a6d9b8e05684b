/*
 * Implements OpenLogDao on a RoomDatabase with three statements built in the constructor:
 * insert-or-replace, delete by id and clear table. Each write runs in its own transaction, which
 * commits only when the statement returns normally. getAllLog reads the table newest id first and
 * copies every column of each row into a new OpenDoorLog.
 */
package com.belvito.data.source.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvito.data.source.remote.model.bean.OpenDoorLog;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OpenLogDao_Impl implements OpenLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfOpenDoorLog;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfOpenDoorLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public OpenLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOpenDoorLog = new EntityInsertionAdapter<OpenDoorLog>(__db) {
      @Override
      public String createQuery() {
        // With nullif, an id of 0 becomes NULL and the database assigns the key. For example, a
        // log built with id 0 is stored under a fresh id, while one with id 7 overwrites row 7 if
        // that row exists.
        return "INSERT OR REPLACE INTO `open_log`(`id`,`ownerId`,`deviceId`,`openTime`,`type`,`openResult`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenDoorLog value) {
        // Every column here is bound with bindLong, so no null branch is needed. The int fields
        // widen to long on the way in.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getOwnerId());
        stmt.bindLong(3, value.getDeviceId());
        stmt.bindLong(4, value.getOpenTime());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getOpenResult());
      }
    };
    this.__deletionAdapterOfOpenDoorLog = new EntityDeletionOrUpdateAdapter<OpenDoorLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `open_log` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenDoorLog value) {
        // Deletion matches on id only; the rest of the passed log is not compared.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM open_log";
        return _query;
      }
    };
  }

  @Override
  public void addLog(OpenDoorLog log) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenDoorLog.insert(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLog(OpenDoorLog log) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfOpenDoorLog.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // Acquire and release bracket the transaction, so the shared statement is returned even when
    // the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The result counts deleted rows, so it is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OpenDoorLog> getAllLog() {
    final String _sql = "SELECT * FROM open_log ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor and the query object are both freed in finally, even if mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfOpenTime = _cursor.getColumnIndexOrThrow("openTime");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfOpenResult = _cursor.getColumnIndexOrThrow("openResult");
      // The list is sized from the row count, so it does not need to grow while rows are added in
      // cursor order, highest id first.
      final List<OpenDoorLog> _result = new ArrayList<OpenDoorLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OpenDoorLog _item;
        _item = new OpenDoorLog();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final int _tmpDeviceId;
        _tmpDeviceId = _cursor.getInt(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final long _tmpOpenTime;
        // openTime is the only column read with getLong. The others go through getInt to match
        // their int setters.
        _tmpOpenTime = _cursor.getLong(_cursorIndexOfOpenTime);
        _item.setOpenTime(_tmpOpenTime);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpOpenResult;
        _tmpOpenResult = _cursor.getInt(_cursorIndexOfOpenResult);
        _item.setOpenResult(_tmpOpenResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

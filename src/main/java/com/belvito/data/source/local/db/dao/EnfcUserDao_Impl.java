/*
 * Implements EnfcUserDao over a RoomDatabase. The constructor prepares one insert-or-replace
 * statement, one delete-by-id statement and one clear-table statement, and the methods reuse them.
 * Each write runs inside its own transaction, which is marked successful only after the statement
 * returns, so an exception rolls it back. getAllUser maps each cursor row, column by column, into
 * a new EnfcUser.
 */
package com.belvito.data.source.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvito.data.source.remote.model.bean.EnfcUser;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnfcUserDao_Impl implements EnfcUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfEnfcUser;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfEnfcUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EnfcUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnfcUser = new EntityInsertionAdapter<EnfcUser>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity without an id gets one from the
        // database. An id that already exists replaces that row instead.
        return "INSERT OR REPLACE INTO `enfc_user`(`id`,`flagId`,`url`,`flagIdArray`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnfcUser value) {
        stmt.bindLong(1, value.getId());
        // Strings are null-checked because bindString does not accept null. A null field is stored
        // as SQL NULL and comes back as null from getAllUser.
        if (value.getFlagId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFlagId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFlagIdArray() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFlagIdArray());
        }
      }
    };
    this.__deletionAdapterOfEnfcUser = new EntityDeletionOrUpdateAdapter<EnfcUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `enfc_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnfcUser value) {
        // Only the id is bound, so the row is matched by key alone. The other fields of the passed
        // user are ignored, and an id absent from the table deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM enfc_user";
        return _query;
      }
    };
  }

  @Override
  public void addUser(EnfcUser user) {
    // endTransaction commits only if setTransactionSuccessful ran first. If insert throws, the
    // insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEnfcUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser(EnfcUser user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfEnfcUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // The shared statement is taken before the transaction and handed back in finally after it
    // ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<EnfcUser> getAllUser() {
    final String _sql = "SELECT * FROM enfc_user ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per call. A missing column throws before any row is
      // read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFlagId = _cursor.getColumnIndexOrThrow("flagId");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfFlagIdArray = _cursor.getColumnIndexOrThrow("flagIdArray");
      final List<EnfcUser> _result = new ArrayList<EnfcUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EnfcUser _item;
        _item = new EnfcUser();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFlagId;
        _tmpFlagId = _cursor.getString(_cursorIndexOfFlagId);
        _item.setFlagId(_tmpFlagId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpFlagIdArray;
        _tmpFlagIdArray = _cursor.getString(_cursorIndexOfFlagIdArray);
        _item.setFlagIdArray(_tmpFlagIdArray);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

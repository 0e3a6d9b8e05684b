/*
 * Implements VisitorDao on a RoomDatabase. The constructor prepares an insert-or-replace statement
 * and a clear-table statement. addAll and deleteAllVisitor each wrap one of these in a transaction
 * that commits only if the statement returns. getAll reads the table ordered by qrId descending
 * and builds one Visitor per row; because the order key is qrId rather than id, newly inserted
 * rows need not come first.
 */
package com.belvito.data.source.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belvito.data.source.remote.model.bean.Visitor;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitorDao_Impl implements VisitorDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfVisitor;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllVisitor;

  public VisitorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitor = new EntityInsertionAdapter<Visitor>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders follow the column order. nullif maps an id of 0 to NULL so the
        // database picks the key, while any other id that already exists is replaced.
        return "INSERT OR REPLACE INTO `visitor`(`id`,`qrId`,`visitorName`,`visitorGender`,`projectName`,`groupName`,`ownerId`,`effecNumber`,`startTime`,`endTime`,`visitorTelephone`,`visitorQrcodeUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Visitor value) {
        // Positions match the column list: 1 is id, 2 is qrId, 3 is visitorName, and so on through
        // 12, visitorQrcodeUrl. Reordering either side shifts every value into the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQrId());
        // Nullable text fields are stored as SQL NULL rather than passed to bindString, which does
        // not accept null.
        if (value.getVisitorName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVisitorName());
        }
        // Numeric fields are bound straight through bindLong, with no null branch.
        stmt.bindLong(4, value.getVisitorGender());
        if (value.getProjectName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProjectName());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupName());
        }
        stmt.bindLong(7, value.getOwnerId());
        stmt.bindLong(8, value.getEffecNumber());
        stmt.bindLong(9, value.getStartTime());
        stmt.bindLong(10, value.getEndTime());
        if (value.getVisitorTelephone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getVisitorTelephone());
        }
        if (value.getVisitorQrcodeUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVisitorQrcodeUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllVisitor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM visitor";
        return _query;
      }
    };
  }

  @Override
  public List<Long> addAll(List<Visitor> visitorList) {
    __db.beginTransaction();
    try {
      // All elements are inserted inside one transaction, so a failure partway through also rolls
      // back the earlier inserts. The ids come back in list order: for example, [a with id 0, b
      // with id 9] yields a new key for a and 9 for b.
      List<Long> _result = __insertionAdapterOfVisitor.insertAndReturnIdsList(visitorList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllVisitor() {
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllVisitor.acquire();
    __db.beginTransaction();
    try {
      // Returns how many visitor rows were deleted, which is 0 if the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVisitor.release(_stmt);
    }
  }

  @Override
  public List<Visitor> getAll() {
    final String _sql = "SELECT * FROM visitor ORDER BY qrId DESC";
    // The query takes 0 bind arguments. The query object is released in finally along with the
    // closed cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column position is resolved once before the loop. getColumnIndexOrThrow fails the
      // call if the table lacks a column.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQrId = _cursor.getColumnIndexOrThrow("qrId");
      final int _cursorIndexOfVisitorName = _cursor.getColumnIndexOrThrow("visitorName");
      final int _cursorIndexOfVisitorGender = _cursor.getColumnIndexOrThrow("visitorGender");
      final int _cursorIndexOfProjectName = _cursor.getColumnIndexOrThrow("projectName");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfOwnerId = _cursor.getColumnIndexOrThrow("ownerId");
      final int _cursorIndexOfEffecNumber = _cursor.getColumnIndexOrThrow("effecNumber");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("startTime");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("endTime");
      final int _cursorIndexOfVisitorTelephone = _cursor.getColumnIndexOrThrow("visitorTelephone");
      final int _cursorIndexOfVisitorQrcodeUrl = _cursor.getColumnIndexOrThrow("visitorQrcodeUrl");
      // The capacity is the row count, so an empty table gives an empty list, never null.
      final List<Visitor> _result = new ArrayList<Visitor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Visitor _item;
        _item = new Visitor();
        final int _tmpId;
        // Text columns come back as null when stored as NULL. The numeric columns are read with
        // getInt, except startTime and endTime, which are read with getLong.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpQrId;
        _tmpQrId = _cursor.getInt(_cursorIndexOfQrId);
        _item.setQrId(_tmpQrId);
        final String _tmpVisitorName;
        _tmpVisitorName = _cursor.getString(_cursorIndexOfVisitorName);
        _item.setVisitorName(_tmpVisitorName);
        final int _tmpVisitorGender;
        _tmpVisitorGender = _cursor.getInt(_cursorIndexOfVisitorGender);
        _item.setVisitorGender(_tmpVisitorGender);
        final String _tmpProjectName;
        _tmpProjectName = _cursor.getString(_cursorIndexOfProjectName);
        _item.setProjectName(_tmpProjectName);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final int _tmpOwnerId;
        _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
        _item.setOwnerId(_tmpOwnerId);
        final int _tmpEffecNumber;
        _tmpEffecNumber = _cursor.getInt(_cursorIndexOfEffecNumber);
        _item.setEffecNumber(_tmpEffecNumber);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpVisitorTelephone;
        _tmpVisitorTelephone = _cursor.getString(_cursorIndexOfVisitorTelephone);
        _item.setVisitorTelephone(_tmpVisitorTelephone);
        final String _tmpVisitorQrcodeUrl;
        _tmpVisitorQrcodeUrl = _cursor.getString(_cursorIndexOfVisitorQrcodeUrl);
        _item.setVisitorQrcodeUrl(_tmpVisitorQrcodeUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

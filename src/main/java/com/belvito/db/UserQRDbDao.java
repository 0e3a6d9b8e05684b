/*
 * Maps UserQR objects to the two-column user_qr_t table for the DbDao base class, and deletes rows
 * by id.
 */
package com.belvito.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.belvito.model.UserQR;

import java.util.ArrayList;
import java.util.List;

public class UserQRDbDao extends DbDao {

    public UserQRDbDao(Context context) {
        super(context);
    }

    /**
     * Binds the id as an argument, so only the row with that id is removed.
     */
    public long delete(UserQR qr) {
        return this.del("id=?",
                new String[]{String.valueOf(qr.getId())});
    }

    @Override
    protected String[] getColumns() {
        return new String[]{"id", "content"};
    }

    /**
     * Only content is written; SQLite assigns id on insert.
     */
    @Override
    protected ContentValues getContentValues(Object object) {
        UserQR qr = (UserQR) object;
        ContentValues values = new ContentValues();
        if (object != null) {
            values.put("content", qr.getContent());
        }
        return values;
    }

    @Override
    protected String getTableName() {
        return "user_qr_t";
    }

    /**
     * Unlike the other DAOs here, this parser closes the cursor after reading every row, so
     * callers must not use the cursor afterwards. A null or closed cursor gives null.
     */
    @Override
    protected List parseFromCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            List<UserQR> qrs = new ArrayList<UserQR>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                UserQR qr = new UserQR();
                qr.setId(cursor.getInt(cursor.getColumnIndex("id")));
                qr.setContent(cursor.getString(cursor.getColumnIndex("content")));
                qrs.add(qr);
                cursor.moveToNext();
            }
            cursor.close();
            return qrs;
        }
        return null;
    }
}

/*
 * Maps Event objects to rows of event_t: it supplies the table name, column list and both
 * conversions to the DbDao base class, and adds deletion by event id.
 */
package com.belvito.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.belvito.model.Event;

import java.util.ArrayList;
import java.util.List;

public class EventDbDao extends DbDao {

    public EventDbDao(Context context) {
        super(context);
    }

    /**
     * Binds the id as an argument to the ID column, so only the row with that key is removed.
     */
    public long delete(Event event) {
        return del("ID=?", new String[] { String.valueOf(event.getId()) });
    }

    @Override
    protected String[] getColumns() {
        return new String[] { "ID", "owner_id", "device_id", "desc", "type", "create_date" };
    }

    /**
     * ID is not written, so on insert SQLite assigns the integer primary key; a null object yields
     * empty values.
     */
    @Override
    protected ContentValues getContentValues(Object object) {
        Event event = (Event) object;
        ContentValues values = new ContentValues();
        if (object != null) {
            values.put("owner_id", event.getOwnerId());
            values.put("device_id", event.getDeviceId());
            values.put("desc", event.getDesc());
            values.put("type", event.getType());
            values.put("create_date", event.getCreate_date());
        }
        return values;
    }

    @Override
    protected String getTableName() {
        return "event_t";
    }

    /**
     * Walks from the first row to past the last, so an empty cursor gives an empty list and a null
     * or closed one gives null. The cursor is not closed here.
     */
    @Override
    protected List<Event> parseFromCursor(Cursor cursor) {

        if (cursor != null && !cursor.isClosed()) {
            List<Event> events = new ArrayList<Event>();
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Event event = new Event();
                event.setId(cursor.getInt(cursor.getColumnIndex("ID")));
                event.setOwnerId(cursor.getInt(cursor.getColumnIndex("owner_id")));
                event.setDeviceId(cursor.getInt(cursor.getColumnIndex("device_id")));
                event.setCreate_date(cursor.getLong(cursor.getColumnIndex("create_date")));
                event.setType(cursor.getInt(cursor.getColumnIndex("type")));
                event.setDesc(cursor.getString(cursor.getColumnIndex("desc")));
                events.add(event);
                cursor.moveToNext();
            }
            return events;
        }

        return null;
    }

}

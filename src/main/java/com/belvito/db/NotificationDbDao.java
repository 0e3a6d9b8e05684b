/*
 * Singleton data access for property_notify_t that also reports changes: save, both update methods
 * and the delete paths call onChange after the base operation, and onChange notifies the observers
 * added through registerNotificationSubject. The subject is a static field created in the private
 * constructor, so every user of the singleton shares it.
 */
package com.belvito.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.belvito.c.a_2;
import com.belvito.e.b_2;
import com.belvito.e.c;
import com.belvito.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationDbDao extends DbDao {

	private static c notificationSubject = null;

	private static NotificationDbDao instance = null;

	private NotificationDbDao(Context context) {
		super(context);
		notificationSubject = new b_2();
	}

	public static synchronized NotificationDbDao getSingle(Context context) {
		if (instance == null && context != null) {
			synchronized (NotificationDbDao.class) {
				if (instance == null && context != null) {
					instance = new NotificationDbDao(context);
				}
			}
		}
		return instance;
	}
	
	/**
	 * Runs after the base call returns, so observers see the table already changed; it fires even
	 * when no row was affected.
	 */
	private void onChange() {
		notificationSubject.a(""); // 不考虑id，仅仅发出通知信息而已
	}

	@Override
	public long del(String whereClause, String[] whereArgs) {
		long r = super.del(whereClause, whereArgs);
		onChange();
		return r;
	}

	/**
	 * Builds the clause by concatenation, e.g. id=5, with no bound arguments. The del override
	 * already notifies, so this call notifies observers twice.
	 */
	public long deleteById(int id) {
		long r = del("id=" + id, null);
		onChange();
		return r;
	}

	@Override
	protected String[] getColumns() {
		return new String[] { "id", "content", "is_new", "issued_date", "msgId", "organization", "title" };
	}

	/**
	 * id is not written, so inserts get a new key and updates leave the existing one.
	 */
	@Override
	protected ContentValues getContentValues(Object object) {
		Notification n = (Notification) object;
		ContentValues values = new ContentValues();
		if (object != null) {
			values.put("content", n.getContent());
			values.put("is_new", n.getIsNew());
			values.put("issued_date", n.getIssuedDate());
			values.put("msgId", n.getMsgId());
			values.put("organization", n.getIssuedOrganization());
			values.put("title", n.getTitle());
		}
		return values;
	}

	@Override
	protected String getTableName() {
		return "property_notify_t";
	}

	/**
	 * Null observers are ignored here and in unRegisterNotificationSubject.
	 */
	public void registerNotificationSubject(a_2 observer) {
		if(observer != null) {
			notificationSubject.a(observer);
		}
	}

	/**
	 * Same walk as the other DAOs: an empty cursor gives an empty list, a null or closed one gives
	 * null, and the cursor stays open.
	 */
	@Override
	protected List parseFromCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			List<Notification> ns = new ArrayList<Notification>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Notification n = new Notification();
				n.setId(cursor.getInt(cursor.getColumnIndex("id")));
				n.setContent(cursor.getString(cursor.getColumnIndex("content")));
				n.setIsNew(cursor.getInt(cursor.getColumnIndex("is_new")));
				n.setIssuedDate(cursor.getString(cursor.getColumnIndex("issued_date")));
				n.setMsgId(cursor.getString(cursor.getColumnIndex("msgId")));
				n.setIssuedOrganization(cursor.getString(cursor.getColumnIndex("organization")));
				n.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				ns.add(n);
				cursor.moveToNext();
			}
			return ns;
		}

		return null;
	}

	@Override
	public long save(Object object) {
		long r = super.save(object);
		onChange();
		return r;
	}

	public void unRegisterNotificationSubject(a_2 observer) {
		if(observer != null) {
			notificationSubject.b(observer);
		}
	}

	/**
	 * Targets the row whose id matches, e.g. id=12, and calls the base update directly rather than
	 * the override below, so observers are notified once.
	 */
	public long update(Object object) {
		Notification n = (Notification)object;
		long r = super.update(object, "id=" + n.getId(), null);
		onChange();
		return r;
	}

	@Override
	public long update(Object object, String whereClause, String[] whereArgs) {
		long r = super.update(object, whereClause, whereArgs);
		onChange();
		return r;
	}
}

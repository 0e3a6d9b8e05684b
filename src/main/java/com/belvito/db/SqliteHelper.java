/*
 * Defines the SQLite schema used by the DAO classes: onCreate builds the owners, event,
 * notification and QR tables, and onUpgrade drops all four and rebuilds them. Table and column
 * names here must match the strings each DAO uses in getTableName, getColumns and its queries.
 */
package com.belvito.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Single SQLiteOpenHelper for talvelio.db, built from the first non-null context.
 */
public class SqliteHelper extends SQLiteOpenHelper {

	/**
	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs, which discards
	 * every stored owner, event, notification and QR row.
	 */
	public static final int DB_VERSION = 12;
	public static final String DB_NAME = "talvelio.db";
	private static SqliteHelper instance = null;

	private SqliteHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static synchronized SqliteHelper getSingle(Context context) {
		if (instance == null && context != null) {
			synchronized (SqliteHelper.class) {
				if (instance == null && context != null) {
					instance = new SqliteHelper(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Runs when the database file is first created and again at the end of onUpgrade. IF NOT
	 * EXISTS keeps each statement from failing on a table that already exists.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		onCreateOwnerDb(db);
		onCreateEventDb(db);
		onCreateNotificationDb(db);
		onCreateUserQRDb(db);
	}

	/**
	 * ID is an integer primary key, so SQLite assigns it when EventDbDao inserts a row without
	 * one.
	 */
	public void onCreateEventDb(SQLiteDatabase db) {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ");
		sb.append("event_t");
		sb.append("(");
		sb.append("ID integer primary key,");
		sb.append("device_id INTEGER,");
		sb.append("create_date REAL,");
		sb.append("desc varchar,");
		sb.append("owner_id INTEGER,");
		sb.append("type INTEGER");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	public void onCreateNotificationDb(SQLiteDatabase db) {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ");
		sb.append("property_notify_t");
		sb.append("(");
		sb.append("id integer primary key,");
		sb.append("msgId varchar,");
		sb.append("title varchar,");
		sb.append("issued_date varchar,");
		sb.append("content varchar,");
		sb.append("organization varchar,");
		sb.append("is_new INTEGER");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	public void onCreateOwnerDb(SQLiteDatabase db) {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ");
		sb.append("owners_t");
		sb.append("(");
		sb.append("id integer primary key,");
		sb.append("ownerId INTEGER,");
		sb.append("name varchar,");
		sb.append("open_key varchar,");
		sb.append("device_id INTEGER,");
		sb.append("register_code varchar,");
		sb.append("phone_number varchar,");
		sb.append("area_name varchar,");
		sb.append("residentialId varchar,");
		sb.append(" varchar,");
		sb.append("device_type INTEGER");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	/**
	 * Table behind UserQRDbDao: an auto-assigned id and one text column.
	 */
	public void onCreateUserQRDb(SQLiteDatabase db) {
		StringBuffer sb = new StringBuffer();
		sb.append("CREATE TABLE IF NOT EXISTS ");
		sb.append("user_qr_t");
		sb.append("(");
		sb.append("id integer primary key,");
		sb.append("content varchar");
		sb.append(")");
		db.execSQL(sb.toString());
	}

	/**
	 * Ignores both version numbers: every upgrade drops all four tables instead of migrating them,
	 * then onCreate rebuilds them empty.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("DROP TABLE IF EXISTS " + "event_t");
		db.execSQL("DROP TABLE IF EXISTS " + "owners_t");
		db.execSQL("DROP TABLE IF EXISTS " + "property_notify_t");
		db.execSQL("DROP TABLE IF EXISTS " + "user_qr_t");
		onCreate(db);
	}
}

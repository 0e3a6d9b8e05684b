/*
 * Singleton data access for owners_t that maps each Owners object to one row. getDefaultOwners
 * resolves the owner whose ownerId is stored in preferences, and getAllKeys and queryForKey read
 * or match the open_key column. BelvitoApplication and LLingConfigLoader both reach it through
 * getSingle, so they share one instance.
 */
package com.belvito.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.belvito.f.m;
import com.belvito.model.Owners;
import com.belvito.preferences.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnersDbDao extends DbDao {

	static {
		m.a("OwnersDbDao", true);
	}
	private static OwnersDbDao instance = null;
	private static final String TAG = "OwnersDbDao";

	private OwnersDbDao(Context context) {
		super(context);
	}

	public static synchronized OwnersDbDao getSingle(Context context) {
		if (instance == null && context != null) {
			synchronized (OwnersDbDao.class) {
				if (instance == null && context != null) {
					instance = new OwnersDbDao(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Returns one open_key per row, in the order queryAll returns them; an empty table gives a
	 * zero-length array.
	 */
	public String[] getAllKeys() {
		List<Owners> owners = queryAll();
		String[] keys = new String[owners.size()];
		for (int i = 0; i < owners.size(); i++) {
			keys[i] = owners.get(i).getKey();
		}
		return keys;
	}

	@Override
	protected String[] getColumns() {
		return new String[] { "id", "ownerId", "area_name", "device_id",
				"device_type", "open_key", "name", "phone_number",
				"register_code", "residentialId" };
	}

	/**
	 * The local id is left for SQLite to assign; ownerId is stored separately and is the column
	 * getDefaultOwners matches on.
	 */
	@Override
	protected ContentValues getContentValues(Object object) {
		Owners o = (Owners) object;
		ContentValues values = new ContentValues();
		if (object != null) {

			values.put("ownerId", o.getOwnerId());
			values.put("area_name", o.getAreaName());
			values.put("device_id", o.getDeviceId());
			values.put("device_type", o.getDeviceType());
			values.put("open_key", o.getKey());
			values.put("name", o.getName());
			values.put("phone_number", o.getPhoneNumber());
			values.put("register_code", o.getRegisterCode());
			values.put("residentialId", o.getResidentialId());
		}
		return values;
	}

	/**
	 * A stored ownerId of 0 means no selection and skips the query. Otherwise the first row whose
	 * ownerId equals it is returned, so 42 selects the first row with ownerId=42; no match gives
	 * null.
	 */
	public Owners getDefaultOwners() {
		Owners defaultOwner = null;
		int ownerId = PreferencesUtil.getInstance().getDefaultOwnerId(context);
		Log.e(TAG, "getDefaultOwners()" + ownerId);
		if (ownerId != 0) {
			List<Owners> owners = query("ownerId=?",
					new String[] { String.valueOf(ownerId) }, null, null, null);
			if (owners.size() > 0) {
				defaultOwner = owners.get(0);
			}
		}
		return defaultOwner;
	}

	@Override
	protected String getTableName() {
		return "owners_t";
	}

	/**
	 * Fills all ten Owners fields, with residentialId read as a string. An empty cursor gives an
	 * empty list, a null or closed one gives null, and the cursor stays open.
	 */
	@Override
	protected List parseFromCursor(Cursor cursor) {
		if (cursor != null && !cursor.isClosed()) {
			List<Owners> owners = new ArrayList<Owners>();
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Owners o = new Owners();
				o.setId(cursor.getInt(cursor.getColumnIndex("id")));
				o.setOwnerId(cursor.getInt(cursor.getColumnIndex("ownerId")));
				o.setAreaName(cursor.getString(cursor
						.getColumnIndex("area_name")));
				o.setDeviceId(cursor.getInt(cursor.getColumnIndex("device_id")));
				o.setDeviceType(cursor.getInt(cursor
						.getColumnIndex("device_type")));
				o.setKey(cursor.getString(cursor.getColumnIndex("open_key")));
				o.setName(cursor.getString(cursor.getColumnIndex("name")));
				o.setPhoneNumber(cursor.getString(cursor
						.getColumnIndex("phone_number")));
				o.setRegisterCode(cursor.getString(cursor
						.getColumnIndex("register_code")));
				o.setResidentialId(cursor.getString(cursor
						.getColumnIndex("residentialId")));

				owners.add(o);
				cursor.moveToNext();
			}
			return owners;
		}

		return null;
	}

	/**
	 * The key is bound as an argument and rows are sorted by id ascending, so when several rows
	 * share a key the one with the lowest id wins; no match gives null.
	 */
	public Owners queryForKey(String key) {
		List<Owners> owners = query("open_key=?", new String[] { key }, null,
				null, "id ASC");
		if (owners != null && owners.size() > 0) {
			return owners.get(0);
		}
		return null;
	}
}

/*
 * Holds one lazily created SqliteHelper shared across the process. Its call empties the owners
 * table, stores a new owner list, and hands both results to the caller as an Observable.
 */
package com.belvito.data.source.local.db.dao;

import com.belvito.data.source.local.db.AppDatabase;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.util.L;

import io.reactivex.Observable;

import java.util.List;

public class SqliteHelper<T> {

    private static SqliteHelper instance;

    public static SqliteHelper getInstance() {
        // Double-checked: the lock is taken only while instance is still null.
        if (instance == null) {
            synchronized (SqliteHelper.class) {
                if (instance == null) {
                    instance = new SqliteHelper();
                }
            }
        }
        return instance;
    }

    // Clears the owners table, then stores the given list; both run right away, not on subscribe.
    public Observable addUser(List<OwnerDevice> owners) {
        L.i("addUser: 加入数据库");
        return Observable.just(
                AppDatabase.getDatabase().getOwnerDao().deleteAll(),
                AppDatabase.getDatabase().getOwnerDao().addAll(owners));
    }

}

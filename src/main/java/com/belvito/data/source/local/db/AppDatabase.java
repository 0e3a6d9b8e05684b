/*
 * Room database for the app's local tables, reached through four abstract DAO getters that Room
 * implements. getDatabase builds one shared instance on first use, using double-checked locking on
 * a volatile field, and registers the schema migrations to apply when an older file is opened. The
 * migrations run raw SQL: one adds the enfc_user table, and the other rebuilds the owner table to
 * add a column.
 */
package com.belvito.data.source.local.db;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.belvito.app.RalreliaApp;
import com.belvito.data.source.local.db.dao.EnfcUserDao;
import com.belvito.data.source.local.db.dao.OpenLogDao;
import com.belvito.data.source.local.db.dao.OwnersDao;
import com.belvito.data.source.local.db.dao.VisitorDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * volatile makes the fully built instance visible to other threads once it is assigned;
     * without it, the unlocked null check could see a partly constructed object.
     */
    private static volatile AppDatabase instance;
    /**
     * Name of the SQLite file Room opens; changing it starts a new, empty database instead of
     * migrating the existing one.
     */
    private static final String DB_NAME = "linglingkaimen.db";

    public abstract OwnersDao getOwnerDao();

    public abstract OpenLogDao getOpenLogDao();

    public abstract VisitorDao getVisitorDao();

    public abstract EnfcUserDao getEnfcUserDao();

    //版本升级的数据库操作
    // 1->2  新建enfc_user表
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // The column types and the NOT NULL primary key must match the schema Room expects for
        // enfc_user at version 2, or Room rejects the database when it validates the schema after
        // migrating.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE enfc_user (id INTEGER NOT NULL,flagId TEXT,url TEXT,flagIdArray TEXT,PRIMARY KEY(id))");
        }
    };

    /**
     * Copies all 28 old owner columns by name. newDevice is the only new column and is left out of
     * the INSERT, so migrated rows get NULL there. The copy must run before the DROP, and the
     * rename runs last, once the name owner is free.
     */
    static final Migration MIGRATION_1_4 = new Migration(1, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //  由于Android SQlite本身并不支持直接更改字段以及字段属性。此处创建临时表的方法
            //1. 创建新表
            database.execSQL("CREATE TABLE owner_new (id INTEGER NOT NULL,ownerId INTEGER NOT NULL,lingLingId TEXT," +
                    "ownerTelephone TEXT,ownerName TEXT,qrRefreshInterval INTEGER NOT NULL,regcode TEXT," +
                    "regcodeEndTime INTEGER NOT NULL,projectName TEXT,groupName TEXT,liftAuthority INTEGER NOT NULL," +
                    "remoteAuthority INTEGER NOT NULL,visitorAuthority INTEGER NOT NULL,baseFloor INTEGER NOT NULL," +
                    "authFloor INTEGER NOT NULL,startTime TEXT,endTime TEXT,regcodeAuthority INTEGER NOT NULL," +
                    "regcodeStatus INTEGER NOT NULL,deviceId INTEGER NOT NULL,deviceName TEXT,deviceCode TEXT," +
                    "sdkKey TEXT,qrAuthority INTEGER NOT NULL,bleWifiAuthority INTEGER NOT NULL,manualFloor TEXT," +
                    "projectId INTEGER NOT NULL,groupId INTEGER NOT NULL,newDevice TEXT,PRIMARY KEY(id))");
            //2.将原有数据导入新表
            database.execSQL("INSERT INTO owner_new (id, ownerId, lingLingId, ownerTelephone, ownerName," +
                    " qrRefreshInterval, regcode, regcodeEndTime, projectName," +
                    " groupName, liftAuthority, remoteAuthority," +
                    " visitorAuthority, baseFloor, authFloor," +
                    " startTime, endTime, regcodeAuthority," +
                    " regcodeStatus, deviceId," +
                    " deviceName, deviceCode, sdkKey," +
                    " qrAuthority, bleWifiAuthority, manualFloor," +
                    " projectId, groupId)" +
                    " SELECT id,ownerId,lingLingId,ownerTelephone,ownerName,qrRefreshInterval,regcode," +
                    "regcodeEndTime,projectName,groupName,liftAuthority,remoteAuthority,visitorAuthority," +
                    "baseFloor,authFloor,startTime,endTime,regcodeAuthority,regcodeStatus," +
                    "deviceId,deviceName,deviceCode,sdkKey,qrAuthority,bleWifiAuthority,manualFloor," +
                    "projectId,groupId FROM owner");
            //3.删除原有数据表
            database.execSQL("DROP TABLE owner");
            //4.新表更名
            database.execSQL("ALTER TABLE owner_new RENAME TO owner");
        }
    };

    /**
     * 单例获取数据库
     */
    public static AppDatabase getDatabase() {
        // The first check skips the lock once the database is built; the second, inside the lock,
        // stops two threads that both saw null from building two databases.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // This needs RalreliaApp.onCreate to have run first, because the context comes
                    // from its static field.
                    instance = Room.databaseBuilder(RalreliaApp.appContext,
                            AppDatabase.class, DB_NAME)
                            .addMigrations(MIGRATION_1_2)
                            .build();
                }
            }
        }
        return instance;
    }
}

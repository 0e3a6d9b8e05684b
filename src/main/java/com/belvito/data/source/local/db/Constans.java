/*
 * Table names as string constants, matching the names used in AppDatabase_Impl's schema
 * statements.
 */
package com.belvito.data.source.local.db;

public class Constans {
    public static final String TABLE_OWNER = "owner";
    public static final String TABLE_VISITOR = "visitor";
    public static final String TABLE_OPEN_LOG = "open_log";
    public static final String TABLE_ENFC_USER = "enfc_user";
}

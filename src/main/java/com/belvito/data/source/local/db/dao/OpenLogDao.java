/*
 * Declares the Room queries for the open_log table: list all entries by descending id, delete one
 * entry, insert or replace one entry, and delete every entry.
 */
package com.belvito.data.source.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.belvito.data.source.remote.model.bean.OpenDoorLog;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface OpenLogDao {

    @Query("SELECT * FROM open_log ORDER BY id DESC")
    List<OpenDoorLog> getAllLog();

    @Delete
    void deleteLog(OpenDoorLog log);

    @Insert(onConflict = REPLACE)
    void addLog(OpenDoorLog log);

    @Query("DELETE FROM open_log")
    int deleteAll();
}

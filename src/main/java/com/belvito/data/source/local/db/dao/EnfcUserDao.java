/*
 * Declares the Room queries for the enfc_user table: read every row newest id first, delete one
 * row, insert or replace one row, and clear the table.
 */
package com.belvito.data.source.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.belvito.data.source.remote.model.bean.EnfcUser;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface EnfcUserDao {

    @Query("SELECT * FROM enfc_user ORDER BY id DESC")
    List<EnfcUser> getAllUser();

    @Delete
    void deleteUser(EnfcUser user);

    @Insert(onConflict = REPLACE)
    void addUser(EnfcUser user);

    @Query("DELETE FROM enfc_user")
    int deleteAll();
}

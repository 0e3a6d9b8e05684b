/*
 * Declares the Room queries for the visitor table: read all rows ordered by qrId descending,
 * delete all rows, and insert or replace a list, returning the row ids.
 */
package com.belvito.data.source.local.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.belvito.data.source.remote.model.bean.Visitor;

import java.util.List;

@Dao
public interface VisitorDao {

    @Query("SELECT * FROM visitor ORDER BY qrId DESC")
    List<Visitor> getAll();

    @Query("DELETE FROM visitor")
    int deleteAllVisitor();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addAll(List<Visitor> visitorList);
}

/*
 * Declares the Room queries for the owners table. Whole-table reads come in descending id order as
 * a plain List, a Maybe or a Flowable. Lookups filter by key, regcode or projectName, and DISTINCT
 * lists return projectName and regcode values. Writes insert or replace, update, delete one row or
 * clear the table.
 */
package com.belvito.data.source.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.belvito.data.source.remote.model.bean.OwnerDevice;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

import static androidx.room.OnConflictStrategy.REPLACE;

@Dao
public interface OwnersDao {

    @Query("SELECT * FROM owners ORDER BY id DESC")
    List<OwnerDevice> getAllOwners();

    @Update
    void update(List<OwnerDevice> owners);

    @Delete
    void deleteOwner(OwnerDevice owner);

    @Insert(onConflict = REPLACE)
    void addOwner(OwnerDevice owner);

    @Query("DELETE FROM owners")
    int deleteAll();

    /**
     * Returns one row id per element, in list order. A conflicting row is replaced rather than
     * failing the call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> addAll(List<OwnerDevice> ownerList);

    /**
     * Because the return type is a single object, only one row is mapped when several share the
     * key, and null is returned when none match.
     */
    @Query("SELECT * FROM owners WHERE key=:key")
    OwnerDevice getOwnersByKey(String key);

    @Query("SELECT * FROM owners WHERE regcode=:regcode")
    List<OwnerDevice> getMOwnerList(String regcode);

    @Query("SELECT * FROM owners WHERE key=:key")
    List<OwnerDevice> getMOwnerListBykey(String key);

    @Query("SELECT * FROM owners WHERE regcode=:regcode")
    List<OwnerDevice> getOwnersByRegcode(String regcode);

    @Query("SELECT * FROM owners WHERE projectName=:projectName")
    List<OwnerDevice> getOwnersByProjectName(String projectName);

    @Query("SELECT regcode FROM owners WHERE projectName=:projectName")
    List<String> getRegCodeByProject(String projectName);

    @Query("SELECT * FROM owners WHERE regcode=:regcode")
    List<OwnerDevice> getMOwners(String regcode);

    @Query("SELECT * FROM owners ORDER BY id DESC")
    Maybe<List<OwnerDevice>> getMaybeOwnerList();

    /**
     * Room's Flowable re-runs the query and emits a new list each time the owners table changes.
     */
    @Query("SELECT * FROM owners ORDER BY id DESC")
    Flowable<List<OwnerDevice>> getFlowableOwnerList();

    @Query("SELECT * FROM owners ORDER BY id DESC")
    List<OwnerDevice> getOwnerList();

    @Query("SELECT DISTINCT projectName FROM owners")
    List<String> getAllProjectName();

    @Query("SELECT DISTINCT regcode FROM owners")
    List<String> getAllRegcode();

    @Query("SELECT DISTINCT regcode FROM owners")
    Maybe<List<String>> getMaybeAllRegcode();

    @Query("SELECT * FROM owners WHERE regcode=:regcode")
    Maybe<List<OwnerDevice>> getMaybeOwnersByRegcode(String regcode);

}

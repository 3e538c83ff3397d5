/*
 * Declares the Room reads and writes on dopef_master. The two finders return LiveData that
 * refreshes when the table changes, while getAll reads once, synchronously.
 */
package com.zensavio.dope_f.model.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zensavio.dope_f.model.entity.MasterData;

import java.util.List;

@Dao
public interface MasterDataDao {
    @Query("select * from dopef_master where master_name = :masterName order by order_no asc")
    public LiveData<List<MasterData>> findByMasterName(String masterName);

    @Query("select * from dopef_master where master_name = 'artist_info' and id = :favArtistId")
    public LiveData<List<MasterData>> findByFavArtistId(String favArtistId);

    /**
     * Uses Room's default abort strategy, so a primary-key clash throws. By contrast, insert below
     * replaces the existing row and returns the row id.
     */
    @Insert
    public void insertAll(MasterData... data);

    @Delete
    public void delete(MasterData data);

    @Query("SELECT * FROM dopef_master")
    List<MasterData> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(MasterData data);
}

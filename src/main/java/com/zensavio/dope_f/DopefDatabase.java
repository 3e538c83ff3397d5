/*
 * Declares the Room database over the MasterData entity at schema version 1, with MasterDataDao as
 * its only DAO.
 */
package com.zensavio.dope_f;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zensavio.dope_f.model.dao.MasterDataDao;
import com.zensavio.dope_f.model.entity.MasterData;

@Database(entities = {MasterData.class}, version = 1, exportSchema = false)
public abstract class DopefDatabase extends RoomDatabase {
    public abstract MasterDataDao getMasterDataDao();
}

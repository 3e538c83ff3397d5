/*
 * Stores and reads master data rows in the local database through a DAO taken from
 * DopefApplication.database. Reads return LiveData, while writes are suspend functions that run on
 * Dispatchers.IO. Each response value is mapped to a MasterData entity before it is written.
 * insert and insertAll share the mutable rowId: insert updates it, and insertAll returns it.
 */
package com.zensavio.dope_f.model.repository

import androidx.lifecycle.LiveData
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.dao.MasterDataDao
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.json.MastersResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MasterDataRepository {

    companion object {
        /**
         * Fetched once, when the companion is first used, so the application database must already
         * exist by then.
         */
        private val dao: MasterDataDao = DopefApplication.database.getMasterDataDao()

        /**
         * Holds the id returned by the most recent insert in this process and stays 0 until insert
         * runs.
         */
        var rowId: Long = 0L

        fun findByFavArtistId(favArtistId: String): LiveData<List<MasterData>> {
            return dao.findByFavArtistId(favArtistId)
        }
        fun findByMasterName(masterName: String): LiveData<List<MasterData>> {
            return dao.findByMasterName(masterName)
        }
        suspend fun insert(
            id: Long,
            masterFileName: String,
            masterValue: MastersResponseData.MasterResponseData.MasterValueResponseData,
        ): Long = withContext(Dispatchers.IO) {
            // Null response fields are stored as empty strings, never null. masterFileName is
            // saved in the master_name column, and id becomes primaryIndex.
            val insertedId = dao.insert(
                MasterData(
                    primaryIndex = id,
                    masterName = masterFileName,
                    // Response Data
                    id         = masterValue.id ?: "",
                    name       = masterValue.name ?: "",
                    artistName = masterValue.artistName ?: "",
                    fullName   = masterValue.fullName ?: "",
                    shortName  = masterValue.shortName ?: "",
                    mcName     = masterValue.mcName ?: "",
                    orderNo    = masterValue.orderNo ?: "",
                    teamId     = masterValue.teamId ?: "",
                    tagId      = masterValue.tagId ?: "",
                    tabLabel   = masterValue.tabLabel ?: "",
                    colorCode  = masterValue.colorCode ?: "",
                    cellLabel  = masterValue.cellLabel ?: ""
                )
            )
            // Saved so that a later insertAll call can return this id.
            rowId = insertedId
            // Resumes at once with insertedId, so the call yields the same id that the DAO
            // returned.
            return@withContext suspendCoroutine { continuation -> continuation.resume(insertedId) }
        }
        /**
         * Writes the given entity as is and returns rowId, the id from the last insert call, not
         * an id from this write; without a prior insert it returns 0.
         */
        suspend fun insertAll(data: MasterData): Long = withContext(Dispatchers.IO) {
            dao.insertAll(data)
            return@withContext suspendCoroutine { continuation -> continuation.resume(rowId) }
        }
    }
}

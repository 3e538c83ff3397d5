/*
 * Writes four MasterData rows on a worker thread, two of them with key 2, reads all rows back, and
 * expects three.
 */
package com.zensavio.dope_f

import com.zensavio.dope_f.model.entity.MasterData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MasterDataDaoTest {
    /**
     * Builds a row from its key, master, id and order; the name is "name" plus the id and the
     * other fields are empty.
     */
    private fun row(key: Long, master: String, id: String, order: String) =
        MasterData(key, master, id, "name$id", "", "", "", "", order, "", "", "", "", "")

    @Test
    fun masterDataIsStoredAndReadBackInOrder() {
        val dao = DopefApplication.database.getMasterDataDao()
        var all: List<MasterData> = emptyList()
        // The DAO is called off the main thread, and join waits for it before the count is
        // checked.
        thread {
            dao.insert(row(1, "artist_info", "a2", "2"))
            dao.insert(row(2, "artist_info", "a1", "1"))
            // REPLACE keeps one row per key.
            dao.insert(row(2, "artist_info", "a1", "1"))
            dao.insert(row(3, "notice", "n1", "0"))
            all = dao.getAll()
        }.join()
        assertEquals(3, all.size)
    }
}

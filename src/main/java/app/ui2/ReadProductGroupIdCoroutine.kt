/*
 * Blocks the calling thread until the stored product group id is read, defaulting to an empty
 * string.
 */
package app.ui2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.runBlocking

fun BaseMainActivity.readProductGroupId(): String {
    return runBlocking {
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.PRODUCT_GROUP_ID,"")
    }
}

/*
 * Reads the stored Google purchase token from the preferences repository, with an empty string as
 * the default value.
 */
package app.ui2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

object PurchaseTokenReader {
    suspend fun read(): String? {
        return PrefsDataStoreRepository.read(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")
    }
}

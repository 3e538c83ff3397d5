/*
 * Overwrites the saved purchase token preference with an empty string.
 */
package shop

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class PurchaseTokenReset {
    suspend operator fun invoke() {
        val key = PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN
        PrefsDataStoreRepository.save(key, "")
    }
}

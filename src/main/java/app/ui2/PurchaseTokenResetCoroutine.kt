/*
 * When invoked, overwrites the saved Google purchase token preference with an empty string.
 */
package app.ui2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

internal class PurchaseTokenResetCoroutine {
    suspend operator fun invoke() {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")
    }
}

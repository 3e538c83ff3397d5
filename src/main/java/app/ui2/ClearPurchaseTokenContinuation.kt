/*
 * Suspends while saving an empty string under the purchase-token preference key.
 */
package app.ui2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun clearPurchaseToken() {
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")
}

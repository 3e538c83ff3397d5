/*
 * Suspends to read the stored purchase token, which is empty when none is saved.
 */
package app.ui2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loadPurchaseToken(): String {
    return PrefsDataStoreRepository.read(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")
}

/*
 * Saves the token of a purchase into the shared purchase-token preference.
 */
package shop

import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class PurchaseTokenSave(private val purchases: List<Purchase>) {
    suspend operator fun invoke() {
        val key = PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN
        // Only the first purchase is read, so the list must not be empty or indexing throws.
        val token = purchases[0].purchaseToken
        PrefsDataStoreRepository.save(key, token)
    }
}

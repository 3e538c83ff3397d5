/*
 * Stores the first purchase's token under the purchase-token preference key.
 */
package app.ui2

import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun savePurchaseToken(purchases: List<Purchase>) {
    // An empty list throws IndexOutOfBoundsException here.
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, purchases[0].purchaseToken)
}

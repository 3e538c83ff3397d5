/*
 * Saves only the first purchase's token under the Google purchase token key, in a lifecycle-bound
 * coroutine; an empty list throws when the coroutine runs.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.launch

fun BaseMainActivity.savePurchaseToken(purchases: List<Purchase>) {
    lifecycleScope.launch {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, purchases.get(0).purchaseToken)
    }
}

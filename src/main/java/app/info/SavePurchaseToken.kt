/*
 * Saves the first purchase's token to preferences; an empty list throws IndexOutOfBoundsException,
 * since only index zero is read.
 */
package app.info

import com.android.billingclient.api.Purchase
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun InformationFragment.savePurchaseToken(purchases: MutableList<Purchase>) =

    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN,
        purchases[0].purchaseToken
    )

/*
 * Derives a purchased flag from a profile's subscription status and saves it through the
 * preferences repository.
 */
package app.ui2

import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

/** Stores whether the profile's subscription status marks it as purchased. */
suspend fun saveSubscriptionStatus(data: ProfileResponseData) {
    val repository = PrefsDataStoreRepository
    val isPurchasedKey = repository.IS_PURCHASED
    val subscriptionStatus = data.subscriptionStatus
    // Only status 1 counts. A null or any other number saves false.
    val isPurchased = subscriptionStatus != null && subscriptionStatus == 1
    repository.save(isPurchasedKey, isPurchased)
}

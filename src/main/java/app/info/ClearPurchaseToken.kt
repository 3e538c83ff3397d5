/*
 * Overwrites the stored Google purchase token in preferences with an empty string.
 */
package app.info

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun InformationFragment.clearPurchaseToken() =
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN, "")

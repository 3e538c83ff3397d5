/*
 * Suspends to read the purchased flag from the preferences repository, with false as the default.
 */
package app.schedule2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class PurchaseStatusLoader {

    /**
     * DataStoreから購入状態を取得します
     */
    suspend fun load() = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)
}

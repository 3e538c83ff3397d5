/*
 * Copies the stored IS_PURCHASED flag, false when unset, into the view model's isLoading2 from
 * within a coroutine.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class PurchaseStateLoader3(
    private val fragment: SearchFragment
) {
    suspend fun run() {
        fragment.getViewModel2().isLoading2 =
            PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)
    }
}

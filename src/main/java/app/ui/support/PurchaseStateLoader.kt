/*
 * Reads two stored flags for the timeline screen: with no policy agreement it asks the host
 * activity to sync master data, then it copies the purchased flag into viewModel6.isLoading2.
 */
package app.ui.support

import app.ui2.BaseMainActivity
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class PurchaseStateLoader(private val fragment: TimeLineFragment) {

    suspend fun load() {
        // The missing value defaults to true, so the sync runs only when false was stored.
        val isAlreadyAgreePolicy = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY,true)
        if(!isAlreadyAgreePolicy){
            (fragment.requireActivity() as BaseMainActivity).syncMasterData()
        }
        val isAlreadyPurchased = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.IS_PURCHASED,
            false)
        fragment.viewModel6.isLoading2 = isAlreadyPurchased
    }
}

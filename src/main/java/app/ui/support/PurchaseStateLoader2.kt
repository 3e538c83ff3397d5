/*
 * Copies the stored IS_PURCHASED preference, false when unset, into viewModel3.isLoading2; as a
 * suspend function it must run in a coroutine.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

/**
 * 課金有無状態取得の実行に関するクラス
 * @param fragment 持ち主
 */
class PurchaseStateLoader2(val fragment: ProfileFragment_) {

    suspend fun load(){
        fragment.viewModel3.isLoading2 = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_PURCHASED, false)
    }
}

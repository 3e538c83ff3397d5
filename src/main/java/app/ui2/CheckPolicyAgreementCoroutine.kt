/*
 * Checks two stored policy flags in a lifecycle-bound coroutine and syncs master data only when
 * the policy is neither agreed nor currently shown.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import kotlinx.coroutines.launch

fun BaseMainActivity.checkPolicyAgreement() {

    lifecycleScope.launch {
        // An unset flag counts as agreed.
        val isAgreePolicy = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY,true)
        if (!isAgreePolicy) {
            val isShowingPolicy = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_SHOWING_POLICY,false)
            if (!isShowingPolicy) {
                syncMasterData()
            }
        }
    }
}

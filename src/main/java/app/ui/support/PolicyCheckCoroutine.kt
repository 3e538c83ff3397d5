/*
 * Triggers a master data sync on the hosting activity when the policy is not agreed to and the
 * IS_SHOWING_POLICY flag is unset.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import app.ui2.BaseMainActivity
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

suspend fun androidx.fragment.app.Fragment.checkPolicy() {
    // With neither key stored, both reads take their defaults and no sync runs. The host must be a
    // BaseMainActivity, or the cast throws.
    if (!PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.IS_AGREE_POLICY,
            true
        ) && !PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.IS_SHOWING_POLICY,
            false
        )
    ) {
        (requireActivity() as BaseMainActivity).syncMasterData()
    }
}

/** The policy check as a block for `launch`. */
fun PolicyCheckCoroutine(fragment: ProfileFragment_): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { fragment.checkPolicy() }

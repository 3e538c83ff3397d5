/*
 * Reads the policy flags from the preference store and asks the host activity to sync master data
 * only when the policy is neither agreed nor currently showing.
 */
package app.schedule2

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import app.ui2.BaseMainActivity
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_

suspend fun checkPolicy(fragment: ScheduleFragment_) {

    // A missing value defaults to agreed, so nothing happens.
    val agreePolicy: Boolean =
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_AGREE_POLICY, true)
    if (agreePolicy) return

    val isShowingPolicy: Boolean =
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_SHOWING_POLICY, false)

    if (!isShowingPolicy) {
        val activity = fragment.requireActivity() as BaseMainActivity
        activity.syncMasterData()
    }

}

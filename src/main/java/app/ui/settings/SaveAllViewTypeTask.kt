/*
 * Saves the ALL index under the SNS_INITIAL_VIEW_TYPE preference key, replacing any stored choice.
 */
package app.ui.settings

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

internal suspend fun saveAllViewTypeTask() {
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE,
        Constants.SnsInitialViewType.ALL.index
    )
}

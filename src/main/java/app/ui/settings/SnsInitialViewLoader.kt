/*
 * Loads the saved initial SNS view type into the view model, storing ALL as the default the first
 * time.
 */
package app.ui.settings

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.viewmodel.setting.SnsSettingViewModel

internal suspend fun snsInitialViewLoader(model: SnsSettingViewModel){
    // -1 marks a missing value. On first run it reads -1, saves the ALL index, and the read below
    // then returns that index.
    if (PrefsDataStoreRepository.read(PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE,-1) == -1){
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE,
            Constants.SnsInitialViewType.ALL.index)
    }
    model.initialViewType.set(PrefsDataStoreRepository.read(PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE,
        Constants.SnsInitialViewType.ALL.index))
}

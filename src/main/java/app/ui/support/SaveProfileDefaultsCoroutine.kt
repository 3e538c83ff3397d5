/*
 * Saves the profile's selected icon and frame IDs as strings, then writes the default icon filter
 * condition and label if the icon list has never been filtered.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_

suspend fun saveProfileDefaults(profile: com.zensavio.dope_f.model.entity.ProfileItem?) {
    // A null profile or a null ID is stored as the text "null", because toString on a null
    // receiver returns that.
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_ICON_ID, profile?.iconId.toString())
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_FRAME_ID, profile?.frameId.toString())

    // Until the icon list has been filtered once, the filter defaults to "All"
    val isAlreadyFiltered = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_ALREADY_FIRST_FILTERED_ICON, false)
    if (!isAlreadyFiltered) {
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_ICON_FILTER_CONDITION_ID, 1000.toString())
        PrefsDataStoreRepository.save(PrefsDataStoreRepository.ICON_FILTERED_LABEL, "All")
    }
}

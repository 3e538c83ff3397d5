/*
 * Syncs icon and member-card preferences with the profile: for each, a first-filter flag chooses
 * between resetting the filter condition and label and saving the profile's current selection.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.ProfileFragment_

suspend fun ProfilePrefsResetJob(fragment: ProfileFragment_) {
    val repository = PrefsDataStoreRepository

    // Until a filter has been applied once, reset it to show all items; afterwards keep the current selection
    if(!repository.read(repository.IS_ALREADY_FIRST_FILTERED_ICON, false)) {
        repository.save(repository.SELECTED_ICON_FILTER_CONDITION_ID, 1000.toString())
        repository.save(repository.ICON_FILTERED_LABEL, "ALL")
    } else {
        // A null profileItem or id is saved as the text "null", since toString is called on the
        // nullable result.
        repository.save(repository.SELECTED_ICON_ID, fragment.binding.profileItem?.iconId.toString())
        repository.save(repository.SELECTED_FRAME_ID, fragment.binding.profileItem?.frameId.toString())
    }

    // Here the flag is tested without negation, so the saved-selection branch comes first.
    if(repository.read(repository.IS_ALREADY_FIRST_FILTERED_MEMBER_CARD, false)) {
        repository.save(repository.SELECTED_MEMBER_CARD_ID, fragment.binding.profileItem?.bgId.toString())
    }else{
        repository.save(repository.SELECTED_MEMBER_CARD_FILTER_CONDITION_ID, 1000.toString())
        repository.save(repository.MEMBER_CARD_FILTERED_LABEL, "ALL")
    }
}

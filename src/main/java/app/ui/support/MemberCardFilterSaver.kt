/*
 * Stores the member-card filter chosen in MemberCardEditFragment: its condition id, the label now
 * in the title view and the selected master id. It also sets a flag marking that a first filtering
 * has happened.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun MemberCardEditFragment.save() {
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SELECTED_MEMBER_CARD_FILTER_CONDITION_ID,
        selectedType
    )
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.MEMBER_CARD_FILTERED_LABEL,
        binding.titleView.text.toString()
    )
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SELECTED_MEMBER_CARD_ID,
        selectedMasterId
    )
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.IS_ALREADY_FIRST_FILTERED_MEMBER_CARD,
        true
    )
}

/*
 * Saves the member card filter from the given fragment: first its selected type under the
 * condition id key, then the title text as the filtered label.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun saveMemberFilterTask(fragment: MemberCardEditFragment) {
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SELECTED_MEMBER_CARD_FILTER_CONDITION_ID,
        fragment.selectedType
    )

    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.MEMBER_CARD_FILTERED_LABEL,
        fragment.binding.titleView.text.toString()
    )
}

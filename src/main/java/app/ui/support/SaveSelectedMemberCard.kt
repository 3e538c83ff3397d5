/*
 * Saves the fragment's bgId under the SELECTED_MEMBER_CARD_ID key of PrefsDataStoreRepository;
 * being suspend, it must run inside a coroutine.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_

suspend fun saveSelectedMemberCard(fragment: MemberCardEditFragment_) {
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SELECTED_MEMBER_CARD_ID,
        fragment.bgId
    )
}

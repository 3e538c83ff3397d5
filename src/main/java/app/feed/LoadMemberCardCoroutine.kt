/*
 * Reads the saved member-card id from the preferences store, defaulting to an empty string when
 * none is stored, and casts the result to String.
 */
package app.feed

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class LoadMemberCardCoroutine {

    suspend operator fun invoke(): String {
        return PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.SELECTED_MEMBER_CARD_ID,
            ""
        ) as String
    }
}

/*
 * Loads the saved icon id and frame id from the preferences store into the adapter's defaultIconId
 * and fallbackIconId. The same fixed default string is used for each value that is unset, and each
 * result is cast to String.
 */
package app.feed

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class LoadSelectedIconCoroutine(val adapter: ChoiceListAdapter) {

    suspend operator fun invoke() {
        adapter.defaultIconId = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.SELECTED_ICON_ID,
            "00_000_00"
        ) as String
        adapter.fallbackIconId = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.SELECTED_FRAME_ID,
            "00_000_00"
        ) as String
    }
}

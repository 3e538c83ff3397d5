/*
 * Writes three values read from the icon and frame edit fragment, plus a true first-filtered flag,
 * into PrefsDataStoreRepository; save is suspending, so it must be called from a coroutine.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class FilterPrefsSaver(private val settings: IconAndFrameEditFragment) {
    /**
     * PrefsDataStoreRepository への保存処理を実行します。
     */
    suspend fun save() {
        settings.apply {
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_ICON_FILTER_CONDITION_ID, pageSize)
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.ICON_FILTERED_LABEL, categoryFilter)
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_ICON_ID, searchKeyword)
            // Stored on every call, so after any save this flag reads true.
            PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_ALREADY_FIRST_FILTERED_ICON, true)
        }
    }
}

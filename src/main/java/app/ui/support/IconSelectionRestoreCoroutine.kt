/*
 * Restores the icon screen's saved filter id, label and first-filter flag from preferences into
 * the fragment, clears its grouped item lists, then runs the icon list fetch on the IO dispatcher.
 * When nothing is stored, the id and label fall back to "1000" and "All".
 */
package app.ui.support

import app.coroutine.jobs.fetchIconImageListJob
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun restoreIconSelection(fragment: IconSelectionFragment_, iconViewModel: IconSelectionViewModel) {
    fragment.initialized = PrefsDataStoreRepository.read(PrefsDataStoreRepository.IS_ALREADY_FIRST_FILTERED_ICON, false)
    val savedId = PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.SELECTED_ICON_FILTER_CONDITION_ID,
        1000.toString()
    )
    val keyLabel = PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.ICON_FILTERED_LABEL,
        "All"
    )
    fragment.binding.titleText.setText(keyLabel)
    fragment.currentCategory = savedId
    fragment.selectedFilterLabel = keyLabel


    // A non-numeric saved id becomes "0", and numeric ids are normalized, so "01000" becomes
    // "1000".
    fragment.lastQuery = savedId.toIntOrNull()?.toString() ?: "0"
    fragment.specialItems.clear()
    fragment.memberItems.clear()
    fragment.teamMatchItems.clear()
    fragment.artistItems.clear()
    withContext(
        Dispatchers.IO,
        { fetchIconImageListJob(iconViewModel) }
    )
}

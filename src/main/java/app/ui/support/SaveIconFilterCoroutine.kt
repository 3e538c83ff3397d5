/*
 * Persists the chosen icon filter's id and name to the preferences store, records the id as the
 * fragment's current category, then applies the filter.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.FilterConditionItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import kotlinx.coroutines.delay

suspend fun saveIconFilter(
    filterItem: FilterConditionItem,
    fragment: IconSelectionFragment_
) {
    PrefsDataStoreRepository.save(
        key = PrefsDataStoreRepository.SELECTED_ICON_FILTER_CONDITION_ID,
        value = filterItem.id.toString()
    )
    PrefsDataStoreRepository.save(
        key = PrefsDataStoreRepository.ICON_FILTERED_LABEL,
        value = filterItem.name.toString()
    )
    // Set only after both save calls have returned; the filter is applied 200 ms later.
    fragment.currentCategory = filterItem.id.toString()
    delay(200)
    IconSelectionBaseFragment.applyIconFilter(fragment, filterItem)
}

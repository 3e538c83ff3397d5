/*
 * Coroutine body that asks the search view model to refresh the timeline for the item's sns id,
 * passing "1" when the id is null.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.CoroutineScope

class TimeLineSnsRefresher(private val searchFragment: SearchFragment, private val item: SnsItem) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        searchFragment.viewModel.refreshTimeline(item.snsId ?: "1")
    }
}

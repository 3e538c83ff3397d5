/*
 * Loads an SNS item's detail on the IO dispatcher through the fragment's view model, using id "1"
 * when snsId is null.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadSnsItemJob(fragment: SnsBaseFragment, item: SnsItem) {
    val viewModel = fragment.snsViewModel
    val snsId = item.snsId ?: "1"
    withContext(Dispatchers.IO) { viewModel.loadSnsDetail(null, snsId) }
}

/*
 * Sends a like-cancel request for one SnsItem on the IO dispatcher and hands the wrapped outcome
 * to deleteLiveData.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnsCancelLikeLauncher(
    private val viewModel: SnsViewModel,
    private val snsItem: SnsItem
) {
    suspend operator fun invoke() {
        // When snsId is null, the request goes out with the id "1" instead.
        val id = snsItem.snsId ?: "1"
        withContext(Dispatchers.IO) {
            viewModel.deleteLiveData.postResult(
                runCatching { viewModel.snsRepository2.likeCancel(id) }
            )
        }
    }
}

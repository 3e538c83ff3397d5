/*
 * Runs refreshSnsJob for the owning comment fragment's view model, SNS id and query; a missing
 * snsId defaults to "1".
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SnsRefreshCoroutine2(private val owner: CommentFragment) {
    suspend fun refreshSns(){
        withContext(Dispatchers.b,
            refreshSnsJob(
            owner.viewModel5,
            owner.snsItem().snsId ?: "1",
            owner.queryParam()
        ))
    }
}

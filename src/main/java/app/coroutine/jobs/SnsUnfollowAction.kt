/*
 * Unfollows the given user through the repository and hands the success value or the exception to
 * stateLiveData2.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsUnfollowAction(
    private val viewModel: SnsViewModel,
    private val userId: String
) {
    suspend operator fun invoke() {
        viewModel.stateLiveData2.postResult(
            runCatching { viewModel.snsRepository2.unfollow(userId) }
        )
    }
}

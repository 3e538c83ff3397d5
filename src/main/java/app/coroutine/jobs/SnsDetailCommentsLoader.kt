/*
 * Fetches the comments for one entry by id, which may be null, and by detail type, then hands the
 * wrapped result to commentLiveData.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsDetailCommentsLoader(
    private val viewModel: SnsViewModel,
    private val id: Long?,
    private val detailType: String
) {
    suspend operator fun invoke() {
        viewModel.commentLiveData.postResult(
            runCatching { viewModel.snsRepository2.fetchSnsDetailCommentData(id, detailType) }
        )
    }
}

/*
 * Posts a comment with a list of file strings to one SNS entry and hands the repository result, or
 * its exception, to searchLiveData.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsCommentPostAction(
    private val viewModel: SnsViewModel,
    private val snsId: String,
    private val comment: String,
    private val fileList: ArrayList<String>
) {
    suspend operator fun invoke() {
        viewModel.searchLiveData.postResult(
            runCatching { viewModel.snsRepository2.postComment(snsId, comment, fileList) }
        )
    }
}

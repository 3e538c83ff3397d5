/*
 * Posts a reply with file strings to one SNS entry in the caller's context and hands the
 * repository result, or its exception, to hashtagLiveData.
 */
package app.coroutine.jobs

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

class SnsReplyPostAction(
    private val viewModel: SnsViewModel,
    private val snsId: String,
    private val comment: String,
    private val fileList: ArrayList<String>
) {
    suspend operator fun invoke() {
        viewModel.hashtagLiveData.postResult(
            runCatching { viewModel.snsRepository2.postReply(snsId, comment, fileList) }
        )
    }
}

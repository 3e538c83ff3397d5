/*
 * Sends a violation report for a post with its id, category and content. The Result, holding
 * either the success value or the caught exception, is posted to reportResult.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.ReportViewModel
import app.livedata.postResult

/**
 * 違反報告
 */
suspend fun reportSnsTask ( viewModel: ReportViewModel,
                            postId: String,
                            id: Int,
                            category: String,
                            content: String ) {
    val data = viewModel.reportResult
    data.postResult(
        runCatching { viewModel.repository.report(postId, id, category, content) }
    )
}

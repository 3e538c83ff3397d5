package app.ui.support

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportUserLoadJob(model: ReportViewModel, fragment: BlockFragment) {
    // A missing userId is passed as an empty string, and the block runs on IO; the fragment
    // observes blockResult.
    val userId = fragment.navArgs.snsItem.userId ?: ""
    withContext(Dispatchers.IO) { model.blockResult.postResult(runCatching { model.snsRepository2.block(userId) }) }
}

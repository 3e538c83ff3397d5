package app.ui.support

import app.coroutine.jobs.SnsUnblockAction
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReportUserLoadJob(model: ReportViewModel, fragment: BlockFragment) {
    // A missing userId is passed as an empty string, and the unblock runs on IO.
    val userId = fragment.navArgs.snsItem.userId ?: ""
    withContext(Dispatchers.IO) { SnsUnblockAction(model, userId) }
}

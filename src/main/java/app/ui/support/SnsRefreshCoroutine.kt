/*
 * Reloads the post's detail on the IO dispatcher and then its replies; a null snsId throws
 * NullPointerException.
 */
package app.ui.support

import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReplyFragment._snsRefresh(model: SnsViewModel, userId: Long?) {
    val snsId = navArgs.commentItem.snsId!!
    withContext(Dispatchers.IO) {
        model.loadSnsDetail(userId, snsId)
    }
    model.loadReplies(this)
}

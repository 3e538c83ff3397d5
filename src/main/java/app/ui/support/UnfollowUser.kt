/*
 * Unfollows the snsItem's user through SnsUnfollowAction; a null userId does nothing.
 */
package app.ui.support

import app.coroutine.jobs.SnsUnfollowAction
import com.zensavio.dope_f.model.entity.SnsItem

suspend fun TimeLineFragment.unfollowUser(snsItem: SnsItem) {
    snsItem.userId?.let {
        SnsUnfollowAction(viewModel, it)()
    }
}

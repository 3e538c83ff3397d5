package app.ui.support

import app.coroutine.jobs.SnsUnfollowAction
import com.zensavio.dope_f.model.entity.SnsItem

suspend fun snsUserIdCoroutine(fragment: TimeLineFragment, item: SnsItem) {
    // Unfollows the item's user; with a null userId the call is skipped.
    item.userId?.let { userId ->
        SnsUnfollowAction(fragment.getViewModel6(), userId)()
    }
}

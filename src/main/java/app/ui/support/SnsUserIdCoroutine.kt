package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem

suspend fun snsUserIdCoroutine(fragment: TimeLineFragment, item: SnsItem) {
    // With a null userId nothing is deleted and the call is skipped.
    item.userId?.let { userId ->
        app.coroutine.jobs.SnsUnfollowAction(fragment.getViewModel6(), userId)()
    }
}

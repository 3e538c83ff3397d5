/*
 * Coroutine body that waits 500 ms and then refreshes the given fragment's comments through
 * CommentFragment.refreshComments.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.CommentFragment_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CommentDelayedRefresh(private val commentFragment: CommentFragment_) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(500L)
        CommentFragment.refreshComments(commentFragment)
    }
}

/*
 * Suspends for two seconds, then calls onDelayFinished; cancelling the coroutine during the wait
 * skips that call.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.CommentFragment_
import kotlinx.coroutines.delay

internal suspend fun CommentFragment_.delayCommentFragment() {

  delay(2_000L)

  this@delayCommentFragment.onDelayFinished()
}

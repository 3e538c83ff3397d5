/*
 * Waits 500 milliseconds, then reloads the fragment's replies; as a suspending block it pauses
 * without blocking the thread.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 500ミリ秒待ってからリプライを再読み込みする
 */
class ReplyRefreshCoroutine(private val fragment: ReplyFragment_) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        fragment.loadReplies()
    }
}

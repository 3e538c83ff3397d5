/*
 * Waits two seconds, then reruns the search on the given fragment.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import kotlinx.coroutines.delay

suspend fun delayedRefresh(fragment: SearchResultFragment_) {
    delay(2000L)
    fragment.search()
}

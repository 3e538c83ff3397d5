/*
 * Suspends for 100 ms without blocking, then slides the vote list in from the left; cancellation
 * during the wait skips the slide.
 */
package app.point.handlers

import app.ui.SlideDirection
import app.ui.SlideMode
import app.ui.slideView
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.delay

/** 100ms遅延後に投票一覧をスライド表示 */
suspend fun PointFragment.slideInVoteList() {
    delay(100L)
    binding.voteRecyclerView.slideView(
        requireActivity(),
        SlideDirection.LEFT,
        SlideMode.SHOW
    )
}

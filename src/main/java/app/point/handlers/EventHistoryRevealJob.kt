/*
 * After a 100 ms pause, slides the fragment's event-history list in from the right.
 */
package app.point.handlers

import app.ui.SlideDirection
import app.ui.SlideMode
import app.ui.slideView
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import kotlinx.coroutines.delay

class EventHistoryRevealJob(private val fragment: PointFragment) {
    suspend fun run() {
        delay(100)
        fragment.binding.eventHistoryRecyclerView.slideView(fragment.requireActivity(),
            SlideDirection.RIGHT, SlideMode.SHOW
        )
    }
}

package app.ui.support

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.View
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_

/**
 * Posted to a view's queue once a screen's views are laid out; [kind] picks the screen.
 * 2: the search screen's artist grid gets back the scroll state saved in onPause.
 * 12, 14: the pull-to-refresh spinner ends below the blurred header that overlays the list.
 */
class ScreenRefreshTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> with(target as SearchFragment) {
                val grid = binding?.gridView ?: return
                savedLayoutState?.let { grid.layoutManager?.onRestoreInstanceState(it) }
            }
            12 -> with((target as PointFragment).binding) { below(swipeRefresh, header.blurToolbar) }
            14 -> with((target as ScheduleFragment_).binding) { below(swipeRefresh, blurScheduleHeaderLayout) }
        }
    }

    private fun below(refresh: SwipeRefreshLayout, header: View) {
        refresh.setProgressViewEndTarget(false, header.height + refresh.progressViewEndOffset)
    }
}

package app.schedule2

import android.view.View
import com.kizitonwose.calendarview.utils.Size
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import kotlin.jvm.internal.Ref

/**
 * Pre-draw task of the schedule calendar (kind 1 of app.deeplink.DeferredDeepLinkTask, where R8 had
 * merged it): each day cell gets a seventh of the view's width and the given height.
 */
class DaySizeTask(
    private val view: View,
    private val dayWidth: Ref.ObjectRef<Int?>,
    private val dayHeight: Ref.ObjectRef<Int?>,
    private val height: Int,
    private val fragment: ScheduleFragment_,
) : Runnable {

    override fun run() {
        // Integer division over seven columns: a 1080-pixel view gives 154 per day.
        dayWidth.element = view.width / 7
        dayHeight.element = height
        fragment.binding.calendarView.daySize = Size(view.width / 7, height)
    }
}

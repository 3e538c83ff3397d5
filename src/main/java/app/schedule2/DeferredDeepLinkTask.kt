package app.schedule2

import android.view.View
import com.kizitonwose.calendarview.utils.Size
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import kotlin.jvm.internal.Ref

/**
 * The schedule calendar's pre-draw task (kind 1 of the runnable R8 had merged with Firebase's
 * deferred-deep-link handler, which stays in app.deeplink out of the build).
 */
class DeferredDeepLinkTask(
    private val view: View,
    private val dayWidth: Ref.ObjectRef<Int?>,
    private val dayHeight: Ref.ObjectRef<Int?>,
    // Holds the day height for the calendar task
    private val statusCode: Int,
    private val fragment: ScheduleFragment_,
) : Runnable {

    override fun run() {
        val height = statusCode
        val width = view.width
        // Integer division over seven columns: a 1080-pixel view gives 154 per day, leaving 2
        // pixels unused.
        dayWidth.element = width / 7
        dayHeight.element = height
        val binding = fragment.binding
        binding.calendarView.daySize = Size(dayWidth.element!!, height)
    }
}

package app.schedule2

import android.view.ViewTreeObserver
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_

/**
 * Stores a calendar cell's label height (type 0) or calendar-label height (any other type)
 * in the schedule view model.
 */
internal class CalendarCellLayoutListener(
    private val fragment: ScheduleFragment_,
    private val holder: CalendarCellHolder,
    private val heightType: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass of the observed view, so the view model always holds the latest
     * measured height.
     */
    override fun onGlobalLayout() {
        if (heightType != 0) {
            fragment.binding.scheduleViewModel?.calendarLabelHeight =
                holder.binding.calendarLabelView.height
        } else {
            // Both writes are skipped while the binding has no schedule view model.
            fragment.binding.scheduleViewModel?.labelHeight =
                holder.binding.labelText.height
        }
    }
}

/*
 * Keeps the schedule screen in step with its bottom sheet: once the sheet is hidden, touch
 * interception on the calendar is set on, and sliding fades the root view.
 */
package app.schedule2

import android.view.View
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScheduleSheetCallback(
    private val fragment: ScheduleFragment_
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.binding.calendarView.setIsInterceptTouchEvent(true)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Offsets run from -1 when hidden to 0 when collapsed, so -0.25 gives alpha 0.75.
        fragment.binding.rootView.alpha = 1 + slideOffset
    }
}

/*
 * Global-layout listener that runs one of two measurements after layout, chosen by type. The
 * untyped badge and bottomNavigation parameters are cast differently in each branch. Type 0
 * positions a badge drawable against a bottom navigation view. Any other type stores a calendar
 * header's measured height in the schedule view model. Both branches read sizes that are only
 * valid once layout has run.
 */
package app.ui2

import android.view.ViewTreeObserver
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.schedule2.CalendarHeaderHolder
import app.schedule2.ScheduleFragment
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_

class GlobalLayoutAction(private val type: Int, private val badge: Any, private val bottomNavigation: Any?) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (type) {
            0 -> {
                val badgeDrawable = this.badge as BadgeDrawable
                val bnv = this.bottomNavigation as BottomNavigationView
                // Example: a density of 2.0 gives 24 * 2.0 = 48 px, which is halved to a 24 px
                // horizontal offset.
                badgeDrawable.setHorizontalOffset((24 * bnv.getContext().getResources().getDisplayMetrics().density).toInt() / 2)
                // Half the bar's height plus 8 px. For example, a 112 px bar gives 64.
                badgeDrawable.setVerticalOffset(bnv.getHeight() / 2 + 8)
            }
            else -> {
                val scheduleFragment: ScheduleFragment = this.badge as ScheduleFragment_
                val calendarHeaderHolder = this.bottomNavigation as CalendarHeaderHolder
                val scheduleViewModel = scheduleFragment.binding.scheduleViewModel
                // Skipped when the fragment's binding has no view model yet.
                if (scheduleViewModel != null) {
                    scheduleViewModel.calendarHeaderHeight = calendarHeaderHolder.binding.root.getHeight()
                }
            }
        }
    }

}

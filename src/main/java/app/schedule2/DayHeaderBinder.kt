/*
 * Binds the calendar's month header and day cells from the fragment's state. create picks the
 * holder by whether the view has a date text view, and each bind casts back to that holder. Day
 * binds read eventsByDate and selectedDate, so those must be filled before the calendar binds or
 * rebinds.
 */
package app.schedule2

import android.graphics.Color
import android.view.View
import androidx.core.view.children
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.paradoxtribe.R
import java.time.format.TextStyle
import java.util.Locale

class DayHeaderBinder(
    private val fragment: ScheduleFragment_
) : DayBinder<ViewContainer>, MonthHeaderFooterBinder<ViewContainer> {

    override fun bind(holder: ViewContainer, month: CalendarMonth) {
        // Relies on create having made a header holder for this view; a cell holder here throws
        // ClassCastException.
        val holderCalendarHeader = holder as CalendarHeaderHolder
        holderCalendarHeader.binding.run {
            // The tag marks a container as done, so labels are written on its first bind only,
            // since weekday order is the same in every month; the stored yearMonth is only tested
            // for null.
            if (containerLayout.tag == null) {
                containerLayout.tag = month.yearMonth
                // Child i gets orderedWeekDays[i], so every child must be a TextView and there
                // must be no more children than weekday entries; MONDAY becomes MON.
                containerLayout.children.map(
                    TextViewCaster
                ).forEachIndexed { index, textView ->
                    textView.text = fragment.orderedWeekDays[index].getDisplayName(
                        TextStyle.SHORT,
                        Locale.ENGLISH
                    ).uppercase(Locale.ENGLISH)
                }
            }
        }
    }

    // Day cells hold the date text view; the month header row does not.
    override fun create(view: View): ViewContainer =
        if (view.findViewById<View>(R.id.date_text_view) != null) CalendarCellHolder(fragment, view)
        else CalendarHeaderHolder(fragment, view)

    override fun bind(container: ViewContainer, day: CalendarDay) {
        val cell = container as CalendarCellHolder
        cell.day = day
        val inMonth = day.owner == DayOwner.THIS_MONTH
        // In- and out-dates of the neighbouring months keep their place but show nothing.
        cell.rootView.visibility = if (inMonth) View.VISIBLE else View.INVISIBLE
        cell.dateText.text = day.date.dayOfMonth.toString()
        // Holders are reused, so the previous date's events are dropped before this day's are
        // added.
        cell.items.clear()
        if (inMonth) fragment.eventsByDate[day.date]?.let { cell.items.addAll(it) }
        cell.binding.calendarLabelView.settingLabel(cell.items.filterIsInstance<ScheduleData>())
        // The selected date is ringed; notifyDateChanged rebinds the old and the new one.
        cell.dateText.background = if (inMonth && day.date == fragment.selectedDate) CircleDrawable(Color.GRAY) else null
    }
}

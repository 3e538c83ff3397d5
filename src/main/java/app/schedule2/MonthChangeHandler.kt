/*
 * Acts as a function object that handles a calendar month change. It writes the month title,
 * redraws any pending selected date and then refreshes that month's events on the fragment. The
 * title is the month as an abbreviated English name plus the year, passed into a string resource.
 */
package app.schedule2

import com.kizitonwose.calendarview.model.CalendarMonth as MonthChangeAction
import app.date.DateFormats
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.paradoxtribe.R
import java.text.SimpleDateFormat
import java.util.Locale

class MonthChangeHandler(private val fragment: ScheduleFragment_) : (MonthChangeAction) -> Unit {

    override fun invoke(month: MonthChangeAction) {

        val yearMonth = month.yearMonth
        val contentDate = yearMonth.toString()

        val yearMonthDate = DateFormats.parseDate(
            contentDate, Constants.FormatPattern.Y_M_HYPHEN.str
        )

        val itemYear = DateFormats.convertDateFormat(
            yearMonth.toString(),
            Constants.FormatPattern.Y_M_HYPHEN,
            Constants.FormatPattern.YEAR_ONLY
        )

        val monthFormat = SimpleDateFormat(
            Constants.FormatPattern.MONTH_ABBREVIATE.str,
            Locale.ENGLISH
        )

        // If parsing gives null, the title keeps its previous text, but the steps below still run.
        if (yearMonthDate != null) {
            val monthStr = monthFormat.format(yearMonthDate)

            fragment.binding.weekTitle.text = DopefApplication.instance.getString(
                R.string.label_schedule_date,
                monthStr,
                itemYear
            )
        }


        val pending = fragment.selectedDate
        if (pending != null) {
            fragment.binding.calendarView.notifyDateChanged(pending)
            // Cleared after one redraw so later month changes don't repaint it again.
            fragment.selectedDate = null
        }

        fragment.updateEventsForMonth(yearMonth)
    }
}

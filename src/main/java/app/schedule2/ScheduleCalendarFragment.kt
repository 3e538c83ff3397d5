/*
 * Runs a schedule calendar screen: it inflates a data-binding layout and keeps event lists per day
 * plus a pending selected date that the month handler redraws. For each month shown,
 * updateEventsForMonth walks eventsByDate in date order. It stamps each event with its
 * week-of-month and with row heights from the bound view model, keeps that month's events and
 * hands them to the second calendar view. The refresh trigger is posted false on resume and after
 * each month update. Helpers build the fetch query month and count calendar months.
 */
package app.schedule2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.adapter.ScheduleListAdapter
import app.databinding.ScheduleBinding
import android.app.Dialog
import app.sort.SortComparator
import app.ui.NotificationIconDrawable
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import com.zensavio.paradoxtribe.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Locale


open class ScheduleCalendarFragment : BaseCameraFragment(R.layout.fragment_schedule) {

    lateinit var binding: ScheduleBinding
    val notificationBadge = NotificationIconDrawable()
    val viewModelDelegate = viewModels<ScheduleViewModel>()
    val viewModel by viewModelDelegate

    val scheduleTags = mutableListOf<Constants.ScheduleTag>().apply {
        Constants.ScheduleTag.values().forEach { add(it) }
    }

    var loadingDialog: Dialog? = null
    var scheduleAdapter: ScheduleListAdapter? = null
    var selectedDate: LocalDate? = null
    /**
     * A day may map to a null list, and updateEventsForMonth skips such days.
     */
    val eventsByDate = mutableMapOf<LocalDate, MutableList<ScheduleData>?>()
    private val weekEvents = mutableMapOf<Any?, Any>()

    // Days of the week, starting with the locale's first day of the week
    val orderedWeekDays: Array<DayOfWeek> = run {
        val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        val allDays = DayOfWeek.values()
        if (firstDayOfWeek == DayOfWeek.MONDAY) allDays else {
            // Example: in a Sunday-first locale, SUNDAY has ordinal 6, so the array is SUNDAY
            // followed by MONDAY through SATURDAY.
            allDays.sliceArray(firstDayOfWeek.ordinal until allDays.size) + allDays.sliceArray(
                0 until firstDayOfWeek.ordinal
            )

        }
    }
    var headerView: View? = null
    internal val calendarCallback = CalendarScrollListener(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ScheduleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return (binding).root
    }

    var dataLoaded = false

    // First day of the month four months ahead, as "yyyy/MM/01 00:00:00"
    fun formatMonthForQuery(): String {
        val today = YearMonth.now()
        val target = today.plusMonths(4)
        // Pads one-digit months, so month 3 becomes "03" and month 11 stays "11".
        val month = if (target.monthValue > 9) {
            target.monthValue.toString()
        } else {
            "0${target.monthValue}"
        }
        return "${target.year}/$month/01 00:00:00"
    }

    companion object {

        /**
         * A screen height above 1080 selects the smaller 200f size; the value is evaluated once,
         * when the companion is initialized.
         */
        val calendarItemSize: Float = if (DopefApplication.instance.screenHeight > 1080) {
            200f
        } else {
            320f
        }

        // Number of months from November 2019 up to three months from now, inclusive
        fun monthsSinceStart(): Int {
            val start = YearMonth.of(2019, Month.NOVEMBER)
            val end = YearMonth.now().plusMonths(3)
            var count = 0
            var current = start
            // The loop runs while current is on or before end, so both end months are counted; if
            // start equals end, the count is 1.
            while (end.isAfter(current) || end == current) {
                count++
                current = current.plusMonths(1)
            }
            return count
        }
    }

    fun updateEventsForMonth(month: YearMonth) {
        val filteredEvents = mutableListOf<ScheduleData>().apply {
            // toSortedMap orders days ascending, so the list stays grouped by date, and each day's
            // events are then ordered by SortComparator.
            eventsByDate.toSortedMap().forEach { (date, events) ->
                events?.sortedWith(SortComparator(x = 9))?.forEach { event ->
                    val calendar = Calendar.getInstance()
                    // With Sunday-first weeks, WEEK_OF_MONTH counts rows of a Sunday-start grid;
                    // Calendar months are zero-based, hence the minus one.
                    calendar.firstDayOfWeek = Calendar.SUNDAY
                    calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
                    // The week index is set on every event, including those of other months that
                    // are not added.
                    event.weekOfMonthIndex = calendar.get(Calendar.WEEK_OF_MONTH)
                    // Month matching is a substring test: the day's yyyy-MM-dd text contains the
                    // month's yyyy-MM text.
                    if (date.toString().contains(month.toString())) {
                        // Each height falls back to 0 when the binding has no view model.
                        event.headerViewHeight = binding.scheduleViewModel?.headerViewHeight ?: 0
                        event.dayOfWeekViewHeight = binding.scheduleViewModel?.dayOfWeekViewHeight?: 0
                        event.dateTextViewHeight = binding.scheduleViewModel?.dateTextViewHeight?:0
                        event.labelViewHeight = binding.scheduleViewModel?.labelViewHeight?:0
                        add(event)
                    }
                }
            }
        }
        binding.secondCalendarView.settingEventTitle(filteredEvents)
        viewModel.refreshTrigger.postValue(false)

    }

    final override fun onResume() {
        super.onResume()
        viewModel.refreshTrigger.postValue(false)
    }


}

/** The schedule screen's base under the name its callers use. */
typealias ScheduleFragment = ScheduleCalendarFragment

/*
 * Makes the given cell the selected day. Its items feed the schedule adapter and the event flag,
 * and the title shows its date. Both the new and the previous dates are notified, so the calendar
 * view rebinds each of those cells.
 */
package app.schedule2

import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay

internal suspend fun ScheduleFragment_.updateCalendarCell(cell: CalendarCellHolder) {
    val mutableList = cell.items.toList()
    scheduleAdapter?.submitList(mutableList)
    binding.scheduleViewModel?.hasEvents?.set(cell.items.isNotEmpty())

    val day = cell.day
    // Today with data already loaded leaves the sheet as it is. Any other day, or today before
    // loading, waits 100 ms and then half-expands it.
    if (!(day.date == LocalDate.now() && dataLoaded)) {
        delay(100L)
        BottomSheetBehavior.from(binding.disableTouchView).state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    val previousSelectedDate = selectedDate
    binding.monthTitle.text = cell.day.date.format(DateTimeFormatter.ofPattern("yyyy/MM/dd(EEE)", Locale.US))?.uppercase(Locale.ROOT) ?: ""
    selectedDate = cell.day.date

    val scheduleCalendarView = binding.calendarView
    scheduleCalendarView.notifyDateChanged(cell.day.date)

    if (previousSelectedDate != null) {
        binding.calendarView.notifyDateChanged(previousSelectedDate)
    }
}

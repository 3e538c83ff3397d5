/*
 * Formats the month on the caller's thread, then suspends while fetchSchedule runs for it on
 * Dispatchers.Default.
 */
package app.schedule2

import app.schedule.fetchSchedule
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScheduleCalendarFragment.loadScheduleForMonth(viewModel: ScheduleViewModel) {
    val formattedMonth = formatMonthForQuery()
    withContext(Dispatchers.Default) { viewModel.fetchSchedule(formattedMonth) }
}

/*
 * Builds the query month string from the fragment, then runs the view model's schedule fetch on
 * the IO dispatcher and suspends until that call returns.
 */
package app.schedule2

import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.schedule.fetchSchedule

suspend fun loadSchedule(
    model: ScheduleViewModel,
    fragment: ScheduleFragment_,
) {
    val scheduleDate = fragment.formatMonthForQuery()
    withContext(Dispatchers.IO) {
        model.fetchSchedule(scheduleDate)
    }
}

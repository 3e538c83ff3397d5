/*
 * Fetches the schedule for scheduleKey, passing a fixed date-time string, and posts the caught
 * Result to scheduleLiveData.
 */
package app.schedule

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel

internal suspend fun ScheduleViewModel.fetchSchedule(scheduleKey: String) {
    isLoading.set(true)
    runCatching {
        scheduleRepository
            .fetchSchedule("2019/11/01 00:00:00", scheduleKey)
    }.let { scheduleLiveData.postValue(OnceValue(it)) }
}

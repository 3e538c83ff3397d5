package app.schedule

import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import kotlinx.coroutines.delay

/** Clears the schedule's loading flag after one second, whether or not the load finished. */
suspend fun resetLoadingCoroutine(viewModel: ScheduleViewModel) {
    delay(1000)
    viewModel.isLoading6.set(false)
}

/*
 * After a 200 ms pause, sets the view model's loading flag, loading live data and refresh trigger
 * to false.
 */
package app.schedule2

import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import kotlinx.coroutines.delay

suspend fun resetLoading(
    model: ScheduleViewModel,
) {
    delay(200L)
    model.loading.set(false)
    model.loadingLiveData.postValue(false)
    model.refreshTrigger.postValue(false)

}

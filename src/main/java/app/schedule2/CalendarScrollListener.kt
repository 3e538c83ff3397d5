package app.schedule2

import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel

/** Posts to the schedule view model whether the observed list is being scrolled. */
internal class CalendarScrollListener(
    private val fragment: ScheduleCalendarFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        (fragment.viewModelDelegate.value as ScheduleViewModel).scrolling.postValue(
            newState != RecyclerView.SCROLL_STATE_IDLE
        )
    }
}

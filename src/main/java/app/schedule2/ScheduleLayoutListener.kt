package app.schedule2

import android.view.ViewTreeObserver
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_

/** Stores the blur view's height in the schedule view model on each global layout. */
internal class ScheduleLayoutListener(
    private val fragment: ScheduleFragment_,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Called after every global layout pass, so blurHeight follows later size changes of the blur
     * view, not just the first one.
     */
    override fun onGlobalLayout() {
        fragment.viewModel.blurHeight = fragment.binding.blurView.height
    }
}

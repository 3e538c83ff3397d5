/*
 * Binds the header container and registers a GlobalLayoutAction, built with 1, the fragment and
 * this holder, as its global-layout listener, so that action runs after each layout pass of the
 * header.
 */
package app.schedule2

import android.view.View
import app.databinding.LinearBinding
import app.ui2.GlobalLayoutAction
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.kizitonwose.calendarview.ui.ViewContainer

internal class CalendarHeaderHolder(
    fragment: ScheduleFragment_,
    itemView: View,
) : ViewContainer(itemView) {

    val binding: LinearBinding

    init {
        val binding = LinearBinding.bind(itemView)
        this.binding = binding
        binding.containerLayout.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutAction(1, fragment, this)
        )
    }
}

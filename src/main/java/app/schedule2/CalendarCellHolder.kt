/*
 * Holds one day cell of the calendar and its label binding. Two listeners copy the label height
 * (type 0) and calendar-label height (type 1) into the fragment's view model after each layout
 * pass. A debounced click on the cell goes to CallbackDispatcher along with this holder and the
 * fragment.
 */
package app.schedule2

import android.view.View
import android.widget.TextView
import com.kizitonwose.calendarview.model.CalendarDay
import app.callbacks.CallbackDispatcher
import app.databinding.CalenderLabelBinding
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.kizitonwose.calendarview.ui.ViewContainer
import com.zensavio.paradoxtribe.R

internal class CalendarCellHolder(
    private val fragment: ScheduleFragment_,
    itemView: View,
) : ViewContainer(itemView) {

    val binding: CalenderLabelBinding
    val dateText: TextView = itemView.findViewById(R.id.date_text_view)!!
    val rootView: View = itemView
    /**
     * updateCalendarCell copies these into the schedule adapter's list, and their emptiness sets
     * hasEvents.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * Must be assigned before updateCalendarCell reads it, or the lateinit access throws.
     */
    lateinit var day: CalendarDay

    init {
        val binding = CalenderLabelBinding.bind(itemView)
        this.binding = binding
        binding.labelText.viewTreeObserver.addOnGlobalLayoutListener(
            CalendarCellLayoutListener(fragment, this, 0)
        )
        binding.calendarLabelView.viewTreeObserver.addOnGlobalLayoutListener(
            CalendarCellLayoutListener(fragment, this, 1)
        )
        itemView.setDebouncedClickListener { CallbackDispatcher(0x18, this, fragment)(it) }
    }
}

package app.schedule2

import C1.l0_2
import androidx.core.view.children
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import g3.b_2
import h3.g_2
import h3.j_2
import java.time.format.TextStyle
import java.util.Locale

class DayHeaderBinder(
    private val fragment: ScheduleFragment_
) : g_2, j_2 {

    override fun a(holder: l0_2, month: b_2) {
        val holderCalendarHeader = holder as CalendarHeaderHolder
        holderCalendarHeader.binding.run {
            // The tag marks the container as filled, so a reused holder keeps its labels and they
            // are written only once.
            if (containerLayout.tag == null) {
                containerLayout.tag = month.k
                // Child i gets orderedWeekDays[i] as an uppercase short English name, such as MON.
                // More children than entries throws.
                containerLayout.children.map(
                    TextViewCaster
                ).forEachIndexed { index, textView ->
                    textView.text = fragment.orderedWeekDays[index].getDisplayName(
                        TextStyle.SHORT,
                        Locale.ENGLISH
                    ).uppercase(Locale.ENGLISH)
                }
            }
        }
    }
}

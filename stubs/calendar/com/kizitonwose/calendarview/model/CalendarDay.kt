/*
 * Stand-in for the model classes of kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView,
 * JitPack only, not served): the day and month values handed to the binders.
 */
package com.kizitonwose.calendarview.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
    val indexInSameMonth: Int = 0,
    val numberOfSameMonth: Int = 1,
) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    internal companion object {
        /** Six full weeks starting on [firstDayOfWeek], in- and out-dates included (1.x's END_OF_GRID). */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val start = first.minusDays(lead.toLong())
            val weeks = (0 until 6).map { week ->
                (0 until 7).map { d ->
                    val date = start.plusDays((week * 7 + d).toLong())
                    val owner = when (YearMonth.from(date).compareTo(yearMonth).coerceIn(-1, 1)) {
                        -1 -> DayOwner.PREVIOUS_MONTH
                        1 -> DayOwner.NEXT_MONTH
                        else -> DayOwner.THIS_MONTH
                    }
                    CalendarDay(date, owner)
                }
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}

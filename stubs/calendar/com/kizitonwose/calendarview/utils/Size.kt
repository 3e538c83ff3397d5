/*
 * Stand-in for kizitonwose CalendarView 1.x's utils (com.github.kizitonwose:CalendarView, JitPack
 * only, not served).
 */
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

data class Size(val width: Int, val height: Int)

val YearMonth.next: YearMonth get() = plusMonths(1)
val YearMonth.previous: YearMonth get() = minusMonths(1)

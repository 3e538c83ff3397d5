/*
 * Stand-in for kizitonwose CalendarView 1.x's ui package (com.github.kizitonwose:CalendarView,
 * JitPack only, not served): view holder, binder interfaces, scroll listener and layout manager.
 */
package com.kizitonwose.calendarview.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth

open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}

typealias MonthScrollListener = (CalendarMonth) -> Unit

open class CalendarLayoutManager(private val calView: CalendarView, orientation: Int) :
    LinearLayoutManager(calView.context, orientation, false)

/*
 * Stand-in for kizitonwose CalendarView 1.x (com.github.kizitonwose:CalendarView, JitPack only, not
 * served): the members the schedule screen calls. A horizontal, paged RecyclerView with one page per
 * month; a page is the month header (monthHeaderResource) over six rows of seven day cells
 * (dayViewResource), bound through dayBinder and monthHeaderBinder. The two resources are read from
 * the cv_dayViewResource / cv_monthHeaderResource layout attributes, as in 1.x, or set in code.
 */
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.CalendarLayoutManager
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.MonthScrollListener
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.Size
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = layoutAttr(context, attrs, "cv_dayViewResource")
        set(value) { field = value; invalidateViewHolders() }
    var monthHeaderResource: Int = layoutAttr(context, attrs, "cv_monthHeaderResource")
        set(value) { field = value; invalidateViewHolders() }

    /** Padding and margins of each month page, as 1.x declares them (px). */
    var monthPaddingStart = 0
    var monthPaddingEnd = 0
    var monthPaddingTop = 0
    var monthPaddingBottom = 0
    var monthMarginStart = 0
    var monthMarginEnd = 0
    var monthMarginTop = 0
    var monthMarginBottom = 0

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; invalidateViewHolders() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; invalidateViewHolders() }
    var monthScrollListener: MonthScrollListener? = null

    /** Cell size; SIZE_SQUARE makes cells a seventh of the width, square. */
    var daySize: Size = Size(SIZE_SQUARE, SIZE_SQUARE)
        set(value) { field = value; invalidateViewHolders() }

    private var months: List<CalendarMonth> = emptyList()
    private var lastNotified: CalendarMonth? = null
    private var scrolledTo = NO_POSITION
    private var snapAttached = false

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            list.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        lastNotified = null
        layoutManager = CalendarLayoutManager(this, LinearLayoutManager.HORIZONTAL)
        if (!snapAttached) {
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(object : OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
                }
            })
            snapAttached = true
        }
        adapter = MonthAdapter()
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun findFirstVisibleMonth(): CalendarMonth? =
        (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.let { months.getOrNull(it) }

    fun scrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index < 0) return
        scrolledTo = index
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = indexOf(month)
        if (index >= 0) smoothScrollToPosition(index)
    }

    /**
     * Here only the month of the date is used, so this jumps to that month's page and ignores
     * owner. In the library, owner picks which month's copy of an in/out date is meant.
     */
    fun scrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) = scrollToMonth(YearMonth.from(date))

    fun smoothScrollToDate(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) = smoothScrollToMonth(YearMonth.from(date))

    /** Rebinds the cell of [date] (its month's page). */
    fun notifyDateChanged(date: LocalDate, owner: DayOwner = DayOwner.THIS_MONTH) {
        // This rebinds the whole month page and ignores owner. The library rebinds only the cell
        // of that date.
        val index = indexOf(YearMonth.from(date))
        if (index >= 0) adapter?.notifyItemChanged(index)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun indexOf(month: YearMonth) = months.indexOfFirst { it.yearMonth == month }

    /** New cells (another size or layout) for the months, staying on the month shown (or about to be). */
    private fun invalidateViewHolders() {
        if (adapter == null) return
        val manager = layoutManager as? LinearLayoutManager
        val shown = manager?.findFirstVisibleItemPosition()?.takeIf { it != NO_POSITION } ?: scrolledTo
        adapter = MonthAdapter()
        if (shown != NO_POSITION) manager?.scrollToPositionWithOffset(shown, 0)
    }

    /** A month first laid out (after setup, a jump or new cells) is told to the listener, as 1.x does once the layout is done. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (scrollState == SCROLL_STATE_IDLE && findFirstVisibleMonth() != lastNotified) post { notifyMonthScrollListenerIfNeeded() }
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        if (month != lastNotified) {
            lastNotified = month
            monthScrollListener?.invoke(month)
        }
    }

    private class MonthHolder(val page: LinearLayout) : ViewHolder(page) {
        var headerContainer: ViewContainer? = null
        val dayContainers = ArrayList<ViewContainer>()
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(parent.context)
            // The month padding and margin fields are stored but never applied to the page here,
            // while the library applies them to each month.
            val page = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            }
            val holder = MonthHolder(page)
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (monthHeaderResource != 0 && headerBinder != null) {
                val header = inflater.inflate(monthHeaderResource, page, false)
                page.addView(header)
                holder.headerContainer = headerBinder.create(header)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            val cellWidth = if (daySize.width == SIZE_SQUARE) (width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels) / 7 else daySize.width
            val cellHeight = if (daySize.height == SIZE_SQUARE) cellWidth else daySize.height
            if (dayViewResource != 0 && binder != null) {
                repeat(6) {
                    val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                    repeat(7) {
                        val cell = inflater.inflate(dayViewResource, row, false)
                        cell.layoutParams = LinearLayout.LayoutParams(cellWidth, cellHeight)
                        row.addView(cell)
                        holder.dayContainers.add(binder.create(cell))
                    }
                    page.addView(row)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.headerContainer?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            month.weekDays.flatten().forEachIndexed { i, day ->
                holder.dayContainers.getOrNull(i)?.let { binder.bind(it, day) }
            }
        }
    }

    companion object {
        const val SIZE_SQUARE = Int.MIN_VALUE
        private const val RES_AUTO = "http://schemas.android.com/apk/res-auto"

        /** A layout reference given in the view's XML (app: namespace, as aapt wrote it). */
        private fun layoutAttr(context: Context, attrs: AttributeSet?, name: String): Int {
            attrs ?: return 0
            val value = attrs.getAttributeResourceValue(RES_AUTO, name, 0)
            return if (value != 0) value
            else attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/${context.packageName}", name, 0)
        }
    }
}

package com.zensavio.dope_f.utils.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import com.kizitonwose.calendarview.CalendarView as BaseCalendarView
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.ScheduleData
import com.zensavio.dope_f.ui.view.CalenderLabelView
import java.time.LocalDate
import strings.DateStringUtils
import app.date.DateFormats

/**
 * Calendar View
 */
class ScrollableCalendarView(context: Context, attrs: AttributeSet?) :  BaseCalendarView(context, attrs!!) {
    /**
     * While null, onDraw draws no schedule labels.
     */
    private var scheduleList : List<ScheduleData>? = null // 일정 리스트

    // 텍스트 관련
    private val titlePaint: Paint = Paint().apply { // 일정 이름을 표시할 때 사용하는 Paint Class
        color = Color.WHITE // 색상
    }

    // Touch Event
    private val touchDownPoint = PointF() // 터치 감지할 때 사용되는 포인트
    private var interceptEnabled = true  // touch event 감지 사용 유무


    /**
     * Touch Event Intercept Touch Event
     *
     * @param event MotionEvent Motion Event
     * @return Boolean 이벤트 중지 유무
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // A null event counts as intercepted.
        event ?: return true

        val point = PointF(event.x, event.y)

        when (event.action) {
            // 화면 누름
            MotionEvent.ACTION_DOWN -> {
                // The down point is the origin for both move thresholds below.
                touchDownPoint.apply { set(point) }

                if (interceptEnabled) {
                    // The parent is locked out from the first touch, so it cannot take the gesture
                    // before a direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // 화면에서 손을 떼지 않고 움직일 때
            MotionEvent.ACTION_MOVE -> {
                // The horizontal test wins. A move over 20px in x keeps the parent out even if y
                // also passed 25px. Only a mostly vertical move over 25px hands scrolling back to
                // the parent. Smaller moves change nothing.
                when {
                    // 화면 움직임이 X축
                    // Side Scroll Moving
                    point.x - touchDownPoint.x > 20f || point.x - touchDownPoint.x < -20f -> {
                        if (interceptEnabled) {
                            // SideScroll
                            parent.requestDisallowInterceptTouchEvent(true)
                            return super.onInterceptTouchEvent(event)
                        }
                    }
                    // Vertical Scroll Moving
                    point.y - touchDownPoint.y > 25f || point.y - touchDownPoint.y < -25f -> {
                        // 화면 움직임이 Y축
                        if (interceptEnabled) {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    /**
     * 터치 이벤트 활성화 / 비활성화
     *
     * @param isIntercept touch event 사용 유무
     */
    fun setIsInterceptTouchEvent(isIntercept: Boolean) {
        // Turning interception off releases any lock taken earlier in the current gesture right
        // away.
        if (!isIntercept) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
        interceptEnabled = isIntercept
    }

    /**
     * Schedule Title 설정
     *
     * @param scheduleList List<ScheduleData> 설정할 데이터
     */
    fun settingEventTitle(scheduleList: List<ScheduleData>) {
        this.scheduleList = scheduleList
        // The new list is drawn only on the next onDraw, which this requests.
        invalidate()
    }

    /**
     * View Draw
     *
     */
    override fun onDraw(canvas: Canvas) {
        // 일정 표시
        scheduleList?.apply {
            titlePaint.apply {
                textSize = CalenderLabelView.LABEL_TEXT_SIZE.toFloat()
            }

            // An item with a null title, cell date or end date is skipped, and later items are
            // still drawn.
            forEachIndexed { index, it ->
                if (it.scheduleTitle == null) return@forEachIndexed
                if (it.dateOfCell == null) return@forEachIndexed
                if (it.endDate == null) return@forEachIndexed
                // Missing layout sizes count as 0.
                val week = it.weekOfMonthIndex ?: DEFAULT_VALUE
                val day = it.dayOfWeekIndex ?: DEFAULT_VALUE
                val labelPosition = it.labelPosition ?: DEFAULT_VALUE
                val headerHeight = it.headerViewHeight ?: DEFAULT_VALUE
                val dayHeight = it.dayOfWeekViewHeight ?: DEFAULT_VALUE
                val dateHeight = it.dateTextViewHeight ?: DEFAULT_VALUE
                val labelHeight = it.labelViewHeight ?: DEFAULT_VALUE
                val isStartDay = it.isStartDay

                val xPoint = when {
                    // The label gets a 10px inset on its start day or when the cell date is the
                    // first day of the month. Otherwise it starts flush.
                    isStartDay != true -> when(it.dateOfCell?.endsWith("-01")) {
                        true -> 10f
                        else -> 0f
                    }
                    else -> 10f
                }
                // Int division gives one label row's height, and remainder pixels are dropped.
                val labelHeightSpot = labelHeight / CalenderLabelView.ROW_COUNT

                if (it.shouldDrawEventTitleOnLabel == true) {
                    DopefApplication.instance
                    // One day column is display width / 7, in Int, e.g. 1080 / 7 = 154.
                    val widthPixel = DopefApplication.instance.screenWidth / 7
                    val textBounds = Rect()
                    titlePaint.getTextBounds(it.scheduleTitle, 0, it.scheduleTitle!!.length, textBounds)
                    // Bounds top is negative above the baseline, so this puts the text's middle at
                    // the row middle. For a 30px row with top -20 and bottom 4: 15 + 8 = 23. In
                    // yPoint with dayHeight 40, dateHeight 30, labelHeight 90 and week 3: 40 + 30
                    // + (60 + 180) = 310, plus 23.
                    val textCenterY = ((labelHeightSpot.toFloat() / 2f) - ((textBounds.top + textBounds.bottom) / 2f)).toInt()

                    // 요일/날짜 높이 아래, 이전 주(week)들의 높이만큼 내린 Y좌표
                    val yPoint =
                        ((dayHeight + dateHeight + (if (week > 1) ((dateHeight * (week - 1)) + ((week - 1) * labelHeight)) else 0)) + textCenterY)

                    // This holds endDate in the hyphenated pattern, so its substring(5, 7) is
                    // compared with the cell date's.
                    val startDate = DateFormats.convertDateFormat(
                        it.endDate!!,
                        Constants.FormatPattern.Y_M_D_TIME_NO_SEPARATION,
                        Constants.FormatPattern.Y_M_D_HYPHEN
                    )

                    val start = DateStringUtils.dayOfMonth(it.dateOfCell!!)
                    val end = DateStringUtils.dayOfMonth(startDate)

                    // 라벨이 차지하는 칸 수 (종료일이 다른 달이면 이번 달 말일까지)
                    var hyphenCount =
                        if (!it.dateOfCell!!.substring(5, 7).equals(startDate.substring(5, 7)))
                            // LocalDate.parse needs an ISO date in dateOfCell. In a 31-day month
                            // starting on day 29: 31 - 29 = 2.
                            LocalDate.parse(it.dateOfCell).lengthOfMonth() - start.toInt()
                        else end.toInt() - start.toInt()

                    // This makes the span inclusive, so a same-day event covers 1 column.
                    hyphenCount += 1

                    // The title is cut to what fits across the spanned columns, with no ellipsis.
                    val textContent: String = it.scheduleTitle!!.substring(
                        startIndex = 0,
                        endIndex = titlePaint.breakText(
                            it.scheduleTitle!!,
                            0,
                            it.scheduleTitle!!.length,
                            true,
                            (widthPixel * hyphenCount).toFloat(),
                            null
                        )
                    )
                    // The column picks x, and labelPosition moves y down by whole label rows.
                    canvas.drawText(textContent, xPoint + (widthPixel * day), yPoint.toFloat() + (labelHeightSpot * labelPosition), titlePaint)
                }


            }
        }

        // The base view draws after the labels, on top of them.
        super.onDraw(canvas)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}

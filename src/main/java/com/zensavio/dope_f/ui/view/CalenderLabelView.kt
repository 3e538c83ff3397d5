/*
 * Draws coloured label bars for schedules on a grid of ROW_COUNT rows sized from the view height.
 * settingLabel stores a list and redraws. Once one onDraw has gone through a whole list,
 * drawingFinished is set and later lists are ignored. Each schedule is drawn as a rectangle in row
 * labelPosition, with its edges inset depending on whether it starts or continues the week.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.ScheduleData

class CalenderLabelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
  private var drawingFinished = false
  private var scheduleList: List<ScheduleData>? = null
  private val eventPaint = Paint()
  private val textPaint = Paint().apply { color = Color.WHITE }

  companion object {
    const val ROW_COUNT = 9 //주로 최대 Row
    /**
     * Both sizes are fixed once, when the companion is initialised, from whether screenHeight is
     * above 1080.
     */
    private val LABEL_SIZE_BASE =
        if (DopefApplication.instance.screenHeight > 1080) 40 else 30
    val LABEL_TEXT_SIZE =
        if (DopefApplication.instance.screenHeight > 1080) 28 else 15
  }

  override fun onDraw(canvas: Canvas) {
    scheduleList?.let { scheduleData ->
      val prevState = canvas.save()
      // Integer division is used: a height of 370 gives unitHeight 41, a scale of 41/40 = 1.025 on
      // large screens, and a text size of 28.7.
      val unitHeight = height / ROW_COUNT
      val scale = unitHeight / LABEL_SIZE_BASE.toFloat()

      textPaint.textSize = LABEL_TEXT_SIZE * scale
      // An incomplete schedule stops the drawing without marking it finished
      scheduleData.withIndex()
          .forEach {
            val schedule = it.value
            val title = schedule.scheduleTitle ?: return@let
            schedule.tag ?: return@let
            val code = schedule.colorCode ?: return@let

            // Color.parseColor throws IllegalArgumentException for a code it cannot parse.
            eventPaint.color = Color.parseColor(code)
            // A start-day bar is indented 5 px on the left, unless dateOfCell is null or starts
            // with "01".
            val startOffset =
                if (schedule.isStartDay == true && schedule.dateOfCell != null && schedule.dateOfCell?.startsWith("01") != true) 5.0f
                else 0.0f
            // A bar that does not continue into the next day stops 5 px short on the right.
            val endOffset =
                if (schedule.hasNextDayEventOfWeek != true) 5.0f else 0.0f
            // Adding labelPosition leaves a 1 px gap per row: position 2 with unitHeight 41 gives
            // a top of 84.
            val top = (unitHeight * (schedule.labelPosition ?: 0) +
                (schedule.labelPosition ?: 0)).toFloat()
            // The right edge is width + startOffset - endOffset, so the left indent moves the bar
            // rather than narrowing it. With width 100 and both offsets at 5, the bar spans 5 to
            // 100.
            val bounds = Rect(startOffset.toInt(),
                top.toInt(),
                (width + startOffset.toInt() - endOffset).toInt(),
                (top.toInt() + unitHeight))
            canvas.drawRect(bounds,
                eventPaint)
          }
      drawingFinished = true
      canvas.restoreToCount(prevState)
    }
    super.onDraw(canvas)
  }

  fun settingLabel(list: List<ScheduleData>) {
    // After the first complete draw, new lists are dropped and the first one stays on screen.
    if (drawingFinished) return
    scheduleList = list
    invalidate()
  }
}

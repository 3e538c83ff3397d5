/*
 * Draws a centred tab title with a round count badge in its top-right corner, filled from mission
 * receivable data. setReceivableData derives the count, the overflow flag and the title, then
 * redraws. onDraw paints nothing unless both the title and the count are set.
 */
package app.ui3

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.MissionReceivableResponseData
import com.zensavio.paradoxtribe.R

class MissionBadgeView(activity: FragmentActivity) : View(activity) {

    private val textPaint = Paint()
    private val badgeTextPaint = Paint()
    private val badgeBackgroundPaint = Paint()
    private val bounds = Rect()

    var overflow = false
    @JvmField
    var selected = false
    var badgeCount: Int? = null
    var data: MissionReceivableResponseData? = null
    private var text: String? = null

    /**
     * Text sizes are given in dp and converted to pixels. The badge text colour -1 is opaque white
     * as an ARGB int.
     */
    init {
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = DopefApplication.dpToPx(context, 16f)

        badgeTextPaint.textAlign = Paint.Align.CENTER
        badgeTextPaint.color = -1
        badgeTextPaint.textSize = DopefApplication.dpToPx(context, 9f)

        val app = DopefApplication.instance
        badgeBackgroundPaint.color = ContextCompat.getColor(DopefApplication.instance, R.color.mission_progress_bar_bg)
    }

    private fun getMTextColor(): Int {
        return if (selected) {
            val app = DopefApplication.instance
            ContextCompat.getColor(DopefApplication.instance, R.color.tab_selected)
        } else {
            val app = DopefApplication.instance
            ContextCompat.getColor(DopefApplication.instance, R.color.tab)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val title = this.text
        val badgeCount = this.badgeCount

        if (title != null && badgeCount != null) {
            val count = canvas.save()
            textPaint.color = getMTextColor()

            bounds.left = 0
            bounds.top = 0
            bounds.right = width
            bounds.bottom = height

            // The baseline offset centres the glyphs vertically: with ascent -15 and descent 4,
            // the baseline sits 5.5 px below the middle.
            canvas.drawText(
                title,
                width / 2.0f,
                height / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2.0f,
                textPaint
            )

            // A zero count shows the title alone, with no badge.
            if (badgeCount != 0) {
                val radius = DopefApplication.dpToPx(context, 9f)
                // The circle is inset a fixed 5 px from the right and top edges. With width 200
                // and radius 27 px, the centre is at (168, 32).
                val cx = (width.toFloat() - 5.0f) - radius
                val cy = radius + 5.0f
                canvas.drawCircle(cx, cy, radius, badgeBackgroundPaint)
                canvas.drawText(
                    badgeCount.toString(),
                    cx,
                    cy - (badgeTextPaint.descent() + badgeTextPaint.ascent()) / 2.0f,
                    badgeTextPaint
                )
                // The plus sits up and to the right of the capped number.
                if (overflow) {
                    canvas.drawText("+", (cx + radius) - 5.0f, cy - 5.0f, badgeTextPaint)
                }
            }
            canvas.restoreToCount(count)
        }
        super.onDraw(canvas)
    }

    fun setReceivableData(data: MissionReceivableResponseData) {
        this.data = data
        val title: String?
        badgeCount = data.receivableCount
        // Counts above 99 are shown as 99 with a plus, so 150 becomes 99 and sets overflow. A null
        // count leaves overflow as it was.
        badgeCount?.let { overflow = it > 99 }
        if (overflow) {
            badgeCount = 99
        }
        // The title comes from the mission type entry whose type equals the data's mission type.
        // No type or no match leaves the title null, which blanks the whole view.
        val missionTypes = Constants.MissionType.values()
        val type = this.data?.missionType
        if (type != null) {
            val typeValue = type.toInt()
            val missionType = missionTypes.firstOrNull { it.type == typeValue }
            if (missionType != null) {
                title = missionType.title
            } else {
                title = null
            }
        } else {
            title = null
        }
        text = title
        invalidate()
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        invalidate()
        super.setSelected(selected)
    }

    /**
     * Does not invalidate, so the new text shows at the next redraw.
     */
    fun setText(text: String) {
        this.text = text
    }
}

/*
 * Draws up to two badge bitmaps at the left edge of a text view: a premium icon and, to its right,
 * a new icon, each centred vertically. The bitmaps are loaded once in init, and the two nullable
 * flags decide in onDraw which of them is painted. Badges are painted before super.onDraw, so the
 * text is drawn over them.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zensavio.paradoxtribe.R
import image.BitmapLoader
import com.zensavio.dope_f.DopefApplication
import util.dpToPx

@Suppress("MemberVisibilityCanBePrivate", "unused")
class InfoTagView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

	/**
	 * Corner Icon Padding
	 */
	private val badgeInset = this.context.dpToPx(5F).toInt()

	private val newBadgeIcon : Bitmap?

	private val premiumBadgeIcon : Bitmap?

	/**
	 * 뉴아이콘 표시 여부
	 */
	private var isDrawNew : Boolean? = false

	private var isDrawPremium : Boolean? = false

	override fun onDraw(canvas : Canvas) {
		// A flag counts only when it is exactly true; null and false both skip all badge drawing.
		if (isDrawPremium != false && isDrawPremium != null || isDrawNew != false && isDrawNew != null) {
			val isPremiumNonZero = isDrawPremium == true

			val leftPoint = badgeInset

			if (isPremiumNonZero) {
				premiumBadgeIcon?.let {
					// Top is (height - iconHeight) / 2 clamped at 0; for example, a 40px view with
					// a 20px icon gives 10, and an icon taller than the view is pinned to 0.
					canvas.drawBitmap(it, leftPoint.toFloat(), ((height - it.height) / 2f).coerceAtLeast(0F), null)
				}
			}

			if (isDrawNew == true) {
				// The new badge sits 4px past the inset and is shifted by the premium bitmap's
				// width whenever that bitmap loaded. For example, a 10px inset and a 30px icon put
				// it at 44px.
				val print = (leftPoint + 4) + (premiumBadgeIcon?.width ?: 0F).toFloat()

				newBadgeIcon?.let {
					canvas.drawBitmap(it, print, ((height - it.height) / 2f).coerceAtLeast(0F), null)
				}
			}
		}

		super.onDraw(canvas)
	}

	fun setIsDrawNew(isDrawNew : Boolean?) {
		this.isDrawNew = isDrawNew
	}

	fun setIsDrawPremium(isDrawPremium : Boolean?) {
		this.isDrawPremium = isDrawPremium
	}

	init {
		newBadgeIcon = BitmapLoader.loadBitmap(DopefApplication.instance, R.drawable.ic_badge_new)

		premiumBadgeIcon = BitmapLoader.loadBitmap(DopefApplication.instance, R.drawable.premium_mini)
	}
}

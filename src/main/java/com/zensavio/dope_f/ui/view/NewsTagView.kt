/*
 * Paints a row of coloured tag chips, and optionally a new badge, before the view's own text.
 * Assigning tagList sorts it with NewsTagComparator and requests a redraw. onDraw then looks up
 * each tag's label and colour in masterTagInfo by id, so both lists must be set for any chip to
 * appear. Chips are laid out left to right by a running x offset, and the new badge follows the
 * last chip. When there are no tags, the badge is drawn at the padding instead.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.json.TagItem
import com.zensavio.paradoxtribe.R
import image.BitmapLoader
import app.ui3.NewsTagComparator
import com.zensavio.dope_f.DopefApplication
import util.dpToPx

class NewsTagView(context : Context, attrs : AttributeSet?) : AppCompatTextView(context, attrs)
{
	/**
	 * Item tag information
	 */
	var tagList : List<TagItem> = listOf()
		set(tagList) {
			// Sorting happens on assignment, so onDraw always iterates an already ordered list.
			field = tagList.sortedWith(NewsTagComparator(this))
			invalidate()
		}

	/**
	 * Master tag information
	 */
	var masterTagInfo : List<MasterData>? = null

	/**
	 * 태그 간격 1dp
	 */
	private val rectInset = this.context.dpToPx(1F).toInt()

	/**
	 * 태그 Inset 5dp
	 */
	private val horizontalPadding = this.context.dpToPx(5f).toInt()

	/**
	 * 태그 최소 넓비
	 */
	private val minTagWidth = this.context.dpToPx(50f)

	private val newBadgeIcon : Bitmap?

	/**
	 * 뉴아이콘 표시 여부
	 */
	private var isDrawNew : Boolean? = false

	var priorTag : Int? = null

	private val tagRect = Rect()

	private val backgroundPaint = Paint()

	private val textPaint = Paint().apply {
		textSize = this@NewsTagView.context.dpToPx(9F)
		color = Color.WHITE
	}

	/**
	 * 뉴아이콘 그리기 메소드
	 */
	private fun Canvas?.drawNewBadge(left : Float) {
		newBadgeIcon?.let {
			this?.drawBitmap(it, left, ((this@NewsTagView.height - it.height) / 2f).coerceAtLeast(0F), null)
		}
	}

	override fun onDraw(canvas : Canvas) {
		// With no tags and the new flag not exactly true, nothing custom is drawn.
		if (tagList.isEmpty() && (isDrawNew == false || isDrawNew == null)) {
			super.onDraw(canvas)
		}
		else {
			val saveCount = canvas.save()

			if (tagList.isEmpty() && isDrawNew == true) {
				canvas.drawNewBadge(0F + horizontalPadding)
			}
			else {
				// Inside this block, the lambda's tagList is the master list, while this.tagList
				// is the sorted item tags.
				masterTagInfo?.let { tagList ->
					var widthSum = 0F

					// A tag with a null id leaves the whole block, so no later chips or badge are
					// drawn.
					this.tagList.withIndex().forEach { (index, tagItem) ->
						val tagId = tagItem.id ?: return@let

						// Master ids are strings, so the item id is compared as text. If no master
						// entry matches, the elvis below leaves the block and stops drawing the
						// remaining tags.
						tagList.firstOrNull {
							it.tagId == tagId.toString()
						}
							?.let {
								val tagText = it.cellLabel
								val bounds = textPaint.measureText(tagText)
								var leftPoint = 0F
								// Labels narrower than the minimum are centred inside it. For
								// example, with a 50px minimum and a 30px label, the width is 50
								// and the text starts 10px in.
								val width = if (minTagWidth > bounds) {
									leftPoint = (minTagWidth - bounds) / 2f
									minTagWidth
								}
								else {
									bounds
								}
								tagRect.apply {
									left = widthSum.toInt()
									top = rectInset
									// The chip spans the content width plus padding on both sides.
									// For example, with 5px padding and a 50px width starting at
									// 0, it runs from 0 to 60.
									right = (widthSum + width + horizontalPadding * 2).toInt()
									bottom = height - rectInset
								}

								// The baseline is centred on the rect's middle by shifting it by
								// half of ascent plus descent.
								val rcTop = (rectInset / 2) + (height / 2)
								val baseLineY = (rcTop - (textPaint.ascent() + textPaint.descent()) / 2)
								textPaint.color = Color.WHITE
								// colorCode is used without a leading hash; Color.parseColor
								// throws on a value it cannot parse.
								backgroundPaint.color = Color.parseColor("#${it.colorCode}")
								canvas.drawRect(tagRect, backgroundPaint)
								canvas.drawText(it.cellLabel, widthSum + horizontalPadding + leftPoint, baseLineY.toFloat(), textPaint)

								// The next chip starts after this chip and a 4dp gap; in the 60px
								// example with 1px per dp, that is 64.
								widthSum += width + (horizontalPadding * 2) + context.dpToPx(4F).toInt()

								// 마지막 아이템일때 New Icon
								if (isDrawNew == true && index == this.tagList.size - 1) {
									// The badge follows the last chip, only when every earlier tag
									// resolved.
									canvas.drawNewBadge(widthSum + horizontalPadding)
								}
							} ?: return@let // Null추적에 의해서 Break할 필요가 있음
					}

					canvas.restoreToCount(saveCount)
				}
			}

			super.onDraw(canvas)
		}
	}

	fun setIsDrawNew(isDrawNew : Boolean?) {
		this.isDrawNew = isDrawNew
	}

	init {
		newBadgeIcon = BitmapLoader.loadBitmap(DopefApplication.instance, R.drawable.ic_badge_new)
	}
}

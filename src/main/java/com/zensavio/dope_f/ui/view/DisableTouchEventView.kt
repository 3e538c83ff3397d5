/*
 * A ConstraintLayout that claims every touch reaching its own onTouchEvent, so touches no child
 * handles stop here and are not passed on.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

@Suppress("unused")
class DisableTouchEventView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
	private val consumeTouches: Boolean
	
	init {
		consumeTouches = true
	}
	
	override fun onTouchEvent(event: MotionEvent?): Boolean {
		return consumeTouches
	}
}

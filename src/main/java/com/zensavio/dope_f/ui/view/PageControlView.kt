package com.zensavio.dope_f.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.paradoxtribe.R
import app.ui3.PageControlScrollListener

class PageControlView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
	// page control 이미지 뷰 객체 배열
	lateinit var imageViews: Array<ImageView?>

	private var scrollListener: PageControlScrollListener? = null

	/**
	 * page control 이미지 세팅
	 *
	 * @param count : page control 갯수
	 */
	fun initDots(count: Int, selected : Int): Unit {
		removeAllViews()
		imageViews = arrayOfNulls(count)

		// A count of 0 leaves an empty array and no dots.
		if (imageViews.isNullOrEmpty()) return

		var params: LayoutParams?
		for (index in imageViews.indices) {
			imageViews[index] = ImageView(this.context)
			imageViews[index]!!.setImageResource(R.drawable.icon_page_control_off)             // 기본 이미지 설정

			val size = resources.getDimensionPixelSize(R.dimen.page_control_dot_size)
			params = LayoutParams(size, size)

			params.setMargins(size/2, 0, size/2, 0)
			// 좌우 간격 설정
			imageViews[index]!!.layoutParams = params                // 레이아웃 설정
			addView(imageViews[index])                                  // 뷰에 추가
		}

		// selected must be in 0 until count, or this throws.
		imageViews[selected]!!.setImageResource(R.drawable.icon_page_control_on)
	}

	/** The same as [attachToRecyclerView], under the post screen's name. */
	fun attach(recyclerView: RecyclerView, layoutManager: LinearLayoutManager?) = attachToRecyclerView(recyclerView, layoutManager)

	fun attachToRecyclerView(recyclerView : RecyclerView, layoutManager : LinearLayoutManager?) {
		if (recyclerView.adapter == null) {
			return
		}

		val count = recyclerView.adapter!!.itemCount

		if (count < 2) {
			// Assigned so that the lateinit array is initialised even when no dots are shown.
			imageViews = arrayOfNulls(0)
			removeAllViews()
			return
		}

		initDots(count, 0)
		// The listener from an earlier call is replaced.
		scrollListener?.let { recyclerView.removeOnScrollListener(it) }
		scrollListener = PageControlScrollListener(layoutManager!!, this)
		recyclerView.addOnScrollListener(scrollListener!!)
	}

	init {
		// LinearLayout skips onDraw by default.
		setWillNotDraw(false)                                       // 그리기 활성화
	}
}

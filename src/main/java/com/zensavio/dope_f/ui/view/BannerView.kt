/*
 * A swipeable banner carousel with one indicator bullet per banner. setBannerData builds a page
 * for each banner through bannerItemInterface, adds a copy of the last banner in front and a copy
 * of the first at the end, and starts the pager at index 1, the first real banner. The pager gets
 * side padding and a page margin in proportion to the screen width. IndicatorPageListener and the
 * companion's updateIndicator light the bullet for a position. canScroll gates all touch handling.
 */
package com.zensavio.dope_f.ui.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.PagerLayoutBinding
import app.date.CommentActionCallback
import app.date.PagePositionListener
import app.banner.BannerLoader as BannerItemInterface
import app.ui3.BannerPagerAdapter
import app.ui3.IndicatorPageListener
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.BannerResponseData
import com.zensavio.dope_f.ui.fragments.HomeFragment_
import com.zensavio.paradoxtribe.R
import kotlin.jvm.internal.Ref
import app.log.Logger2

class BannerView: FrameLayout {
	var binding: PagerLayoutBinding
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
	
	var bannerItemInterface: BannerItemInterface? = null
	/**
	 * When filled, bannerViews and imageUrls both hold n + 2 entries in matching order for n
	 * banners, while indicatorViews holds n.
	 */
	private var bannerViews: ArrayList<View> = ArrayList()
	private var indicatorViews: ArrayList<ImageView> = ArrayList()
	var imageUrls: ArrayList<String> = ArrayList()
	private var currentIndex = 0
	var canScroll = true
	
	init {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_banner, this, true)
	}
	
	@JvmName("applyBannerItemInterface")
	private fun setBannerItemInterface(bannerItemInterface: BannerItemInterface?) {
		this.bannerItemInterface = bannerItemInterface
	}
	
	fun setBannerData(bannerList: ArrayList<BannerResponseData.Banner>, bannerItemInterface: HomeFragment_?) {
		// An empty list returns early and leaves the previous pages and bullets in place.
		if (bannerList.isEmpty()) return
		bannerViews.clear()
		imageUrls.clear()
		indicatorViews.clear()
		// The interface must be non-null, because the calls below dereference it with !!.
		setBannerItemInterface(bannerItemInterface)
		
		// The last banner is prepended and the first one appended so the pager can wrap around
		try {
			// For banners A, B, C the pages are C, A, B, C, A. imageUrls follows the same order
			// and uses "" where a banner has no URL.
			val startIdx = bannerList.size - 1
			bannerViews.add(this.bannerItemInterface!!.createBannerView(bannerList[startIdx]))
			imageUrls.add(bannerList[startIdx].imageUrl ?: "")
			for ((index, adUrl) in bannerList.withIndex()) {
				bannerViews.add(this.bannerItemInterface!!.createBannerView(adUrl))
				imageUrls.add(adUrl.imageUrl ?: "")
			}
			bannerViews.add(this.bannerItemInterface!!.createBannerView(bannerList[0]))
			imageUrls.add(bannerList[0].imageUrl ?: "")
		} catch (e: IndexOutOfBoundsException) {
			e.printStackTrace()
		}
		
		// Bullets are counted from the real banners, not from the padded page list.
		val indicatorCount = bannerList.size
		indicatorViews.clear()
		binding.container.removeAllViews()
		
		for (i in 0 until indicatorCount) {
			val bullet = ImageView(context)
			val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
			params.setMargins(10, 0, 10, 0)
			bullet.layoutParams = params
			indicatorViews.add(bullet)
			binding.container.addView(bullet)
		}
		
		// The first bullet is lit to match pager item 1, which is the first real banner.
		setCurrentIndicatorShow(0)
		binding.pager.apply {
			isFocusable = true
			currentIndex = 1
			
			this.addOnPageChangeListener(IndicatorPageListener(this@BannerView))
			Logger2.log("bannerViews.size : ${bannerViews.size}")
			clipToPadding = false
			
			// Each side gets 11.4% of the screen width as padding. With clipToPadding off, the
			// neighbouring pages show at the edges. On a 1080 px wide screen this gives 123 px of
			// padding and a 48 px page margin.
			setPadding(
				(DopefApplication.instance.screenWidth * 0.114).toInt(),
				10,
				(DopefApplication.instance.screenWidth * 0.114).toInt(),
				10
			)
			pageMargin = (DopefApplication.instance.screenWidth * 0.045).toInt()
			adapter = BannerPagerAdapter(this@BannerView, context, bannerViews)
			setCurrentItem(currentIndex)
			
			// Handler() binds to the looper of the calling thread. currentPage is a single mutable
			// Int shared by PagePositionListener and the posted callback, and it starts at 1 like
			// the pager.
			val handler = Handler()
			val currentPage = Ref.IntRef()
			currentPage.element = 1
			val pagerSetter = CommentActionCallback(this, currentPage, 0, handler)
			addOnPageChangeListener(PagePositionListener(currentPage))
			handler.post(pagerSetter)
		}
	}
	
	companion object {
		@JvmStatic
		fun updateIndicator(view: BannerView, position: Int) {
			view.setCurrentIndicatorShow(position)
		}
	}
	
	/**
	 * Only the bullet at position is switched on. A position outside 0 to n-1 leaves every bullet
	 * off.
	 */
	private fun setCurrentIndicatorShow(position: Int) {
		for (i in indicatorViews.indices) {
			indicatorViews[i].setImageResource(if (i == position) R.drawable.icon_page_control_on else R.drawable.icon_page_control_off)
		}
	}
	
	/**
	 * When canScroll is false, both methods return false without calling super, so this layout
	 * neither intercepts nor consumes touches.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent?) = canScroll && super.onInterceptTouchEvent(ev)
	override fun onTouchEvent(ev: MotionEvent?) = canScroll && super.onTouchEvent(ev)
}

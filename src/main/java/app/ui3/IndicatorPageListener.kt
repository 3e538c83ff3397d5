package app.ui3

import androidx.viewpager.widget.ViewPager
import com.zensavio.dope_f.ui.view.BannerView

/**
 * Keeps a banner's indicator on the shown banner and wraps its pager around. The pages are the
 * last banner, every banner, then the first one, so page p shows banner p - 1; when the pager
 * settles on one of the two copies it jumps, without animation, to the page of the same banner.
 */
class IndicatorPageListener(private val banner: BannerView) : ViewPager.OnPageChangeListener {
    private var position = 1

    override fun onPageSelected(position: Int) {
        this.position = position
        val count = banner.imageUrls.size - 2
        if (count > 0) BannerView.updateIndicator(banner, ((position - 1) % count + count) % count)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager.SCROLL_STATE_IDLE) return
        val last = banner.imageUrls.size - 1
        when (position) {
            0 -> banner.binding.pager.setCurrentItem(last - 1, false)
            last -> banner.binding.pager.setCurrentItem(1, false)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}

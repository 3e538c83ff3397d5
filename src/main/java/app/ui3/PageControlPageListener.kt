/*
 * Lights the icon of the selected ViewPager page after turning off icons 0 through pageCount - 1.
 * Scroll callbacks do nothing.
 */
package app.ui3

import androidx.viewpager.widget.ViewPager
import com.zensavio.dope_f.ui.view.PageControlView
import com.zensavio.paradoxtribe.R

class PageControlPageListener(
    private val pageControl: PageControlView,
    private val pageCount: Int
) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        val icons = pageControl.imageViews ?: return
        if (icons.size == 0 || position < 0) return

        // pageCount and position must both be below the icon list's size, or indexing throws.
        for (index in 0 until pageCount) {
            icons[index]!!.setImageResource(R.drawable.icon_page_control_off)
        }
        icons[position]!!.setImageResource(R.drawable.icon_page_control_on)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

/*
 * Serves a copied list of ready-made views as ViewPager pages. Each view is its own page key, so
 * destroyItem removes it directly and isViewFromObject compares by identity. Later changes to the
 * caller's list do not reach the pager.
 */
package app.ui3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zensavio.dope_f.ui.view.BannerView

class BannerPagerAdapter(
    private val banner: BannerView,
    context: Context,
    indicators: ArrayList<View>
) : PagerAdapter() {

    private val indicators = ArrayList<View>()
    /**
     * The constructor parameter shadows the property here, so this is the size of the list passed
     * in.
     */
    private val initialCount = indicators.size

    init {
        this.indicators.clear()
        this.indicators.addAll(indicators)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return indicators.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = indicators[position]
        val parent = view.parent
        if (parent == null) {
            container.addView(view)
        } else {
            val currentBanner = banner
            // For a view still in another parent, that parent's background is set from image URL 1
            // for page 0 or from the URL at index count - 1 for the last page, and cleared
            // otherwise. The move itself is posted.
            if (position == 0) {
                currentBanner.bannerItemInterface!!.loadBackground(parent as ViewGroup, currentBanner.imageUrls[1] as String)
            } else if (position == initialCount - 1) {
                currentBanner.bannerItemInterface!!.loadBackground(parent as ViewGroup, currentBanner.imageUrls[indicators.size - 1] as String)
            } else {
                (parent as ViewGroup).background = null
            }
            // Move the page view from its previous parent into this container
            container.post {
                (parent as ViewGroup).removeView(view)
                container.addView(view)
            }
        }
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}

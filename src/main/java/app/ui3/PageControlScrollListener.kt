/*
 * Updates a page-control row as a linear list scrolls. Every icon is turned off, and the one at
 * the last visible adapter position is lit.
 */
package app.ui3

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavio.dope_f.ui.view.PageControlView
import com.zensavio.paradoxtribe.R

class PageControlScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val pageControl: PageControlView
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A partly visible last item counts. With no items the position is -1 and the method
        // returns early. The icon list needs one entry per adapter position.
        val lastIndex = layoutManager.findLastVisibleItemPosition()
        val icons = pageControl.imageViews ?: return
        if (icons.size == 0 || lastIndex < 0) return

        for (icon in icons) {
            icon!!.setImageResource(R.drawable.icon_page_control_off)
        }
        icons[lastIndex]!!.setImageResource(R.drawable.icon_page_control_on)
    }
}

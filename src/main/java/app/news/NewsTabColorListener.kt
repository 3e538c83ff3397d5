/*
 * Recolors the news tab bar on each selection, using the color code of the item at the selected
 * tab's position.
 */
package app.news

import android.graphics.Color
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.ui.fragments.news.NewsFragment_
import com.google.android.material.tabs.TabLayout

class NewsTabColorListener(
    private val fragment: NewsFragment_,
    private val items: List<MasterData>,
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            val index = it.position
            // The position must index into items. A code like "FF0000" becomes "#FF0000", and an
            // unparsable code throws IllegalArgumentException.
            val main = Color.parseColor("#${items[index].colorCode}")
            fragment.binding.tabLayout.setSelectedTabIndicatorColor(main)
            fragment.binding.tabLayout.setTabTextColors(Color.WHITE, main)
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}

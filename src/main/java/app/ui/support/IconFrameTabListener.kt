/*
 * Hides the header blur when the frame tab is selected and shows it when the icon tab is selected.
 * It matches the tab position against Constants.IconFrameTabType indices. A null tab, any other
 * position, and unselect or reselect events leave the blur as it was.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_
import com.google.android.material.tabs.TabLayout

class IconFrameTabListener(
    private val fragment: IconAndFrameEditFragment_
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when(tab?.position){
            Constants.IconFrameTabType.FRAME.index -> fragment.binding.headerBlur.visibility = View.GONE
            Constants.IconFrameTabType.ICON.index -> fragment.binding.headerBlur.visibility = View.VISIBLE
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

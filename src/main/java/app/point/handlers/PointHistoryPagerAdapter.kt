package app.point.handlers

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zensavio.dope_f.constant.Constants

/** One history page per tab type (got / used points), in the given order. */
class PointHistoryPagerAdapter(
    fragment: Fragment,
    private val tabs: Array<Constants.PointHistoryType>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment =
        PointHistoryFragment().apply { arguments = bundleOf("POINT_HISTORY_TYPE" to tabs[position].type) }
}

/*
 * Reacts to app bar scrolling by setting a binding flag true only while the bar is fully expanded,
 * at offset 0. Type 0 sets hidden on OtherProfileActivity, and other types set following on
 * ProfileFragment_.
 */
package app.ui2

import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.google.android.material.appbar.AppBarLayout

class AppBarOffsetListener(private val receiver: Any, private val type: Int) :
    AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (type) {
            0 -> (receiver as OtherProfileActivity).mBinding.hidden = verticalOffset == 0
            else -> (receiver as ProfileFragment_).binding.following = verticalOffset == 0
        }
    }
}

/*
 * Fades the details header as the bottom sheet slides: alpha is 1 plus the slide offset, so an
 * offset of 0 keeps it opaque and -1 (hidden) makes it fully transparent.
 */
package app.news

import android.view.View
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

class NewsSheetSlideListener(private val fragment: NewsDetailsFragment) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        with(fragment.binding) { headerView.alpha = 1 + slideOffset }
    }
}

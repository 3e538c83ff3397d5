/*
 * Fades in the subscription button and the not-registration label only when page index 3 is
 * selected, and fades both out on every other page.
 */
package app.login

import androidx.viewpager2.widget.ViewPager2
import app.ui.fadeIn
import app.ui.fadeOut
import com.zensavio.dope_f.ui.fragments.login.SelectFavoriteArtistFragment_

class SelectFavoriteArtistPageListener(
    val fragment: SelectFavoriteArtistFragment_
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == 3) {
            fragment.binding.btnSubscription.fadeIn()
            fragment.binding.labelNotRegistration.fadeIn()
        } else {
            fragment.binding.btnSubscription.fadeOut()
            fragment.binding.labelNotRegistration.fadeOut()
        }
    }
}

/*
 * Fades the favorite-artist overlay as its bottom sheet slides, and ignores state changes.
 */
package app.login

import android.view.View
import com.zensavio.dope_f.ui.fragments.login.SelectFavoriteArtistFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior

class FavoriteArtistSheetCallback(private val fragment: SelectFavoriteArtistFragment_) :
  BottomSheetBehavior.BottomSheetCallback() {

  override fun onStateChanged(bottomSheet: View, newState: Int) {
  }

  override fun onSlide(bottomSheet: View, slideOffset: Float) {
    // A slide offset of -1 (hidden) gives alpha 0, and an offset of 0 (collapsed) gives alpha 1.
    fragment.binding.overlay.alpha = 1 + slideOffset
  }
}

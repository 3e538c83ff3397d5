/*
 * Waits 30 ms, then hides the bottom sheet attached to the favourite-artist fragment's
 * touchBlocker view; it must be called from a coroutine.
 */
package app.login

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

class CollapseBottomSheetCoroutine(
    private val fragment: SelectFavoriteArtistFragment
) {

    suspend operator fun invoke() {
        delay(30)

        BottomSheetBehavior.from(fragment.binding.touchBlocker).state =
            BottomSheetBehavior.STATE_HIDDEN
    }
}

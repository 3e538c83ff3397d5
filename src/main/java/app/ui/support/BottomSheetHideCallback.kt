/*
 * Hides the reply fragment's keyboard as soon as the observed bottom sheet reaches the hidden
 * state; slide progress and every other state are ignored.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetHideCallback(private val fragment: ReplyFragment_) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.hideKeyboard()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

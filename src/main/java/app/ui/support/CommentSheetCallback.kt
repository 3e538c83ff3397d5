/*
 * Hides the keyboard through the comment fragment once its bottom sheet reaches the hidden state,
 * and ignores sliding.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class CommentSheetCallback(private val fragment: CommentFragment_) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int
    ) {
        // Other states, such as collapsed or expanded, leave the keyboard as it is.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.hideKeyboard()
        }
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float
    ) = Unit
}

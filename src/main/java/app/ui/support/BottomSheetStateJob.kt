/*
 * Each run call puts the BottomSheetBehavior attached to the fragment's blurView into the expanded
 * state.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateJob(private val fragment: MemberCardEditFragment_) {

    fun run() {
        BottomSheetBehavior.from(fragment.binding.blurView)
            .setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}

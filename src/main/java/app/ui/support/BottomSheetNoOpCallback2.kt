/*
 * A bottom sheet callback whose state-change and slide handlers both do nothing.
 */
package app.ui.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetNoOpCallback2 : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

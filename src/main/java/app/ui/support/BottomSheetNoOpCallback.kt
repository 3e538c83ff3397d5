/*
 * Bottom-sheet callback whose state-change and slide hooks both do nothing, for callers that must
 * pass one but react to neither.
 */
package app.ui.support

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetNoOpCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, p1: Int) {}
        override fun onSlide(bottomSheet: View, p1: Float) {}
    }

package app.point.handlers

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior callback that updates view state and input mode.
 */
class PointBottomSheetCallback(private val fragment: PointFragment) : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Below collapsed, slideOffset runs from -1 (hidden) to 0 (collapsed), so alpha runs 0 to 1;
     * an offset of -0.25 gives 0.75.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Animate divider opacity based on sheet slide position
        fragment.binding.dividerView.alpha = 1 + slideOffset
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the hidden state resets the sheet type, hides the keyboard and restores the saved
        // soft input mode. A null saved mode leaves the window unchanged.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.binding.viewModel?.setBottomSheetType(
                Constants.BottomSheetType.HIDE)
            fragment.hideKeyboard()
            fragment.softInputMode?.let { mode ->
                fragment.requireActivity().window.setSoftInputMode(mode)
            }
        }
    }
}

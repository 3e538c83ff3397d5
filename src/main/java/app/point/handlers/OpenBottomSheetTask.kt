/*
 * Opens the point fragment's bottom sheet for a given type: it sets the type on the view model,
 * waits 200 ms, switches the window to adjust-pan input and expands the sheet.
 */
package app.point.handlers

import android.view.WindowManager
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay

class OpenBottomSheetTask(
    private val fragment: PointFragment,
    private val type: Constants.BottomSheetType
) {
    suspend fun execute() {
        fragment.binding.getViewModel()?.setBottomSheetType(type)
        delay(200L)
        fragment.binding.apply {
            // The window's previous soft input mode is stored on the fragment before it is
            // overwritten.
            fragment.softInputMode =
                fragment.requireActivity().getWindow().getAttributes().softInputMode
            fragment.requireActivity().getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            val bottomSheetBehavior = BottomSheetBehavior.from(touchBlocker)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

    }
}

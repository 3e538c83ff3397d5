/*
 * Hides the bottom sheet on click whenever its type is not HIDE, and a missing view model gives a
 * null type, which also hides it.
 */
package app.point.handlers

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** BottomSheetが非表示でなければ閉じる */
class PointSheetReopenClick(private val fragment: PointFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val type = fragment.binding.viewModel?.bottomSheetType?.value
        if (type != Constants.BottomSheetType.HIDE) {
            fragment.hideBottomSheet()
        }
    }
}

/*
 * Any click hides the bottom sheet unless its type reads HIDE, and since a null view model makes
 * the type null, that case hides the sheet too.
 */
package app.point.handlers

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** BottomSheetが非表示でなければ閉じる */
class PointSheetToggleClick(private val fragment: PointFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val type = fragment.binding.viewModel?.bottomSheetType?.value
        if (type != Constants.BottomSheetType.HIDE) {
            fragment.hideBottomSheet()
        }
    }
}

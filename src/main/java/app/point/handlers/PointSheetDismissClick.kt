/*
 * Closes the bottom sheet on click unless its type is already HIDE; with no view model on the
 * binding the type is null, so the sheet is closed too.
 */
package app.point.handlers

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** BottomSheetが非表示でなければ閉じる */
class PointSheetDismissClick(private val fragment: PointFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val type = fragment.binding.viewModel?.bottomSheetType?.value
        if (type != Constants.BottomSheetType.HIDE) {
            fragment.hideBottomSheet()
        }
    }
}

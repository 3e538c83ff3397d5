/*
 * Opens the bottom sheet in serial-code mode on any click, and the clicked view is not used.
 */
package app.point.handlers

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment

/** シリアルコードBottomSheetを開く */
class PointSerialCodeClick(private val fragment: PointFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.openBottomSheet(Constants.BottomSheetType.SERIAL_CODE)
    }

}

/*
 * A click listener, usable wherever a (View) -> Unit is taken, that opens the point fragment's SNS
 * bottom sheet.
 */
package app.point.handlers

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.point.PointFragment

class SnsSheetClickHandler(private val fragment: PointFragment): (View) -> Unit {

    override fun invoke(v: View) {
        fragment.openBottomSheet(Constants.BottomSheetType.SNS)
    }
}

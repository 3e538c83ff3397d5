/*
 * Click handler that hides the keyboard, marks the profile edit sheet as title editing, and
 * expands the bottom sheet attached to avatarBlur.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ProfileEditTitleClickListener(val fragment: ProfileEditFragment_) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.hideKeyboard()
        val type = Constants.ProfileEditBottomSheetType.TITLE_EDIT.type
        fragment.binding.setCount(type)
        BottomSheetBehavior.from(fragment.binding.avatarBlur).state = BottomSheetBehavior.STATE_EXPANDED
    }
}

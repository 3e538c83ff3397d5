/*
 * Handles the two buttons of the delete confirmation dialog. Code 0 marks deletion as enabled and
 * starts the request in the view model's scope, so it is tied to the view model's lifetime. Any
 * other code only marks deletion as disabled.
 */
package app.ui.settings

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteFragment_
import kotlinx.coroutines.launch

class UserDeleteDialogClickListener(
    private val fragment: UserDeleteFragment_, private val buttonType: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0: delete the user, otherwise: cancel
        when (buttonType) {
            0 -> {
                fragment.binding.deleteEnabled = true
                fragment.viewModel.viewModelScope.launch { UserDeleteRequestCoroutine(fragment)() }
            }
            else -> fragment.binding.deleteEnabled = false
        }
    }
}

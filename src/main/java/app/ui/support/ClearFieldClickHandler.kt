/*
 * Click handler that empties one field of the profile edit form, chosen by caseIndex when built.
 */
package app.ui.support

import android.view.View
import app.databinding.ProfileEditBinding

class ClearFieldClickHandler(
    private val binding: ProfileEditBinding,
    private val caseIndex: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Index 0 clears the phone input; any other value, negatives included, clears the email
        // input.
        when (caseIndex) {
            0 -> binding.phoneInput.setText("")
            else -> binding.emailInput.setText("")
        }
    }
}

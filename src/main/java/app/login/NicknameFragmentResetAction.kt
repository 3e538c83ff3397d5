/*
 * Undoes the busy state after a nickname-screen API call, and the type given at construction
 * decides how much is reset.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_

// Clears the loading state; types 0 and 1 also re-enable the submit button.
class NicknameFragmentResetAction(
    private val fragment: SelectNickNameFragment_,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> {
                val viewModel = fragment.binding.viewModel
                if (viewModel != null) {
                    // isLoading may be null, so it is checked before clearing.
                    val ob = viewModel.isLoading
                    if (ob != null) {
                        ob.set(false)
                    }
                }

                // The button is re-enabled even when the binding has no view model.
                fragment.binding.submitButton.isEnabled = true
            }
            1 -> {
                val viewModel = fragment.binding.viewModel
                if (viewModel != null) {
                    val ob = viewModel.isLoading
                    if (ob != null) {
                        ob.set(false)
                    }
                }

                fragment.binding.submitButton.isEnabled = true
            }
            else -> {
                val viewModel = fragment.binding.viewModel
                if (viewModel != null) {
                    val ob = viewModel.isLoading
                    if (ob != null) {
                        ob.set(false)
                    }
                }
            }
        }
    }
}

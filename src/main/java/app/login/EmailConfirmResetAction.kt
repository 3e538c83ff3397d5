/*
 * Clears the bound view model's verified flag; when f is 0 it also re-enables the confirm button.
 */
package app.login

import com.zensavio.dope_f.ui.fragments.login.EmailConfirmFragment_

class EmailConfirmResetAction(
    private val fragment: EmailConfirmFragment_,
    private val f: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (f) {
            0 -> {
                fragment.binding.viewModel?.verified?.set(false)
                fragment.binding.confirmButton.isEnabled = true
            }
            else -> {
                fragment.binding.viewModel?.verified?.set(false)
            }
        }
    }
}

/*
 * Turns a click on the account settings screen into a navigation, chosen by the index fixed at
 * construction. Index 0 opens email change with the view model's current email. Index 1 opens
 * password change or password registration, depending on the termsAccepted flag. Index 2 opens
 * email registration, and any other index opens user deletion. The view model is read from the
 * fragment's binding at click time, so the handler only works once that binding exists.
 */
package app.settings.account

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.ui.fragments.settings.auth.AccountChangeFragment_
import com.zensavio.paradoxtribe.R

internal class AccountChangeClickHandler(private val fragment: AccountChangeFragment_, private val index: Int) : Function1<View, Unit> {
    override fun invoke(v: View) {
        when (index) {
            0 -> {
                val vm = fragment.binding.viewModel
                // If the view model or its email is null, the click does nothing.
                vm?.let {
                    val email = it.email?.get()
                    if (email != null) {
                        // The destination gets the email as the "email" argument in its Bundle.
                        fragment.findNavController().navigate(
                            ActionAccountChangeToEmailChange(email)
                        )
                    }
                }
            }
            1 -> {
                val vm = fragment.binding.viewModel
                // If the flag is true, the password change route is used, otherwise registration;
                // a null flag or view model means no navigation.
                vm?.termsAccepted?.let {
                    if (it.get()) {
                        fragment.findNavController().navigate(
                            R.id.action_accountChangeFragment__to_passwordChangeFragment_
                        )
                    } else {
                        fragment.findNavController().navigate(
                            R.id.action_accountChangeFragment__to_passwordRegisterFragment_
                        )
                    }
                }
            }
            2 -> {
                fragment.findNavController().navigate(
                    R.id.action_accountChangeFragment__to_emailRegisterFragment_
                )
            }
            else -> {
                // This also covers index 3 and any negative or larger index.
                fragment.findNavController().navigate(
                    R.id.action_accountChangeFragment__to_userDeleteFragment_
                )
            }
        }
    }
}

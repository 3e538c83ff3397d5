/*
 * Rebuilds the confirm screen's navigation arguments from a Bundle, where email is required and
 * must be non-null and isPasswordRegister is optional.
 */
package app.settings.account

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util.ArgsHelper.NavArgsHelper

data class EmailChangeConfirmFragment_Args(
    val email: String,
    val isPasswordRegister: Boolean
) : NavArgs
{

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailChangeConfirmFragment_Args {
            // When hasArgument reports no email, this throws, and a present key holding null fails
            // requireNotNull, which also throws IllegalArgumentException.
            if (!NavArgsHelper.hasArgument(bundle, "bundle", EmailChangeConfirmFragment_Args::class.java, "email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val _email = bundle.getString("email")
            requireNotNull(_email) { "Argument \"email\" is marked as non-null but was passed a null value." }

            // An absent key gives false, so a bundle holding only an email yields
            // isPasswordRegister false.
            val _isPasswordRegister = if (bundle.containsKey("isPasswordRegister")){
                bundle.getBoolean("isPasswordRegister")
            } else {
                false
            }
            return EmailChangeConfirmFragment_Args(_email, _isPasswordRegister)
        }
    }
}

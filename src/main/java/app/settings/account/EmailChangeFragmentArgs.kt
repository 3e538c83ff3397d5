/*
 * Rebuilds the e-mail change screen's arguments from a navigation bundle, and throws
 * IllegalArgumentException when the address is absent or null.
 */
package app.settings.account

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util.ArgsHelper.NavArgsHelper

/**
 * Arguments of the e-mail change screen: the current address, written by
 * ActionAccountChangeToEmailChange.
 */
data class EmailChangeFragmentArgs(
    val email: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailChangeFragmentArgs {
            if (!NavArgsHelper.hasArgument(bundle, "bundle", EmailChangeFragmentArgs::class.java, "email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val email = bundle.getString("email")
            // A key that is present but holds null also fails here, so the returned email is never
            // null.
            requireNotNull(email) { "Argument \"email\" is marked as non-null but was passed a null value." }
            return EmailChangeFragmentArgs(email)
        }
    }
}

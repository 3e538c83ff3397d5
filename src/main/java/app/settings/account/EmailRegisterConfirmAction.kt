package app.settings.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

/**
 * From e-mail registration to the confirm screen. Registration goes on to set a password, so
 * "isPasswordRegister" is true.
 */
data class EmailRegisterConfirmAction(val email: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_emailRegisterFragment__to_emailChangeConfirmFragment_
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("email", email)
            putBoolean("isPasswordRegister", true)
        }
}

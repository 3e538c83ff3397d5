/*
 * Packages an email address and a boolean flag as navigation arguments for the single action id it
 * returns. Both values are fixed at construction, and each read of arguments copies them into a
 * new Bundle.
 */
package app.settings.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zensavio.paradoxtribe.R

class EmailChangeConfirmAction(email: String, isPasswordRegister: Boolean) :
    NavDirections {
    val email: String
    val isPasswordRegister: Boolean

    override val actionId: Int
        get() = R.id.action_emailChangeFragment__to_emailChangeConfirmFragment_
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("email", email)
            result.putBoolean("isPasswordRegister", isPasswordRegister)
            return result
        }

    /**
     * Two actions are equal only when they have the same runtime class and both the email and the
     * flag match.
     */
    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` == null || this::class != `object`::class) {
            return false
        }
        val that = `object` as EmailChangeConfirmAction
        return if (email != that.email) {
            false
        } else isPasswordRegister == that.isPasswordRegister
    }

    /**
     * Combines the fields as 31 * email hash + flag hash. For example, email "a" (hash 97) with
     * true gives 97*31 + 1231 = 4238.
     */
    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + isPasswordRegister.hashCode()
        return result
    }

    override fun toString(): String {
        return ("ActionEmailChangeFragmentToEmailChangeConfirmFragment(email=" + email + ", isPasswordRegister=" + isPasswordRegister + ")")
    }

    init {
        this.email = email
        this.isPasswordRegister = isPasswordRegister
    }
}

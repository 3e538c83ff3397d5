package validation

import android.util.Patterns
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputLayout
import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R

/**
 * Binds the e-mail and password inputs to their view-model fields: each edit is copied into the
 * field, and the error flag (and the layout's error text) follows the check.
 */
object InputValidators {

    @JvmStatic
    fun bindEmailValidation(
        input: EditText,
        layout: TextInputLayout,
        email: ObservableField<String>?,
        emailError: ObservableBoolean?
    ) {
        input.doAfterTextChanged { editable ->
            val text = editable?.toString().orEmpty()
            email?.set(text)
            // An empty field is not flagged; only a non-empty malformed address is.
            val error = text.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(text).matches()
            emailError?.set(error)
            layout.error = if (error) DopefApplication.instance.getString(R.string.msg_error_invalid_email_format) else null
        }
    }

    @JvmStatic
    fun bindPasswordValidation(
        input: EditText,
        reInput: EditText,
        password: ObservableField<String>?,
        rePassword: ObservableField<String>?,
        passwordError: ObservableBoolean?,
        rePasswordError: ObservableBoolean?
    ) {
        val check = {
            val first = input.text?.toString().orEmpty()
            val second = reInput.text?.toString().orEmpty()
            password?.set(first)
            rePassword?.set(second)
            passwordError?.set(first.isEmpty())
            // The re-entered password is flagged once typed and different from the first.
            val mismatch = second.isNotEmpty() && first != second
            rePasswordError?.set(mismatch)
            (reInput.parent?.parent as? TextInputLayout)?.error =
                if (mismatch) DopefApplication.instance.getString(R.string.msg_error_password_mismatch) else null
        }
        input.doAfterTextChanged { check() }
        reInput.doAfterTextChanged { check() }
    }
}

/*
 * Wires the registration forms' edit texts to observable view-model fields through
 * after-text-changed listeners. Each edit copies the text, recomputes a flag and sets or clears
 * the error text. With null fields or flags, only the error text still changes.
 */
package inputs

import android.util.Patterns
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputLayout
import com.zensavio.dope_f.DopefApplication
import com.zensavio.paradoxtribe.R

/**
 * Binds the registration inputs to their view-model fields: each edit is copied into the field,
 * and each flag tells whether its input is acceptable (the screen's button needs all of them).
 */
object InputBindings {

    @JvmStatic
    fun bindEmailInput(input: EditText, layout: TextInputLayout, email: ObservableField<String>?, emailOk: ObservableBoolean?) {
        input.doAfterTextChanged { editable ->
            val text = editable?.toString().orEmpty()
            email?.set(text)
            val ok = Patterns.EMAIL_ADDRESS.matcher(text).matches()
            emailOk?.set(ok)
            // Error text shows only for a non-empty bad address. "" gives emailOk false and leaves
            // the error cleared, because the pattern does not match empty text.
            layout.error = if (text.isNotEmpty() && !ok) DopefApplication.instance.getString(R.string.msg_error_invalid_email_format) else null
        }
    }

    @JvmStatic
    fun bindPasswordInputs(
        input: EditText,
        reInput: EditText,
        password: ObservableField<String>?,
        rePassword: ObservableField<String>?,
        passwordOk: ObservableBoolean?,
        matchOk: ObservableBoolean?
    ) {
        // Both fields are read on every run, so the pair is always judged together. "abc" then
        // "abd" gives passwordOk true and matchOk false. Two empty fields give matchOk true but
        // passwordOk false.
        val check = {
            val first = input.text?.toString().orEmpty()
            val second = reInput.text?.toString().orEmpty()
            password?.set(first)
            rePassword?.set(second)
            passwordOk?.set(first.isNotEmpty())
            matchOk?.set(first == second)
            (reInput.parent?.parent as? TextInputLayout)?.error =
                if (second.isNotEmpty() && first != second) DopefApplication.instance.getString(R.string.msg_error_password_mismatch) else null
        }
        // Editing the first password after the second also updates the mismatch error.
        input.doAfterTextChanged { check() }
        reInput.doAfterTextChanged { check() }
    }
}

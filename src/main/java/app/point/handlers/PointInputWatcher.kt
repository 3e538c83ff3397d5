/*
 * Reacts only in onTextChanged and pushes each edit into the bound view model. In mode 0, an empty
 * field clears the fragment's inputs, and numeric text is stored in selectedIndex2. In any other
 * mode, the text goes to dateText, and isEmpty2 records whether it is an 8-character alphanumeric
 * code.
 */
package app.point.handlers

import android.text.Editable
import android.text.TextWatcher
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import java.util.regex.Pattern

/**
 * Text watcher for the point input fields.
 * Mode 0 handles the numeric input; other modes validate an 8-character alphanumeric code.
 */
@Suppress("UNUSED_PARAMETER")
class PointInputWatcher(
    private val fragment: PointFragment,
    private val mode: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> {
                val text = s.toString()
                if (text.isEmpty()) {
                    fragment.clearInputs()
                } else {
                    // Non-numeric text, or a number outside the Int range, yields null and leaves
                    // selectedIndex2 unchanged.
                    text.toIntOrNull()?.let { index ->
                        fragment.binding.viewModel?.selectedIndex2?.set(index)
                    }
                }
            }
            else -> {
                val text = s.toString()
                fragment.binding.viewModel?.dateText?.set(text)
                // matches() must cover the whole input, so this is true only when every character
                // is a letter or digit: "AB12CD34" passes, "AB12-D34" fails.
                val hasAlphanumericTail = Pattern.compile("[A-Za-z0-9]+$").matcher(text).matches()
                // True only for a valid code: "AB12CD3" fails on length alone, and an empty string
                // fails both checks.
                val isEmpty = text.length == 8 && hasAlphanumericTail
                fragment.binding.viewModel?.isEmpty2?.set(isEmpty)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    private fun trackValidate(editable: Editable) {}

    private fun trackTrailFilter(editable: Editable) {}

    private fun trackBeforeText(sequence: CharSequence,
                                start: Int, before: Int, count: Int) {}

    private fun trackOnText(sequence: CharSequence,
                            start: Int, before: Int, count: Int) {}
}

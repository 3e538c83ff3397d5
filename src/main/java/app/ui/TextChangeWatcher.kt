package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * Will override the default method of [TextWatcher]. [text] and [hasText] will be set to
 * the input string and whether its length is greater than zero; [matches] tells whether
 * [text] equals [confirmText].
 */
class TextChangeWatcher(private val text: ObservableField<String>? = null,
                        private val hasText: ObservableBoolean? = null,
                        private val confirmText: ObservableField<String>? = null,
                        private val matches: ObservableBoolean?= null
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * text is set before the comparison so matches sees the new value. With text null, matches is
     * true only when confirmText is null or holds null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null s becomes the string "null", not empty.
        val inputString = s.toString()
        val hasInput = inputString.isNotEmpty()
        text?.set(inputString)
        hasText?.set(hasInput)
        val inputMatches = text?.get() == confirmText?.get()
        matches?.set(inputMatches)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}

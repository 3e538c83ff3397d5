/*
 * A TextWatcher that copies each edit into source and sets matches to whether compareText equals
 * it. The other callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class TextMatchWatcher(private val source: ObservableField<String>? = null,
                       private val compareText: ObservableField<String>? = null,
                       private val matches: ObservableBoolean?= null
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val inputString = s.toString()
        source?.set(inputString)
        // compareText is read only here, so matches is refreshed only when this field changes.
        // When both fields are absent, both sides are null and matches is set true.
        val inputMatches = compareText?.get() == source?.get()
        matches?.set(inputMatches)
    }

    override fun afterTextChanged(s: Editable?) {

    }
}

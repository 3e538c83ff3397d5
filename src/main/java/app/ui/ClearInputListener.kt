package app.ui

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.material.textfield.TextInputEditText

/**
 * Will override the default method [android.view.View.OnClickListener] will be used
 * to clear the [TextInputEditText] and a [ObservableBoolean]
 * if the string or boolean is not null that will be set to empty string or false respectively.
 */
class ClearInputListener(private val inputEditText: TextInputEditText,
                         private val hasInput: ObservableBoolean? = null,
                         private val textValue: ObservableField<String>? = null
) : View.OnClickListener {
    /**
     * @param view [View] is not used. [TextInputEditText] and [ObservableBoolean] passed from the
     * constructor will be used
     */
    override fun onClick(view: View?) {
        // The view argument is ignored. The flags are set after the clear, so they end false and
        // empty even if a watcher on this field changed them during the clear.
        inputEditText.text?.clear()
        hasInput?.set(false)
        textValue?.set("")
    }
}

package app.ui.support

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.zensavio.paradoxtribe.R

/**
 * Base of the screens that inflate their own data binding; the layout id goes to Fragment.
 */
abstract class BaseBindingFragment(layoutId: Int) : Fragment(layoutId) {

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    fun hideKeyboard() {
        val view = requireActivity().currentFocus ?: return
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Closes the host activity, sliding it out to the right.
 */
fun Fragment.finishWithSlideOut() {
    requireActivity().finish()
    requireActivity().overridePendingTransition(R.anim.animation_no_slide, R.anim.animation_slide_out_to_right)
}

/*
 * Handles the keyboard search action on two screens, chosen by kind. Kind 0 navigates from the
 * search screen to the results screen. Other kinds update the query and rerun the search on the
 * results screen. Only IME_ACTION_SEARCH is consumed, and other actions return false so default
 * handling goes ahead.
 */
package app.ui.support

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_

class SearchEditorActionListener(
    val fragment: androidx.fragment.app.Fragment,
    val kind: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        mTv: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Kind 0 opens the search result screen, any other kind reruns the search in place
        when (kind) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The cast throws ClassCastException if kind 0 is paired with a fragment that
                    // is not a SearchFragment.
                    val fragment = this.fragment as SearchFragment
                    fragment.hideKeyboard()
                    val controller = fragment.findNavController()
                    // A null TextView or null text gives an empty query, and navigation still
                    // happens.
                    val text = mTv?.text?.toString() ?: ""
                    controller.navigate(ShowSearchResultDirections(text, true))
                    return true
                }
                return false
            }
            else -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val fragment = this.fragment as SearchResultFragment_
                    fragment.hideKeyboard()
                    val text = mTv?.text?.toString() ?: ""
                    // Both the stored word and the bound keyword are updated before search() is
                    // called.
                    fragment.searchWord = text
                    fragment.binding.setKeyword(text)
                    fragment.search()
                    return true
                }
                return false
            }
        }
    }
}

package app.ui.support

import androidx.fragment.app.Fragment
import app.news.NewsListScreen

/**
 * Handlers shared by several screens, chosen by kind: 19 redraws a news list when a bookmark
 * changes, 26 takes the focus off the reply screen's editor when the keyboard closes.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> (fragment as NewsListScreen).adapter?.notifyDataSetChanged()
            26 -> if (value == false) fragment.view?.findFocus()?.clearFocus()
        }
    }
}

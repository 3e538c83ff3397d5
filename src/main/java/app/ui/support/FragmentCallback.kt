package app.ui.support

import androidx.fragment.app.Fragment
import app.date.showMessageDialog
import app.news.NewsListScreen
import app.ui.settings.UserDeleteScreen
import com.zensavio.paradoxtribe.R

/**
 * Handlers shared by several screens, chosen by kind: 18 ends the user-delete screen's processing
 * state once its request is over, 19 redraws a news list when a bookmark changes, 26 takes the
 * focus off the reply screen's editor when the keyboard closes, 29 tells the user a block went
 * through.
 */
class FragmentCallback(private val fragment: Fragment, private val kind: Int) : (Any?) -> Unit, () -> Unit {
    override fun invoke() = invoke(null)

    override fun invoke(value: Any?) {
        when (kind) {
            18 -> (fragment as UserDeleteScreen).binding.setDeleteEnabled(false)
            19 -> (fragment as NewsListScreen).adapter?.notifyDataSetChanged()
            26 -> if (value == false) fragment.view?.findFocus()?.clearFocus()
            29 -> showMessageDialog(
                fragment.requireContext(),
                fragment.requireActivity(),
                fragment.getString(R.string.msg_block_user_success)
            )
        }
    }
}

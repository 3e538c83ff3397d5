/*
 * Error callback for one list row, picked by kind. Kind 0 reads an ApiError's userMessage. Every
 * other kind reads an ApiErrorResult's message. Each then launches the matching delayed flip of
 * the row's follow flag.
 */
package app.ui.settings

import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shows the payload's message, then toggles the item's follow state after a short delay.
internal class FollowUsersMessageHandler(
    private val fragment: FollowUsersListFragment_,
    private val indexedItem: IndexedValue<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (kind) {
            0 -> {
                // A payload of any other type throws ClassCastException here.
                val result = payload as ApiError
                showSimpleMessage(fragment.requireActivity(), result.userMessage)
                // Launched in the view's lifecycle scope, so the flip is cancelled if the view is
                // destroyed during the 200 ms delay.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delayedFollowFlipRevert(indexedItem, fragment)
                }
            }

            else -> {
                // Every kind other than 0 lands here, including the 1 that findUserAndShowMenu
                // passes.
                val error = payload as ApiErrorResult
                showSimpleMessage(fragment.requireActivity(), error.message)
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delayedFollowFlipRetry(indexedItem, fragment)
                }
            }
        }
    }
}

/*
 * Handles the outcome of a block or unblock request for one row, with the case chosen by the type
 * given at construction. A successful response does nothing, since the row was already flipped
 * before the request. Any failure shows a message and, after a short delay, flips the row's
 * isBlock back and redraws it. The flip-back coroutines run in the fragment's view lifecycle
 * scope.
 */
package app.ui.settings

import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockUsersResultHandler : (Any?) -> Unit {

    private val self: BlockUsersListFragment_

    private val data: IndexedValue<BlockUsersResponseItemData>

    private val type: Int

    constructor(
        self: BlockUsersListFragment_,
        holder: IndexedValue<BlockUsersResponseItemData>,
        type: Int
    ) : super() {
        this.self = self
        this.data = holder
        this.type = type
    }

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Type 0 is a response: a null value or any status other than 200, for example
                // 404, shows the generic error text and reverts the row.
                if (!((value as BaseResponseData?)?.statusCode == 200)) {
                    val message = DopefApplication.instance.getString(
                        R.string.msg_error_unexpected_error
                    )
                    showSimpleMessage(self.requireActivity(), message)
                    self.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        delayedBlockToggle(data, self)
                    }
                }
            }
            // Type 1 carries an ApiErrorResult, whose message is shown as is.
            1 -> {
                showSimpleMessage(self.requireActivity(), (value as ApiErrorResult).message)
                self.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delayedBlockRevert(data, self)
                }
            }
            else -> {
                // Any other type is cast to ApiError and shows its userMessage; a value of a
                // different class fails this cast.
                showSimpleMessage(self.requireActivity(), (value as ApiError).userMessage)
                self.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    delayedBlockRevert(data, self)
                }
            }
        }
    }
}

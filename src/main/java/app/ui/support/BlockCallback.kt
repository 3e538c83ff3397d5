/*
 * Routes the outcomes of block and unblock requests on a fragment to dialogs, debug logs or
 * closing the activity, chosen by kind. Kinds 3 and 7 take a raw request result and hand it to
 * handleApiResult together with fresh callbacks of kinds 0–2 or 4–6 on the same fragment. One
 * class therefore acts as both the dispatcher and the success and failure handlers.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import com.zensavio.dope_f.ui.fragments.BlockFragment_
import com.zensavio.paradoxtribe.R
import app.log.Logger2
import app.api.error.handleApiResult
import retrofit2.Response

class BlockCallback(
    private val fragment: BlockFragment_,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Each kind casts arg to the type it expects, so a mismatched arg throws ClassCastException.
     * requireActivity and requireContext throw IllegalStateException once the fragment is
     * detached.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val context = fragment.requireContext()
                showMessageDialog(
                    context,
                    fragment.requireActivity(),
                    fragment.getString(R.string.msg_block_user_success)
                )
            }
            1 -> {
                // Logs both dopeResponse and commonResponse of the failed block request before
                // showing its errorMessage text.
                val error = arg as ApiErrorResult
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u5b9f\u884cApi\u304c\u5931\u6557(Dope\u7528\u30ec\u30b9\u30dd\u30f3\u30b9) : ${error.dopeResponse}")
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u5b9f\u884cApi\u304c\u5931\u6557(\u5171\u901a\u30ec\u30b9\u30dd\u30f3\u30b9) : ${error.commonResponse}")
                val activity = fragment.requireActivity()
                // The activity is passed both as the dialog's context and as its activity.
                showMessageDialog(activity, fragment.requireActivity(), error.errorMessage())
            }
            2 -> {
                val error = arg as ApiError
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u5b9f\u884cApi\u304c\u5931\u6557: $error")
                val activity = fragment.requireActivity()
                showMessageDialog(activity, fragment.requireActivity(), error.errorMessage())
            }
            3 -> {
                // The cast admits null, but the !! below throws NullPointerException on a null
                // result before handleApiResult is reached.
                val result = arg as Result<Response<Any>>?
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u5b9f\u884cApi\u304c\u8fd4\u5374: $result")
                // For example, a block result reaches this point with callbacks of kinds 0, 1 and
                // 2. Whatever handleApiResult reports is therefore shown by the block success or
                // failure branches above.
                handleApiResult(
                    result!!,
                    BlockCallback(fragment, 0),
                    BlockCallback(fragment, 1),
                    BlockCallback(fragment, 2)
                )
            }
            4 -> {
                val context = fragment.requireContext()
                showMessageDialog(
                    context,
                    fragment.requireActivity(),
                    fragment.getString(R.string.msg_unblock_user_success)
                )
            }
            5 -> {
                // Same handling as kind 1, but for a failed unblock request.
                val error = arg as ApiErrorResult
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u89e3\u9664Api\u304c\u5931\u6557(Dope\u7528\u30ec\u30b9\u30dd\u30f3\u30b9) : ${error.dopeResponse}")
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u89e3\u9664Api\u304c\u5931\u6557(\u5171\u901a\u30ec\u30b9\u30dd\u30f3\u30b9) : ${error.commonResponse}")
                val activity = fragment.requireActivity()
                showMessageDialog(activity, fragment.requireActivity(), error.errorMessage())
            }
            6 -> {
                val error = arg as ApiError
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u89e3\u9664Api\u304c\u5931\u6557: $error")
                val activity = fragment.requireActivity()
                showMessageDialog(activity, fragment.requireActivity(), error.errorMessage())
            }
            7 -> {
                val result = arg as Result<Response<Any>>?
                Logger2.debug("\u30d6\u30ed\u30c3\u30af\u89e3\u9664Api\u304c\u8fd4\u5374: $result")
                // Mirrors kind 3, using the unblock handlers 4, 5 and 6.
                handleApiResult(
                    result!!,
                    BlockCallback(fragment, 4),
                    BlockCallback(fragment, 5),
                    BlockCallback(fragment, 6)
                )
            }
            // Back press callback: close the hosting activity
            else -> fragment.requireActivity().finish()
        }
    }
}

/*
 * Serves as a single callback class for two chained API flows, where type picks the step that runs
 * and the class the untyped argument is cast to. Type 2 and the else branch take the raw Result,
 * log it and hand it to handleApiResult. They pass new instances of this class with other type
 * values, one for each outcome. Error types show the message in a dialog. Type 3 records a
 * successful favorite on the screen, in the list and in application-wide state.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.paradoxtribe.R
import app.api.error.handleApiResult
import retrofit2.Response

// type 0-2: callbacks of the block API, 3-5 and the rest: callbacks of the favorite registration API
class ProfileApiCallback(
    private val fragment: SearchFragment,
    private val type: Int
) : (Any?) -> Unit {

    /**
     * Each type casts its argument to one class and throws ClassCastException on any other class,
     * so an instance must only be given to the handleApiResult slot it was built for.
     */
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                val err = it as ApiErrorResult
                Logger2.log("blockApi\u304c\u5931\u6557: $err")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    err.getMessage()
                )
                return
            }
            1 -> {
                val err = it as ApiError
                Logger2.log("blockApi\u304c\u901a\u4fe1\u30a8\u30e9\u30fc : ${err.getUserMessage()}")
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    err.getUserMessage()
                )
                return
            }
            2 -> {
                val res = it as Result<Response<Any>>
                Logger2.log("blockApi\u304c\u8fd4\u5374: $res")
                // Routes the block result. Success shows the block message and reloads, and
                // client and server errors come back here as types 0 and 1.
                handleApiResult(
                    res,
                    onSuccess = { _: Any? -> showSimpleMessage(fragment.requireContext(), fragment.getString(R.string.msg_block_user_success)); fragment.loadTimeLine() },
                    onApiError = ProfileApiCallback(fragment, 0),
                    onCommError = ProfileApiCallback(fragment, 1)
                )
                return
            }
            3 -> {
                // The cast only checks the type; the response body itself is not read.
                it as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_follow_success)
                )
                // binding may be null, and then the profile flag is skipped while the list and the
                // application state are still updated.
                val profileItem = fragment.binding?.profileItem
                profileItem?.isFollow = true
                val items = fragment.searchItems
                val size = items.size
                // Every row whose userId matches the selected item is marked as followed, not only
                // the first; for example, three posts by the same user are all refreshed, each
                // with Unit passed as a payload.
                for (i in 0 until size) {
                    val itemAt = items[i]
                    if (itemAt.userId == fragment.selectedSnsItemBySearch.userId) {
                        val adapter = fragment.topicTimeLineListAdapter
                        items[i].follow = true
                        adapter.notifyItemChanged(i, Unit)
                    }
                }
                // The selected user's id, as a string, is stored as true in the application's
                // orderedEntries; nothing is written when that map is null.
                val currentStateModel = DopefApplication.instance
                val linkedSet = currentStateModel.orderedEntries
                linkedSet?.put(
                    fragment.selectedSnsItemBySearch.userId.toString(),
                    true
                )
                return
            }
            4 -> {
                val err = it as ApiErrorResult
                Logger2.log(
                    "\u304a\u6c17\u306b\u5165\u308a\u767b\u9332Api\u304c\u5931\u6557(Dope\u7528\u30ec\u30b9\u30dd\u30f3\u30b9) : " +
                        err.errorData
                )
                Logger2.log(
                    "\u304a\u6c17\u306b\u5165\u308a\u767b\u9332Api\u304c\u5931\u6557(\u5171\u901a\u30ec\u30b9\u30dd\u30f3\u30b9) : " +
                        err.response
                )
                // Unlike types 0 and 1, the activity is passed as the context argument as well.
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    err.getMessage()
                )
                return
            }
            5 -> {
                val err = it as ApiError
                Logger2.log("\u304a\u6c17\u306b\u5165\u308a\u767b\u9332Api\u304c\u5931\u6557: ${err.getUserMessage()}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    err.getUserMessage()
                )
                return
            }
            else -> {
                // Any type outside 0 to 5 lands here and starts the favorite flow, chaining types
                // 3, 4 and 5 for success, API errors and communication errors.
                val res = it as Result<Response<Any>>
                Logger2.log("\u304a\u6c17\u306b\u5165\u308a\u767b\u9332Api\u304c\u8fd4\u5374: $res")
                handleApiResult(
                    res,
                    onSuccess = ProfileApiCallback(fragment, 3),
                    onApiError = ProfileApiCallback(fragment, 4),
                    onCommError = ProfileApiCallback(fragment, 5)
                )
                return
            }
        }
    }
}

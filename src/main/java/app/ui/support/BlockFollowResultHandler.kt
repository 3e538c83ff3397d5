/*
 * Serves as one function object for each stage of two server calls made from the search results
 * screen, with the stage chosen by mode. Mode 2 and the else branch take the raw Result, log it
 * and pass it to handleApiResult together with three more handlers. Mode 2 passes
 * SearchResultCallback and modes 0 and 1. The else branch passes modes 3, 4 and 5. Each branch
 * casts value to the type its mode expects, so a handler given the wrong value type throws
 * ClassCastException.
 */
package app.ui.support

import retrofit2.Response
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.paradoxtribe.R
import app.api.error.handleApiResult
import app.util.ArgsHelper

internal class BlockFollowResultHandler(
    private val fragment: SearchResultFragment_,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val it = value as ApiErrorResult
                // The same ApiErrorResult is passed both as the value checked and as the value
                // described.
                Logger2.log(describeWithValue(it, "it", "blockApiが失敗: ", it))
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.message
                )
            }

            1 -> {
                val it = value as ApiError
                Logger2.log(describeError(it, "it", "blockApi通信エラー : "))
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.userMessage
                )
            }

            2 -> {
                val it = value as Result<Response<Any>>
                Logger2.log(describeResponse("blockApiが返却: ", it))
                handleApiResult(
                    it,
                    SearchResultCallback(
                    fragment,
                    29
                ),
                    BlockFollowResultHandler(fragment, 0),
                    BlockFollowResultHandler(fragment, 1)
                )
            }

            3 -> {
                val it = value as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_follow_success)
                )
                // Every list item is cast to SnsItem, so a non-SnsItem entry throws. Each entry
                // whose userId matches the selected item is marked followed and rebound with a
                // Unit payload for a partial update, so duplicate entries for one user all change.
                fragment.items.forEachIndexed { index, item ->
                    val snsItem = item as SnsItem
                    if (snsItem.userId == fragment.selectedSnsItem().userId) {
                        val adapter = fragment.searchAdapter()
                        (fragment.items[index] as SnsItem).isFollow = true
                        adapter.notifyItemChanged(index, Unit)
                    }
                }
                // The map is keyed by the user id as a string, and nothing is recorded when
                // orderedEntries is null.
                DopefApplication.instance.orderedEntries?.put(
                    fragment.selectedSnsItem().userId.toString(), true
                )
            }

            4 -> {
                val it = value as ApiErrorResult
                Logger2.log("お気に入り登録Apiが失敗(Dope用レスポンス) : ${it.errorData}")
                Logger2.log("お気に入り登録Apiが失敗(共通レスポンス) : ${it.response}")
                // An Activity is a Context, so the activity fills both arguments here.
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.message
                )
            }

            5 -> {
                val it = value as ApiError
                Logger2.log(describeError(it, "it", "お気に入り登録Apiが失敗: "))
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.userMessage
                )
            }

            else -> {
                val it = value as Result<Response<Any>>
                Logger2.log(describeResponse("お気に入り登録Apiが返却: ", it))
                handleApiResult(
                    it,
                    BlockFollowResultHandler(fragment, 3),
                    BlockFollowResultHandler(fragment, 4),
                    BlockFollowResultHandler(fragment, 5)
                )
            }
        }
    }
}

/**
 * Thin wrapper so the log lines above stay short, delegating formatting to
 * ArgsHelper.NavArgsHelper.
 */
private fun describeWithValue(checked: Any?, paramName: String, prefix: String, value: Any?) =
    ArgsHelper.NavArgsHelper.describe(checked, paramName, prefix, value)

private fun describeError(value: Any?, paramName: String, prefix: String) =
    ArgsHelper.NavArgsHelper.describeError(value, paramName, prefix)

/**
 * String concatenation uses value's toString, so a Result is logged in its own printed form.
 */
private fun describeResponse(prefix: String, value: Any?) = prefix + value

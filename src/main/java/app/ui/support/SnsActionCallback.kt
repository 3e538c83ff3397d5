/*
 * Handles the results of the timeline screen's API calls: follow, unfollow, block, delete, edit,
 * like and unlike, plus the timeline load and its refresh indicator. caseIndex, fixed at
 * construction, picks the handler. Each "returned" case (3, 10, 14, 18, 22, 26) takes a raw
 * Result<Response<Any>> and passes it to handleApiResult with three new sibling callbacks for
 * success, API failure and transport error, so control moves from the raw result into one of those
 * cases. Success handlers update the fragment's shared lists and notify its adapter; failure
 * handlers log and show a dialog.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.api.error.ErrorCode
import app.date.showConfirmDialog
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.ui.notifyMissionCleared
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import app.log.Logger2
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * Besides the fragment, caseIndex is the only state. The "returned" cases create new instances
 * with the paired indices, for example 10 wires 7, 8 and 9.
 */
class SnsActionCallback(
    private val fragment: TimeLineFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    /**
     * p1 is cast without a check to the type the chosen case expects, so a payload of the wrong
     * type throws ClassCastException before any UI work. Cases that call requireContext or
     * requireActivity throw IllegalStateException if the fragment is detached.
     */
    override fun invoke(p1: Any) {
        when (caseIndex) {
            /* お気に入り登録Apiが成功したら */
            27 -> (p1 as BaseResponseData).also { it ->
                showSimpleMessage(
                    context = fragment.requireContext(),
                    message = fragment.getString(R.string.msg_follow_success)
                )

                /* お気に入りリストからお気に入り登録されたインデックスを取得 */
                fragment.followItems.forEachIndexed { index, item ->
                    if (item.userId == fragment.selectedSnsItemTimeline.userId) {
                        /* trueにしてお気に入りマークを表示し、通知 */
                        fragment.timeLineListRecyclerAdapter.apply {
                            // Every followItems entry whose userId matches the selected post's
                            // author is flipped, not just the first. The flag is set before the
                            // notify so the rebind sees the new value.
                            fragment.followItems[index].follow = true
                            // A non-null payload tells RecyclerView to do a partial rebind,
                            // passing the payload to onBindViewHolder, rather than a full rebind
                            // of the row.
                            notifyItemChanged(index, Unit)
                        }
                    }
                }
            }
            /* ブロック実行Apiが失敗(Dope用レスポンス) */
            24 -> (p1 as ApiErrorResult).let { it ->
                Logger2.log("ブロック実行が失敗(Dope用レスポンス) : ${it.errorData}")
                // Both the API-specific error body and the raw response are logged. The dialog
                // then shows getMessage, not errorData.message as the delete, edit and like
                // failures do.
                Logger2.log("ブロック実行が失敗(共通レスポンス) : ${it.response}")

                showMessageDialog(
                    context = fragment.requireActivity(),
                    activity = fragment.requireActivity(),
                    message = it.getMessage(),
                )
            }
            /* ブロック実行Apiが成功したら */
            23 -> (p1 as BaseResponseData).let { it ->
                showSimpleMessage(
                    context = fragment.requireContext(),
                    message = fragment.getString(R.string.msg_block_user_success)
                )
                /* タイムラインを再読み込み */
                fragment.viewModel.viewModelScope.launch {
                    // The reload runs in the view model's scope, so it is cancelled if that view
                    // model is cleared.
                    fragment.refreshTimeline.invoke()
                }
            }
            /* ブロック実行Apiが返却 */
            26 -> (p1 as Result<Response<Any>>).also { it ->
                Logger2.log("ブロック実行Apiが返却: $it")

                /* 各処理を登録 */
                val onResponse = SnsActionCallback(fragment, 23)
                // Indices 23, 24 and 25 are this screen's block success, API failure and transport
                // error handlers; handleApiResult chooses which one gets the result.
                val onFailedRequest = SnsActionCallback(fragment, 24)
                val onError = SnsActionCallback(fragment, 25)

                /* 汎用処理 */
                handleApiResult(it, onResponse, onFailedRequest, onError)
            }
            /* ブロック実行Apiが通信エラー(共通レスポンス) */
            25 -> (p1 as ApiError).also { error ->
                Logger2.log("ブロック実行Apiが失敗: $error")

                // Transport errors show getUserMessage from the ApiError, not a server-supplied
                // message.
                showMessageDialog(
                    context = fragment.requireActivity(),
                    activity = fragment.requireActivity(),
                    message = error.getUserMessage()
                )
            }

            /* timelineApi が失敗 */
            5 -> (p1 as ApiErrorResult).also { error: ApiErrorResult ->
                Logger2.log("timelineApiが失敗: ${error.response}")

                // If errorData is null the user sees nothing; the failure is only logged above.
                error.errorData?.let {
                    Logger2.log("timelineApiが失敗: ${it.statusCode}")
                    Logger2.log("timelineApiが失敗: ${it.message}")
                    Logger2.log("timelineApiが失敗: ${error.getMessage()}")

                    // The server's message is preferred; getMessage is used only when
                    // errorData.message is null.
                    showSimpleMessage(
                        fragment.requireActivity(),
                        it.message ?: error.getMessage()
                    )

                }
            }
            /* timelineApi リフレッシュ */
            4 -> (p1 as Boolean).let {
                // true shows the pull-to-refresh spinner and false hides it, so the spinner stays
                // until a false arrives.
                fragment.binding.refreshLayout.isRefreshing = it
            }
            /* timelineApiが通信エラー(共通レスポンス) */
            6 -> (p1 as ApiError).also { it ->
                Logger2.log("timelineApiが通信エラー (共通レスポンス) : $it")

                // Only FORCE_LOGOUT gets a confirm dialog, wired to DialogClickListener case 0.
                // Every other kind falls to a plain message dialog.
                when (it.kind) {
                    ErrorCode.FORCE_LOGOUT -> {
                        showConfirmDialog(
                            fragment.requireContext(),
                            message = DopefApplication.instance.getString(R.string.msg_error_system_session_expired),
                            listener = DialogClickListener(fragment, 0)
                        )
                    }
                    else -> {
                        showMessageDialog(
                            context = fragment.requireContext(),
                            activity = fragment.requireActivity(),
                            message = it.getUserMessage()
                        )
                    }
                }
            }
            /* deleteApi が失敗 */
            8 -> (p1 as ApiErrorResult).also { error: ApiErrorResult ->
                Logger2.log("deleteApiが失敗: $error")

                // Server text wins. For example, if errorData is absent or its message is null,
                // getMessage supplies the text instead.
                val message: String = error.errorData?.message ?: error.getMessage()
                showMessageDialog(
                    activity = fragment.requireActivity(),
                    context = fragment.requireActivity(),
                    message = message,
                )
            }
            /* deleteApi が成功したら */
            7 -> (p1 as BaseResponseData).also {
                /* 選択されたポジションが画面リストに含まれる時、削除する */
                if (fragment.timelineItems.size > fragment.selectedPosition &&
                    fragment.selectedPosition >= 0
                ) {
                    // Reaching here means 0 <= selectedPosition < timelineItems.size; with 3
                    // items, a position of 3 or -1 skips removal entirely.
                    fragment.timelineItems.removeAt(fragment.selectedPosition)
                    // The adapter holds its own copy of the rows (TimeLineLambda), so the row leaves it too.
                    fragment.timeLineListRecyclerAdapter.items.removeAt(fragment.selectedPosition)
                    // The notify follows both removals, so the adapter's count has already shrunk
                    // when the RecyclerView queries it.
                    fragment.timeLineListRecyclerAdapter.notifyItemRemoved(fragment.selectedPosition)
                }

                // This runs whether or not a row was removed, and passes the success response
                // along.
                fragment.requireActivity().notifyMissionCleared(it)
            }
            /* deleteApiが返却 */
            10 -> (p1 as Result<Response<Any>>).also { it ->
                Logger2.log("deleteApiが返却: $it")

                /* 各処理を登録 */
                val onResponse = SnsActionCallback(fragment, 7)
                // Indices 7, 8 and 9 are the delete success, failure and transport error handlers.
                val onFailedRequest = SnsActionCallback(fragment, 8)
                val onError = SnsActionCallback(fragment, 9)

                /* 汎用処理 */
                handleApiResult(it, onResponse, onFailedRequest, onError)
            }
            /* deleteApiが通信エラー(共通レスポンス) */
            9 -> (p1 as ApiError).also { error: ApiError ->
                Logger2.log("deleteApiが通信エラー (共通レスポンス) : $error")

                showMessageDialog(
                    context = fragment.requireContext(),
                    activity = fragment.requireActivity(),
                    message = error.getUserMessage(),
                )
            }
            /* editApi が失敗 */
            12 -> (p1 as ApiErrorResult).also { error: ApiErrorResult ->
                Logger2.log("editApiが失敗: $error")

                // Same server-first message choice as the delete failure.
                val message: String = error.errorData?.message ?: error.getMessage()
                showMessageDialog(
                    activity = fragment.requireActivity(),
                    context = fragment.requireActivity(),
                    message = message,
                )
            }
            /* editApi が成功したら */
            11 -> (p1 as BaseResponseData).also {
                /* 選択位置の投稿メッセージを更新して通知 */
                if (fragment.selectedPosition >= 0) {
                    // Only the lower bound of selectedPosition is checked here, so the position
                    // must still index timelineItems.
                    fragment.timeLineListRecyclerAdapter.let { adapter ->
                        val position = fragment.selectedPosition
                        // updateMessage is the edited text held by the fragment. It is written
                        // into the row, which must be an SnsItem or the cast throws.
                        val message = fragment.updateMessage
                        (fragment.timelineItems[position] as SnsItem).message = message
                        // Passing the new message as the payload asks for a partial rebind of just
                        // that row.
                        adapter.notifyItemChanged(position, message)
                    }
                }

                // Notified after the row update, whether or not a position was selected.
                fragment.requireActivity().notifyMissionCleared(it)
            }
            /* editApiが返却 */
            14 -> (p1 as Result<Response<Any>>).also { it ->
                Logger2.log("editApiが返却: $it")

                /* 各処理を登録 */
                val onResponse = SnsActionCallback(fragment, 11)
                // Indices 11, 12 and 13 are the edit success, failure and transport error
                // handlers.
                val onFailedRequest = SnsActionCallback(fragment, 12)
                val onError = SnsActionCallback(fragment, 13)

                /* 汎用処理 */
                handleApiResult(it, onResponse, onFailedRequest, onError)
            }
            /* editApiが通信エラー(共通レスポンス) */
            13 -> (p1 as ApiError).also { error: ApiError ->
                Logger2.log("editApiが通信エラー (共通レスポンス) : $error")

                showMessageDialog(
                    context = fragment.requireContext(),
                    activity = fragment.requireActivity(),
                    message = error.getUserMessage(),
                )
            }
            /* likeApi が失敗 */
            16 -> (p1 as ApiErrorResult).also { error: ApiErrorResult ->
                Logger2.log("likeApiが失敗: $error")

                // Same server-first message fallback as the delete and edit failures.
                val message: String = error.errorData?.message ?: error.getMessage()
                showMessageDialog(
                    activity = fragment.requireActivity(),
                    context = fragment.requireActivity(),
                    message = message,
                )
            }
            /* likeApi が成功したら */
            15 -> (p1 as BaseResponseData).also {
                /* 画面の投稿IDを含むリストを再描画 */
                if (fragment.selectedPosition >= 0) {
                    // Like success does not modify any item. It redraws the whole list only when a
                    // position is selected and followItems is non-empty.
                    if (fragment.followItems.isNotEmpty()) {
                        fragment.timeLineListRecyclerAdapter.notifyDataSetChanged()
                    }
                }

                // Notified even when the list was not redrawn.
                fragment.requireActivity().notifyMissionCleared(it)
            }
            /* likeApi が返却 */
            18 -> (p1 as Result<Response<Any>>).also { it ->
                Logger2.log("likeApiが返却: $it")

                /* 各処理を登録 */
                val onResponse = SnsActionCallback(fragment, 15)
                // Indices 15, 16 and 17 are the like success, failure and transport error
                // handlers.
                val onFailedRequest = SnsActionCallback(fragment, 16)
                val onError = SnsActionCallback(fragment, 17)

                /* 汎用処理 */
                handleApiResult(it, onResponse, onFailedRequest, onError)
            }
            /* likeApi が通信エラー(共通レスポンス) */
            17 -> (p1 as ApiError).also { error: ApiError ->
                Logger2.log("likeApiが通信エラー (共通レスポンス) : $error")

                showMessageDialog(
                    context = fragment.requireContext(),
                    activity = fragment.requireActivity(),
                    message = error.getUserMessage(),
                )
            }
            /* unlikeApi が失敗 */
            20 -> (p1 as ApiErrorResult).also { error: ApiErrorResult ->
                Logger2.log("unlikeApiが失敗: $error")

                // Same server-first message fallback as the like failure.
                val message: String = error.errorData?.message ?: error.getMessage()
                showMessageDialog(
                    activity = fragment.requireActivity(),
                    context = fragment.requireActivity(),
                    message = message,
                )
            }

            /* unlikeApi が成功したら */
            19 -> (p1 as BaseResponseData).also {
                /* 画面の投稿IDを含むリストを再描画 */
                if (fragment.selectedPosition >= 0) {
                    // Same redraw rule as like success: both conditions must hold, otherwise no
                    // redraw.
                    if (fragment.followItems.isNotEmpty()) {
                        fragment.timeLineListRecyclerAdapter.notifyDataSetChanged()
                    }
                }

                fragment.requireActivity().notifyMissionCleared(it)
            }
            /* unlikeApi が返却 */
            22 -> (p1 as Result<Response<Any>>).also { it ->
                Logger2.log("unlikeApiが返却: $it")

                /* 各処理を登録 */
                val onResponse = SnsActionCallback(fragment, 19)
                // Indices 19, 20 and 21 are the unlike success, failure and transport error
                // handlers.
                val onFailedRequest = SnsActionCallback(fragment, 20)
                val onError = SnsActionCallback(fragment, 21)

                /* 汎用処理 */
                handleApiResult(it, onResponse, onFailedRequest, onError)
            }
            /* unlikeApi が通信エラー(共通レスポンス) */
            21 -> (p1 as ApiError).also { error: ApiError ->
                Logger2.log("unlikeApiが通信エラー (共通レスポンス) : $error")

                showMessageDialog(
                    context = fragment.requireContext(),
                    activity = fragment.requireActivity(),
                    message = error.getUserMessage(),
                )
            }

            /* お気に入り解除Apiが失敗(Dope用レスポンス) */
            1 -> (p1 as ApiErrorResult).let { it ->
                Logger2.log("お気に入り解除Apiが失敗(Dope用レスポンス) : ${it.errorData}")
                // As with block, both the error body and the raw response are logged, and the
                // dialog uses getMessage.
                Logger2.log("お気に入り解除Apiが失敗(共通レスポンス) : ${it.response}")

                showMessageDialog(
                    context = fragment.requireActivity(),
                    activity = fragment.requireActivity(),
                    message = it.getMessage(),
                )
            }
            /* お気に入り解除Apiが成功したら */
            0 -> (p1 as BaseResponseData).let { it ->
                showSimpleMessage(
                    context = fragment.requireContext(),
                    message = fragment.getString(R.string.msg_unfollow_success)
                )

                /* お気に入りリストからお気に入り解除されたインデックスを取得 */
                fragment.followItems.forEachIndexed { index, item ->
                    if (item.userId == fragment.selectedSnsItemTimeline.userId) {
                        /* falseにしてお気に入りマークを非表示にして通知 */
                        fragment.timeLineListRecyclerAdapter.apply {
                            // Mirror of case 27: every matching entry gets follow = false before
                            // its row is notified with a Unit payload.
                            fragment.followItems[index].follow = false
                            notifyItemChanged(index, Unit)
                        }
                    }
                }
            }
            /* お気に入り解除Apiが返却 */
            3 -> (p1 as Result<Response<Any>>).also { it ->
                Logger2.log("お気に入り解除Apiが返却: $it")

                /* 各処理を登録 */
                val onResponse = SnsActionCallback(fragment, 0)
                // Indices 0, 1 and 2 are the unfollow success, failure and transport error
                // handlers.
                val onFailedRequest = SnsActionCallback(fragment, 1)
                val onError = SnsActionCallback(fragment, 2)

                /* 汎用処理 */
                handleApiResult(it, onResponse, onFailedRequest, onError)
            }
            /* お気に入り解除Apiが通信エラー(共通レスポンス) */
            2 -> (p1 as ApiError).also { error: ApiError ->
                Logger2.log("お気に入り解除Apiが失敗: $error")

                // The transport error text comes from getUserMessage, as in the other error cases.
                showMessageDialog(
                    context = fragment.requireActivity(),
                    activity = fragment.requireActivity(),
                    message = error.getUserMessage()
                )
            }
            /* お気に入り登録Apiが失敗(Dope用レスポンス) */
            else -> (p1 as ApiErrorResult).let { it ->
                Logger2.log("お気に入り登録Apiが失敗(Dope用レスポンス) : ${it.errorData}")
                // Every index not matched above, which is any value outside 0 to 27, lands here
                // and expects an ApiErrorResult.
                Logger2.log("お気に入り登録Apiが失敗(共通レスポンス) : ${it.response}")

                showMessageDialog(
                    context = fragment.requireActivity(),
                    activity = fragment.requireActivity(),
                    message = it.getMessage(),
                )
            }
        }
    }
}

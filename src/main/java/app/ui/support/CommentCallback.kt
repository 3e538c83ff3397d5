/*
 * Routes the results of the comment screen's network calls back into its fragment, with one
 * CommentCallback instance per handler id. Ids come in families per action: block, follow,
 * unfollow, comment post, delete and like each have a dispatcher id. That id takes the raw Result,
 * logs it and hands it to handleApiResult together with three new CommentCallback instances for
 * the success body, the error result and the error. Success handlers update the fragment's
 * binding, list rows, adapter and its isSubmitting, draftText and isPosting state, while error
 * handlers log and show a dialog. Ids 12 to 15 and 28 stand alone (profile display, refresh
 * spinner, detail-load errors and unlike success), and any other id is handled as an unlike error.
 */
package app.ui.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.paradoxtribe.R
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import com.bumptech.glide.request.RequestOptions
import app.log.Logger2
import app.model.SnsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

// API result callbacks of the comment screen; callbackId selects the handler.
internal class CommentCallback(
    private val fragment: CommentFragment_,
    private val callbackId: Int
) : Function1<Any?, Unit> {
    /**
     * The type of value depends on callbackId and is cast without a check, so a value of another
     * type throws ClassCastException. Every branch returns right after its work, so each call runs
     * exactly one handler.
     */
    override fun invoke(value: Any?) {
        when (callbackId) {
            // Block succeeded; the body in data is not read. If the fragment is mid-submission,
            // the screen slides out; otherwise the comment list is reloaded in place.
            0 -> {
                val data = value as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_block_user_success)
                )
                if (fragment.isSubmitting) {
                    fragment.finishWithSlideOut()
                    // The flag is cleared only after finishWithSlideOut, so a later block result
                    // on the same fragment takes the reload path.
                    fragment.isSubmitting = false
                } else {
                    refreshAfterAction(fragment)
                }
                return
            }
            // Block returned an error result: the parsed error data and the raw response are both
            // logged before the result's message is shown in a dialog.
            1 -> {
                val result = value as ApiErrorResult
                Logger2.log("ブロック実行Apiが失敗(Dope用レスポンス) : ${result.errorData}")
                Logger2.log("ブロック実行Apiが失敗(共通レスポンス) : ${result.response}")
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), result.message)
                return
            }
            // Block failed without a usable response; only the ApiError's userMessage reaches the
            // user.
            2 -> {
                val err = value as ApiError
                Logger2.log("ブロック実行Apiが失敗: $err")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    err.userMessage
                )
                return
            }
            // Block dispatcher. The value must be non-null, because response!! throws otherwise.
            // The three new callbacks are ids 0, 1 and 2, which expect a BaseResponseData, an
            // ApiErrorResult and an ApiError in that order; ids 7, 11, 19, 23 and 27 repeat this
            // pattern for their own families.
            3 -> {
                val response = value as Result<Response<Any>>?
                Logger2.log("ブロック実行Apiが返却: $response")
                val successHandler = CommentCallback(fragment, 0)
                val dopeErrorHandler = CommentCallback(fragment, 1)
                val commonErrorHandler = CommentCallback(fragment, 2)
                handleApiResult(
                    response!!,
                    successHandler,
                    dopeErrorHandler,
                    commonErrorHandler
                )
                return
            }
            // Follow succeeded for selectedSnsItem's user. The header item changes only when it
            // belongs to that user.
            4 -> {
                val data = value as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_follow_success)
                )
                if (fragment.binding.snsItem?.userId == fragment.selectedSnsItem.userId) {
                    fragment.binding.snsItem?.isFollow = true
                }
                // Every list row with the same userId is marked, since one user can own several
                // rows; for example, if rows 2 and 5 are both by user 42, both get isFollow = true
                // and each gets its own notifyItemChanged call.
                fragment.artistItems.forEachIndexed { index, item ->
                    if (item.userId == fragment.selectedSnsItem.userId) {
                        val adapter = fragment.commentListAdapter
                        fragment.artistItems[index].isFollow = true
                        // The non-null Unit payload reaches the adapter's payload-aware bind, so
                        // the row can be updated without a full rebind.
                        adapter.notifyItemChanged(index, Unit)
                    }
                }
                // The follow state is also stored application-wide, keyed by the userId as a
                // string; the ?. call skips this when orderedEntries is null.
                DopefApplication.instance.orderedEntries
                    ?.put(fragment.selectedSnsItem.userId.toString(), true)
                return
            }
            // Follow error result, handled the same way as the block error in id 1.
            5 -> {
                val result = value as ApiErrorResult
                Logger2.log("お気に入り登録Apiが失敗(Dope用レスポンス) : ${result.errorData}")
                Logger2.log("お気に入り登録Apiが失敗(共通レスポンス) : ${result.response}")
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), result.message)
                return
            }
            6 -> {
                // Follow failed without a usable response; the dialog shows the ApiError's
                // userMessage.
                val err = value as ApiError
                Logger2.log("お気に入り登録Apiが失敗: $err")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    err.userMessage
                )
                return
            }
            // Follow dispatcher, wiring ids 4, 5 and 6 into handleApiResult.
            7 -> {
                val response = value as Result<Response<Any>>?
                Logger2.log("お気に入り登録Apiが返却: $response")
                val successHandler = CommentCallback(fragment, 4)
                val dopeErrorHandler = CommentCallback(fragment, 5)
                val commonErrorHandler = CommentCallback(fragment, 6)
                handleApiResult(
                    response!!,
                    successHandler,
                    dopeErrorHandler,
                    commonErrorHandler
                )
                return
            }
            // Unfollow success mirrors id 4 with isFollow = false for the header and every
            // matching row, and it stores false under the user's id in orderedEntries.
            8 -> {
                val data = value as BaseResponseData
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_unfollow_success)
                )
                if (fragment.binding.snsItem?.userId == fragment.selectedSnsItem.userId) {
                    fragment.binding.snsItem?.isFollow = false
                }
                fragment.artistItems.forEachIndexed { index, item ->
                    if (item.userId == fragment.selectedSnsItem.userId) {
                        val adapter = fragment.commentListAdapter
                        fragment.artistItems[index].isFollow = false
                        adapter.notifyItemChanged(index, Unit)
                    }
                }
                DopefApplication.instance.orderedEntries
                    ?.put(fragment.selectedSnsItem.userId.toString(), false)
                return
            }
            // Unfollow error result, logged in two parts and shown with the result's message.
            9 -> {
                val result = value as ApiErrorResult
                Logger2.log("お気に入り解除Apiが失敗(Dope用レスポンス) : ${result.errorData}")
                Logger2.log("お気に入り解除Apiが失敗(共通レスポンス) : ${result.response}")
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), result.message)
                return
            }
            // Unfollow failed without a usable response; the dialog shows userMessage.
            10 -> {
                val err = value as ApiError
                Logger2.log("お気に入り解除Apiが失敗: $err")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    err.userMessage
                )
                return
            }
            // Unfollow dispatcher, wiring ids 8, 9 and 10.
            11 -> {
                val response = value as Result<Response<Any>>?
                Logger2.log("お気に入り解除Apiが返却: $response")
                val successHandler = CommentCallback(fragment, 8)
                val dopeErrorHandler = CommentCallback(fragment, 9)
                val commonErrorHandler = CommentCallback(fragment, 10)
                handleApiResult(
                    response!!,
                    successHandler,
                    dopeErrorHandler,
                    commonErrorHandler
                )
                return
            }
            // Profile loaded: the nickname goes to the footer and the avatar into dotView. When
            // iconImageUrl is null, the string resource default_user_icon is loaded instead.
            12 -> {
                val data = value as ProfileResponseData
                fragment.binding.footerText.text = data.nickname
                val dotView = fragment.binding.dotView
                Glide.with(dotView)
                    .load(data.iconImageUrl ?: fragment.getString(R.string.default_user_icon))
                    .apply(RequestOptions())
                    .into(dotView)
                // Only a subscriptionStatus equal to 1 shows the animated frame. Any other value,
                // such as 0 or 2, hides iconView with GONE, so it takes no layout space.
                val isSubscribed = data.subscriptionStatus == 1
                val iconView = fragment.binding.iconView
                if (isSubscribed) {
                    Glide.with(iconView)
                        .asGif()
                        .load(data.iconFrameUrl)
                        .apply(RequestOptions())
                        .into(iconView)
                    iconView.visibility = View.VISIBLE
                } else {
                    iconView.visibility = View.GONE
                }
                return
            }
            // Toggles the pull-to-refresh spinner; the value must be a Boolean.
            13 -> {
                fragment.binding.refreshLayout.isRefreshing = value as Boolean
                return
            }
            // Detail-load error result. When errorData is null, no dialog appears and only the log
            // line records the failure; otherwise the dialog shows errorData's message, falling
            // back to the result's message when that is null.
            14 -> {
                val result = value as ApiErrorResult
                val errorData = result.errorData
                Logger2.log("snsDetailApiが失敗: $errorData")
                errorData?.let {
                    showMessageDialog(
                        fragment.requireActivity(),
                        fragment.requireActivity(),
                        it.message ?: result.message
                    )
                }
                return
            }
            // Detail-load network error; the dialog shows the ApiError's userMessage.
            15 -> {
                val error = value as ApiError
                Logger2.log("snsDetailApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.userMessage
                )
                return
            }
            // Comment posted. isPosting is reset first. The reply preview, header input, bottom
            // sheet, edit text, draft and loaded images are then all cleared so the next post
            // starts empty, and the list is reloaded to show the new comment.
            16 -> {
                val data = value as BaseResponseData
                fragment.hideKeyboard()
                fragment.viewModel.isPosting.set(false)
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.msg_reply_success)
                )
                fragment.binding.headerTitle.previewLayout.visibility = View.GONE
                fragment.binding.headerTitle.messageInput.setText("")
                // BottomSheetBehavior.from throws IllegalArgumentException unless contentLayout
                // has a BottomSheetBehavior in its layout params.
                BottomSheetBehavior.from(fragment.binding.contentLayout).state =
                    BottomSheetBehavior.STATE_HIDDEN
                fragment.hideKeyboard()
                fragment.binding.editText.setText("")
                // The fragment-held draft text and attached images are reset alongside the visible
                // input fields.
                fragment.draftText = ""
                fragment.loadedImages.clear()
                refreshAfterAction(fragment)
                return
            }
            // Comment post error result. The raw response's body, message, headers and status code
            // are logged, and isPosting is reset. A dialog appears only when errorData is
            // non-null.
            17 -> {
                val result = value as ApiErrorResult
                val errResponse = result.response
                fragment.apply {
                    Logger2.log("コメントApiが失敗 body(): ${errResponse.body()}")
                    val rawResponse = errResponse.raw()
                    Logger2.log("コメントApiが失敗 message(): ${rawResponse.message}")
                    Logger2.log("コメントApiが失敗 headers(): ${rawResponse.headers}")
                    Logger2.log("コメントApiが失敗 code(): ${rawResponse.code}")
                    viewModel.isPosting.set(false)
                    val errorData2 = result.errorData
                    if (errorData2 != null) {
                        showMessageDialog(
                            requireActivity(),
                            requireActivity(),
                            errorData2.message ?: result.message
                        )
                    }
                }
                return
            }
            // Network error on post resets isPosting in the same way as id 17, then shows
            // userMessage.
            18 -> {
                val error = value as ApiError
                Logger2.log("コメントApiがネットワークエラー: $error")
                fragment.viewModel.isPosting.set(false)
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.userMessage
                )
                return
            }
            // Comment post dispatcher, wiring ids 16, 17 and 18.
            19 -> {
                val response = value as Result<Response<Any>>?
                Logger2.log("コメントApiが返却: $response")
                val successHandler = CommentCallback(fragment, 16)
                val dopeErrorHandler = CommentCallback(fragment, 17)
                val commonErrorHandler = CommentCallback(fragment, 18)
                handleApiResult(
                    response!!,
                    successHandler,
                    dopeErrorHandler,
                    commonErrorHandler
                )
                return
            }
            // Delete succeeded. The row at selectedPosition is removed only when it is a valid
            // index into choiceItems: with 3 items, position 3 or -1 leaves the list untouched,
            // while position 1 removes the second item and notifies the adapter.
            20 -> {
                val data = value as BaseResponseData
                val choiceItemsSize = fragment.choiceItems.size
                val selectedPosition = fragment.selectedPosition
                if (choiceItemsSize > selectedPosition && selectedPosition >= 0) {
                    fragment.choiceItems.removeAt(selectedPosition)
                    fragment.commentListAdapter.notifyItemRemoved(fragment.selectedPosition)
                }
                // The follow-up refresh runs as a coroutine on the main thread in the view's
                // lifecycleScope, so it is cancelled if the fragment's view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = CommentDelayedRefresh(fragment)
                )
                return
            }
            // Delete error result: the dialog prefers errorData's message and falls back to the
            // result's message.
            21 -> {
                val error = value as ApiErrorResult
                Logger2.log("deleteApiが失敗: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.errorData?.message ?: error.message
                )
                return
            }
            // Delete network error; the dialog shows userMessage.
            22 -> {
                val error = value as ApiError
                Logger2.log("deleteApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.userMessage
                )
                return
            }
            // Delete dispatcher, wiring ids 20, 21 and 22.
            23 -> {
                val response = value as Result<Response<Any>>?
                Logger2.log("deleteApiが返却: $response")
                val successHandler = CommentCallback(fragment, 20)
                val dopeErrorHandler = CommentCallback(fragment, 21)
                val commonErrorHandler = CommentCallback(fragment, 22)
                handleApiResult(
                    response!!,
                    successHandler,
                    dopeErrorHandler,
                    commonErrorHandler
                )
                return
            }
            // Like succeeded. While submitting, the header item is rebuilt as a new SnsItem with
            // isLike true, type TIMELINE and a like count raised by one, e.g. 5 becomes 6, while a
            // null count stays null. binding.snsItem must be non-null here, or !! throws.
            24 -> {
                val data = value as BaseResponseData
                if (fragment.isSubmitting) {
                    val item = fragment.binding.snsItem!!
                    val copied = SnsItem(
                        snsId = item.snsId,
                        userId = item.userId,
                        userName = item.userName,
                        userImage = item.userImage,
                        iconFrameUrl = item.iconFrameUrl,
                        subscriptionStatus = item.subscriptionStatus,
                        isArtist = item.isArtist,
                        message = item.message,
                        likeCount = item.likeCount?.let { it + 1L },
                        commentCount = item.commentCount,
                        images = mutableListOf<String?>().apply {
                            // Images are copied into a new mutable list, so the new item does not
                            // share the list instance with the old one; a null image list becomes
                            // an empty list.
                            item.images?.let { addAll(it) }
                        },
                        isFollow = item.isFollow,
                        isPremiumOnly = item.isPremiumOnly,
                        isLoading = fragment.viewModel.isLoading2,
                        createdAt = item.createdAt,
                        type = SnsType.TIMELINE,
                        isLike = true
                    )
                    // The binding receives the new object, and isSubmitting is cleared, so the
                    // next like result goes to the list-row path.
                    fragment.binding.snsItem = copied
                    fragment.isSubmitting = false
                } else if (fragment.choiceItems.isNotEmpty() && fragment.selectedPosition >= 0) {
                    // Outside submission, the selected row in artistItems is marked liked and
                    // redrawn. The guard checks choiceItems for emptiness and requires a
                    // non-negative position.
                    val adapter = fragment.commentListAdapter
                    val position = fragment.selectedPosition
                    fragment.artistItems[position].isLike = true
                    adapter.notifyItemChanged(position, Unit)
                }
                return
            }
            // Like error result: the dialog prefers errorData's message and falls back to the
            // result's message.
            25 -> {
                val error = value as ApiErrorResult
                Logger2.log("likeApiが失敗: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.errorData?.message ?: error.message
                )
                return
            }
            // Like network error; the dialog shows userMessage.
            26 -> {
                val error = value as ApiError
                Logger2.log("likeApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.userMessage
                )
                return
            }
            // Like dispatcher, wiring ids 24, 25 and 26.
            27 -> {
                val response = value as Result<Response<Any>>?
                Logger2.log("likeApiが返却: $response")
                val successHandler = CommentCallback(fragment, 24)
                val dopeErrorHandler = CommentCallback(fragment, 25)
                val commonErrorHandler = CommentCallback(fragment, 26)
                handleApiResult(
                    response!!,
                    successHandler,
                    dopeErrorHandler,
                    commonErrorHandler
                )
                return
            }
            // Unlike succeeded. This is the same as id 24 but with isLike false and the like count
            // lowered by one, e.g. 6 becomes 5, in both the header and the selected row.
            28 -> {
                val data = value as BaseResponseData
                if (fragment.isSubmitting) {
                    val item = fragment.binding.snsItem!!
                    val copied = SnsItem(
                        snsId = item.snsId,
                        userId = item.userId,
                        userName = item.userName,
                        userImage = item.userImage,
                        iconFrameUrl = item.iconFrameUrl,
                        subscriptionStatus = item.subscriptionStatus,
                        isArtist = item.isArtist,
                        message = item.message,
                        likeCount = item.likeCount?.let { it - 1L },
                        commentCount = item.commentCount,
                        images = mutableListOf<String?>().apply {
                            item.images?.let { addAll(it) }
                        },
                        isFollow = item.isFollow,
                        isPremiumOnly = item.isPremiumOnly,
                        isLoading = fragment.viewModel.isLoading2,
                        createdAt = item.createdAt,
                        type = SnsType.TIMELINE,
                        isLike = false
                    )
                    fragment.binding.snsItem = copied
                    fragment.isSubmitting = false
                } else if (fragment.choiceItems.isNotEmpty() && fragment.selectedPosition >= 0) {
                    val adapter = fragment.commentListAdapter
                    val position = fragment.selectedPosition
                    fragment.artistItems[position].isLike = false
                    adapter.notifyItemChanged(position, Unit)
                }
                return
            }
            else -> {
                // Every id not matched above lands here, including the unlike error result. The
                // value is cast to ApiErrorResult, so a value of any other type throws
                // ClassCastException.
                val error = value as ApiErrorResult
                Logger2.log("unlikeApiが失敗: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.errorData?.message ?: error.message
                )
                return
            }
        }
    }
}

/** Reloads the comment list after a block, follow, like or post has gone through. */
private fun refreshAfterAction(fragment: CommentFragment_) = CommentFragment.refreshComments(fragment)

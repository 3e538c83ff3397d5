/*
 * Routes the reply screen's view events and API results to handlers chosen by an integer code.
 * Each ViewAction pairs a ReplyFragment_ with one code, and invoke casts its single argument to
 * the type that code's branch expects. Codes 7, 11, 15, 23 and 27 take a Result and hand it to
 * handleApiResult with three new ViewActions built from the three codes just below them. By their
 * casts, those three handle a BaseResponseData, an ApiErrorResult and an ApiError. Handlers read
 * and write the fragment's binding, reply list, loadedImages, draftText, selectedPosition and
 * viewModel flag, so they must run while the fragment is attached, because requireContext and
 * requireActivity throw otherwise.
 */
package app.ui.support

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiErrorResult
import app.api.error.ApiError
import app.date.showMessageDialog
import app.date.showSimpleMessage
import com.bumptech.glide.Glide
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.log.Logger2
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

/** The reply screen's callbacks are also built under this name. */
typealias ReplyFragmentCallback = ViewAction

/**
 * Callback used by [ReplyFragment_] for view events and API results; [action] selects the handler.
 */
class ViewAction(
    val fragment: ReplyFragment_,
    val action: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 without a check, so passing the wrong type for a code throws
     * ClassCastException. Any code other than 0 to 28 falls to the else branch, which expects an
     * ApiErrorResult.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> { // remove the attached photo
                (p1 as View)
                // Both the stored image list and the shown preview are reset, so the list and the
                // view stay in agreement. The View argument is only cast, never read.
                fragment.loadedImages.clear()
                fragment.binding.photoPreview.setImageDrawable(null)
                fragment.binding.photoPreviewArea.visibility = View.GONE
            }

            1 -> { // copy the bottom sheet input back to the reply field
                (p1 as View)
                // launch returns at once, so the three copy lines below run without waiting for
                // LoadRepliesTask. Because the task runs in the view lifecycle scope, it is
                // cancelled when the fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = LoadRepliesTask(fragment)
                )
                // Copies the text, the photo area's visibility and its drawable from the bottom
                // sheet into the reply field. A hidden sheet photo therefore hides the preview
                // here too.
                fragment.binding.replyText.setText(fragment.binding.replyInput.inputText.text.toString())
                fragment.binding.photoPreviewArea.visibility = fragment.binding.replyInput.imagePhotoArea.visibility
                fragment.binding.photoPreview.setImageDrawable(fragment.binding.replyInput.imagePhoto.drawable)
            }

            2 -> {
                // The list's element type is unchecked here; it is passed unchanged to
                // loadImagePreviews for the sheet's photo area.
                val list = p1 as List<*>
                // A null draftText becomes an empty field rather than leaving earlier text in
                // place.
                fragment.binding.replyInput.inputText.setText(fragment.draftText ?: "")
                fragment.loadImagePreviews(
                    fragment.binding.replyInput.imagePhotoArea,
                    fragment.binding.replyInput.imagePhoto,
                    list
                )
            }

            3 -> {
                (p1 as OnBackPressedCallback)
                // The back-press callback is only cast; leaving is delegated to
                // finishWithSlideOut.
                fragment.finishWithSlideOut()
            }

            4 -> {
                (p1 as BaseResponseData)
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_block_user_success)
                )
                // After a successful block, the replies are reloaded so the list is rebuilt from
                // the server.
                fragment.loadReplies()
            }

            5 -> {
                // This branch handles an error response that arrived with data: it logs both the
                // parsed error data and the raw response, then shows getMessage in a dialog.
                val errorResult = p1 as ApiErrorResult
                Logger2.log("ブロック実行Apiが失敗(Dope用レスポンス) : ${errorResult.errorData}")
                Logger2.log("ブロック実行Apiが失敗(共通レスポンス) : ${(errorResult.response)}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    errorResult.getMessage()
                )
            }

            6 -> {
                // This branch handles a failure without a usable response, shown through
                // getUserMessage instead of getMessage.
                val errorResult = p1 as ApiError
                Logger2.log("ブロック実行Apiが失敗: $errorResult")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    errorResult.getUserMessage()
                )
            }

            7 -> {
                // Example: ViewAction(fragment, 7) sends the block result on to codes 4, 5 and 6.
                // Code 4 reports success, code 5 an error response and code 6 a network failure.
                val result = p1 as Result<Response<Any>>
                Logger2.log("ブロック実行Apiが返却: $result")
                handleApiResult(
                    result,
                    ViewAction(fragment, 4),
                    ViewAction(fragment, 5),
                    ViewAction(fragment, 6)
                )
            }

            8 -> {
                (p1 as BaseResponseData)
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_follow_success)
                )
                // The header item is changed only when it belongs to the same user as the selected
                // item. A null binding item skips the assignment through the safe call.
                if (fragment.binding.item?.userId == fragment.getSelectedSnsItem().userId) {
                    fragment.binding.item?.isFollow = true
                }
                // mark every reply of the followed user
                fragment.getReplyItems().forEachIndexed { index, replyItem ->
                    if (replyItem.userId == fragment.getSelectedSnsItem().userId) {
                        // Example: reply user ids [5, 7, 5] with selected user 5 mark indexes 0
                        // and 2 and notify only those. The Unit payload asks the adapter for a
                        // partial rebind instead of a full one.
                        val adapter = fragment.getReplyListAdapter()
                        fragment.getReplyItems()[index].isFollow = true
                        adapter.notifyItemChanged(index, Unit)
                    }
                }

                // The follow state is stored under the user id as a string. When orderedEntries is
                // null, nothing is recorded.
                DopefApplication.instance.orderedEntries
                    ?.put((fragment.getSelectedSnsItem().userId.toString()), true)
            }

            9 -> {
                val errorResult = p1 as ApiErrorResult
                Logger2.log("お気に入り登録Apiが失敗(Dope用レスポンス) : ${errorResult.errorData}")
                Logger2.log("お気に入り登録Apiが失敗(共通レスポンス) : ${errorResult.response}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    errorResult.getMessage()
                )
            }

            10 -> {
                val errorResult = p1 as ApiError
                Logger2.log("お気に入り登録Apiが失敗: $errorResult")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    errorResult.getUserMessage()
                )
            }

            11 -> {
                val result = p1 as Result<Response<Any>>
                Logger2.log("お気に入り登録Apiが返却: $result")
                handleApiResult(
                    result,
                    ViewAction(fragment, 8),
                    ViewAction(fragment, 9),
                    ViewAction(fragment, 10)
                )
            }

            12 -> {
                (p1 as BaseResponseData)
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.getString(R.string.msg_unfollow_success)
                )
                // This mirrors code 8 with false, so following and then unfollowing leaves the
                // header, the matching replies and the map entry as they were.
                if (fragment.binding.item?.userId == fragment.getSelectedSnsItem().userId) {
                    fragment.binding.item?.isFollow = false
                }
                // unmark every reply of the unfollowed user
                fragment.getReplyItems().forEachIndexed { index, replyItem ->
                    if (replyItem.userId == fragment.getSelectedSnsItem().userId) {
                        // Only rows of the unfollowed user are notified; other rows keep their
                        // bound views.
                        val adapter = fragment.getReplyListAdapter()
                        fragment.getReplyItems()[index].isFollow = false
                        adapter.notifyItemChanged(index, Unit)
                    }
                }

                // Overwrites any true left by code 8 for the same user id key.
                DopefApplication.instance.orderedEntries
                    ?.put((fragment.getSelectedSnsItem().userId.toString()), false)
            }

            13 -> {
                val errorResult = p1 as ApiErrorResult
                Logger2.log("お気に入り解除Apiが失敗(Dope用レスポンス) : ${errorResult.errorData}")
                Logger2.log("お気に入り解除Apiが失敗(共通レスポンス) : ${errorResult.response}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    errorResult.getMessage()
                )
            }

            14 -> {
                val errorResult = p1 as ApiError
                Logger2.log("お気に入り解除Apiが失敗: $errorResult")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    errorResult.getUserMessage()
                )
            }

            15 -> {
                val result = p1 as Result<Response<Any>>
                Logger2.log("お気に入り解除Apiが返却: $result")
                handleApiResult(
                    result,
                    ViewAction(fragment, 12),
                    ViewAction(fragment, 13),
                    ViewAction(fragment, 14)
                )
            }

            16 -> {
                val data = p1 as ProfileResponseData
                fragment.binding.nicknameText.text = data.nickname
                // When iconImageUrl is null, the default_user_icon string resource is loaded
                // instead. Both images are center-cropped into their views.
                Glide.with(fragment.binding.userIcon)
                    .load(data.iconImageUrl ?: fragment.getString(R.string.default_user_icon))
                    .apply(RequestOptions().centerCrop())
                    .into(fragment.binding.userIcon)

                // the icon frame is only shown for subscribers
                if (data.subscriptionStatus?.compareTo(1) == 0) {
                    // The frame is requested as a GIF. A null subscriptionStatus compares as null,
                    // not 0, so it takes the hidden branch.
                    Glide.with(fragment.binding.iconFrame)
                        .asGif()
                        .load(data.iconFrameUrl)
                        .apply(RequestOptions().centerCrop())
                        .into(fragment.binding.iconFrame)
                    fragment.binding.iconFrame.visibility = View.VISIBLE
                } else {
                    fragment.binding.iconFrame.visibility = View.GONE
                }
            }

            17 -> {
                val result = p1 as Boolean
                // The refresh indicator simply follows the boolean: true shows the spinner, false
                // stops it.
                fragment.binding.swipeRefresh.isRefreshing = result
            }

            18 -> {
                val result = p1 as ApiErrorResult
                Logger2.log("snsDetailCommentApiが失敗: " + result.errorData)
                // The dialog appears only when errorData is present. Without it, the failure is
                // just logged. The message from errorData wins over getMessage.
                result.errorData?.let { errorResponseData ->
                    showMessageDialog(
                        fragment.requireActivity(),
                        fragment.requireActivity(),
                        errorResponseData.message ?: result.getMessage(),
                    )
                }
            }

            19 -> {
                val result = p1 as ApiError
                Logger2.log("snsDetailCommentApiがネットワークエラー: $result")
                showMessageDialog(
                    fragment.requireActivity(), fragment.requireActivity(),
                    result.getUserMessage()
                )
            }

            20 -> { // reply posted: reset the input
                val data = p1 as BaseResponseData
                fragment.hideKeyboard()
                // The submitting flag is cleared first, before the input is reset.
                fragment.viewModel.isSubmitting.set(false)
                showSimpleMessage(
                    fragment.requireContext(),
                    fragment.resources.getString(R.string.msg_reply_success)
                )

                fragment.binding.replyInput.imagePhotoArea.visibility = View.GONE
                fragment.binding.replyInput.inputText.setText("")
                // Hiding the bottom sheet sits between the two hideKeyboard calls. Both the sheet
                // field and the reply field are emptied.
                BottomSheetBehavior.from(fragment.binding.bottomSheet).state =
                    BottomSheetBehavior.STATE_HIDDEN
                fragment.hideKeyboard()
                fragment.binding.replyText.setText("")
                // The draft is set to an empty string, not null, so code 2 later restores an empty
                // field.
                fragment.draftText = ""
                fragment.loadedImages.clear()

                // sendReply is called last, with null, after text, draft and images have all been
                // cleared.
                fragment.sendReply(null)
            }

            21 -> {
                val errorResult = p1 as ApiErrorResult
                // Logs the raw response's body, message, headers and status code separately.
                Logger2.log("返信Apiが失敗 body(): " + errorResult.response.body())
                Logger2.log("返信Apiが失敗 message(): " + errorResult.response.message())
                Logger2.log("返信Apiが失敗 headers(): " + errorResult.response.headers())
                Logger2.log("返信Apiが失敗 code(): " + errorResult.response.code())

                // The submitting flag is reset on an error response as well as on success.
                fragment.viewModel.isSubmitting.set(false)
                // A short message is shown only when errorData is present, preferring its own
                // message over getMessage.
                errorResult.errorData?.let { errorResponseData ->
                    showSimpleMessage(
                        fragment.requireActivity(),
                        errorResponseData.message ?: errorResult.getMessage()
                    )
                }
            }

            22 -> {
                val error = p1 as ApiError
                Logger2.log("返信Apiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(), fragment.requireActivity(),
                    error.getUserMessage()
                )
            }

            23 -> {
                val result = p1 as Result<Response<Any>>
                Logger2.log("返信Apiが返却: $result")
                handleApiResult(
                    result,
                    ViewAction(fragment, 20),
                    ViewAction(fragment, 21),
                    ViewAction(fragment, 22)
                )
            }

            24 -> {
                (p1 as BaseResponseData)
                // After an edit succeeds, the stats text shows the fragment's updated message.
                fragment.binding.messageArea.statsText.text = fragment.getUpdatedMessage()
            }

            25 -> {
                val errorResult = p1 as ApiErrorResult
                Logger2.log("editApiが失敗: ${errorResult.response}")
                errorResult.errorData?.let { errorResponseData ->
                    showSimpleMessage(
                        fragment.requireActivity(),
                        errorResponseData.message ?: errorResult.getMessage()
                    )
                }
            }

            26 -> {
                val error = p1 as ApiError
                Logger2.log("editApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(), fragment.requireActivity(),
                    error.getUserMessage()
                )
            }

            27 -> {
                val result = p1 as Result<Response<Any>>
                Logger2.log("editApiが返却: $result")
                handleApiResult(
                    result,
                    ViewAction(fragment, 24),
                    ViewAction(fragment, 25),
                    ViewAction(fragment, 26)
                )
            }

            28 -> { // update the edited reply in the list
                (p1 as BaseResponseData)
                // Example: with 3 replies, a selectedPosition of -1 or 3 skips the update, and
                // only 0 to 2 are written.
                if (fragment.getReplyItems().isNotEmpty() && fragment.selectedPosition >= 0 && fragment.selectedPosition < fragment.getReplyItems().size) {
                    val adapter = fragment.getReplyListAdapter()
                    val position = fragment.selectedPosition
                    val updatedMessage = fragment.getUpdatedMessage()
                    fragment.getReplyItems()[fragment.selectedPosition].message = updatedMessage
                    // The updated message is passed as the payload, so the adapter can rebind just
                    // that text.
                    adapter.notifyItemChanged(
                        position,
                        updatedMessage
                    )
                }
            }

            else -> {
                // This handles an ApiErrorResult exactly as code 25 does, including the check for
                // errorData.
                val errorResult = p1 as ApiErrorResult
                Logger2.log("editApiが失敗: ${errorResult.response}")
                errorResult.errorData?.let { errorResponseData ->
                    showSimpleMessage(
                        fragment.requireActivity(),
                        errorResponseData.message ?: errorResult.getMessage()
                    )
                }
            }
        }
    }
}

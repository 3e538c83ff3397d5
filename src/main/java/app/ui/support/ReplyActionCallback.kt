/*
 * Handles reply-screen callbacks in one class, where the mId chosen at construction picks the
 * branch that invoke runs. The raw Result of the edit, delete, like or unlike request reaches id
 * 1, 5, 9 or 13, which passes it to handleApiResult with fresh instances whose ids select the
 * matching success, error-response and network-error branches. Success branches change the
 * fragment's reply list or bound header item using selectedPosition and headerPending, so those
 * must still name the target when the response arrives. Ids 14 to 17 and the default branch serve
 * the input area: sending a reply, opening the gallery and clearing an attached image.
 */
package app.ui.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import app.log.Logger2
import app.model.SnsType
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response
import kotlinx.coroutines.Dispatchers

/**
 * ReplyFragment内のコールバック処理
 */
class ReplyActionCallback(
    private val fragment_: ReplyFragment_,
    private val mId: Int
) :
    Function1<Any, Unit> {
    /**
     * Each branch casts result to the type its id expects. The type arguments of Result are erased
     * and go unchecked, but any other mismatch throws ClassCastException.
     */
    override fun invoke(result: Any) {
        val fragment = fragment_
        when (mId) {
            0 -> {
                // Network failure of the edit request, reached from id 1; the user sees the
                // error's own message in a dialog.
                val error = result as ApiError
                Logger2.log("editApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
            }
            1 -> {
                val response = result as Result<Response<Any>>
                Logger2.log("editApiが返却: $response")
                // Edit success and error responses go to ReplyFragmentCallback ids 28 and 29,
                // while a network failure comes back here as id 0.
                handleApiResult(
                    response,
                    ReplyFragmentCallback(fragment, 28),
                    ReplyFragmentCallback(fragment, 29),
                    ReplyActionCallback(fragment, 0)
                )
            }
            2 -> {
                // Delete succeeded. The cast keeps no value but still makes a wrong result type
                // fail before the list is touched.
                result as BaseResponseData
                // Guards removeAt against a stale position: with three replies, a selectedPosition
                // of 3 or -1 skips the removal, but the detail refresh below still runs.
                if (fragment.getReplyItems().size > fragment.selectedPosition && fragment.selectedPosition >= 0){
                    fragment.getReplyItems().removeAt(fragment.selectedPosition)
                    // Notified after removeAt so the adapter's positions match the list again.
                    fragment.getReplyListAdapter().notifyItemRemoved(fragment.selectedPosition)
                }
                // The refresh runs on Dispatchers.Default in the view's lifecycle scope, so it is
                // cancelled once the view is destroyed. viewLifecycleOwner itself throws if the
                // view no longer exists.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    fragment.refreshPostDetail() }
            }
            3 -> {
                // Delete got an error response from id 5. A message is shown only when errorData
                // is present, and its message is preferred over response.getMessage(); otherwise
                // only the log records the error.
                val response = result as ApiErrorResult
                Logger2.log("deleteApiが失敗: ${response.code}")
                val errorData = response.errorData
                if (errorData != null) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        errorData.message ?: response.getMessage()
                    )
                }
            }
            4 -> {
                // Network failure of the delete request, shown as a dialog with the error's user
                // message.
                val error = result as ApiError
                Logger2.log("deleteApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
            }
            5 -> {
                val response = result as Result<Response<Any>>
                Logger2.log("deleteApiが返却: $response")

                // Delete results fan out to ids 2, 3 and 4 of this class.
                handleApiResult(
                    response,
                    ReplyActionCallback(fragment, 2),
                    ReplyActionCallback(fragment, 3),
                    ReplyActionCallback(fragment, 4)
                )
            }
            6 -> {
                result as BaseResponseData
                // headerPending marks a like aimed at the parent post shown in the header instead
                // of a reply row. It is cleared after the update so the next result targets the
                // list again.
                if (fragment.headerPending) {
                    // ヘッダー（親投稿）のいいね状態を更新
                    val item = fragment.binding.item as SnsItem
                    // Copies the images into a new list, so a null images field becomes an empty
                    // list.
                    val images = ArrayList<String?>()
                    item.images?.forEach { images.add(it) }
                    // A replacement item with isLike true and likeCount raised by one, e.g. 4
                    // becomes 5 while null stays null. snsType is set to COMMENT whatever the
                    // original was.
                    val newItem = SnsItem(
                        snsId = item.snsId,
                        userId = item.userId,
                        userName = item.userName,
                        userImage = item.userImage,
                        iconFrameUrl = item.iconFrameUrl,
                        subscriptionStatus = item.subscriptionStatus,
                        isArtist = item.isArtist,
                        message = item.message,
                        isLike = true,
                        likeCount = item.likeCount?.let { it + 1 },
                        commentCount = item.commentCount,
                        images = images,
                        isFollow = item.isFollow,
                        isPremiumOnly = item.isPremiumOnly,
                        createdAt = item.createdAt,
                        snsType = SnsType.COMMENT
                    )
                    fragment.binding.item = newItem
                    fragment.headerPending = false
                } else if (fragment.getReplyItems().isNotEmpty() && fragment.selectedPosition >= 0 && fragment.selectedPosition < fragment.getReplyItems().size) {
                    // リプライ一覧内の対象アイテムのいいね状態を更新
                    val adapter = fragment.getReplyListAdapter()
                    val idx = fragment.selectedPosition
                    // The reply item is mutated in place. When neither the header nor a valid
                    // position applies, branch 6 changes nothing.
                    fragment.getReplyItems()[fragment.selectedPosition].isLike = true
                    // The non-null Unit payload lets the adapter rebind the row partially instead
                    // of fully.
                    adapter.notifyItemChanged(idx, Unit)
                }
            }
            7 -> {
                val response = result as ApiErrorResult
                // Within this class the like state changes only in branch 6, after success, so
                // this error leaves nothing on screen to undo.
                Logger2.log("likeApiが失敗: ${response.code}")
                val errorData = response.errorData
                if (errorData != null) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        errorData.message ?: response.getMessage()
                    )
                }
                // UIロールバックはしない
            }
            8 -> {
                // Network failure of the like request; as with id 7, the shown like state is left
                // as it was.
                val error = result as ApiError
                Logger2.log("likeApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
                // UIロールバックはしない
            }
            9 -> {
                val response = result as Result<Response<Any>>
                Logger2.log("likeApiが返却: $response")

                // Like results fan out to ids 6, 7 and 8.
                handleApiResult(
                    response,
                    ReplyActionCallback(fragment, 6),
                    ReplyActionCallback(fragment, 7),
                    ReplyActionCallback(fragment, 8)
                )
            }
            10 -> {
                result as BaseResponseData
                // Mirrors branch 6 for unlike: isLike becomes false and likeCount drops by one,
                // e.g. 5 becomes 4, with null left null.
                if (fragment.headerPending) {
                    // ヘッダー（親投稿）のいいね状態を更新
                    val item = fragment.binding.item as SnsItem
                    val images = ArrayList<String?>()
                    item.images?.forEach { images.add(it) }
                    val newItem = SnsItem(
                        snsId = item.snsId,
                        userId = item.userId,
                        userName = item.userName,
                        userImage = item.userImage,
                        iconFrameUrl = item.iconFrameUrl,
                        subscriptionStatus = item.subscriptionStatus,
                        isArtist = item.isArtist,
                        message = item.message,
                        isLike = false,
                        likeCount = item.likeCount?.let { it - 1 },
                        commentCount = item.commentCount,
                        images = images,
                        isFollow = item.isFollow,
                        isPremiumOnly = item.isPremiumOnly,
                        createdAt = item.createdAt,
                        snsType = SnsType.COMMENT
                    )
                    fragment.binding.item = newItem
                    fragment.headerPending = false
                } else if (fragment.getReplyItems().isNotEmpty() && fragment.selectedPosition >= 0 && fragment.selectedPosition < fragment.getReplyItems().size) {
                    // リプライ一覧内の対象アイテムのいいね状態を更新
                    val adapter = fragment.getReplyListAdapter()
                    val idx = fragment.selectedPosition
                    // Same in-place update and bounds rule as branch 6, with isLike cleared.
                    fragment.getReplyItems()[fragment.selectedPosition].isLike = false
                    adapter.notifyItemChanged(idx, Unit)
                }
            }
            11 -> {
                val response = result as ApiErrorResult
                // Unlike got an error response. It is handled like id 7, showing errorData's
                // message only when errorData exists.
                Logger2.log("unlikeApiが失敗: ${response.code}")
                val errorData = response.errorData
                if (errorData != null) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        errorData.message ?: response.getMessage()
                    )
                }
                // UIロールバックはしない
            }
            12 -> {
                // Network failure of the unlike request, shown as a dialog.
                val error = result as ApiError
                Logger2.log("unlikeApiがネットワークエラー: $error")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    error.getUserMessage()
                )
            }
            13 -> {
                val response = result as Result<Response<Any>>
                Logger2.log("unlikeApiが返却: $response")

                // Unlike results fan out to ids 10, 11 and 12.
                handleApiResult(
                    response,
                    ReplyActionCallback(fragment, 10),
                    ReplyActionCallback(fragment, 11),
                    ReplyActionCallback(fragment, 12)
                )
            }
            14 -> {
                // Sends the text from the reply input layout as a reply to the comment passed in
                // the navigation arguments; id 15 differs only in reading the messageInput field.
                fragment.submitReply(
                    fragment.navArgs.commentItem.snsId.toString(),
                    fragment.binding.replyInputLayout.replyMessage.text.toString()
                )
            }
            15 -> {
                fragment.submitReply(
                    fragment.navArgs.commentItem.snsId.toString(),
                    fragment.binding.messageInput.text.toString()
                )
            }
            16 -> {
                // The keyboard is hidden before the gallery opens; ids 16 and 17 run the same
                // steps.
                app.util.hideSoftKeyboard(
                    fragment.requireContext(),
                    fragment.binding.replyInputLayout.replyMessage
                )
                val replyInputLayout = fragment.binding.replyInputLayout
                fragment.openGallery(SnsType.REPLY, replyInputLayout)
            }
            17 -> {
                app.util.hideSoftKeyboard(
                    fragment.requireContext(),
                    fragment.binding.replyInputLayout.replyMessage
                )
                val replyInputLayout = fragment.binding.replyInputLayout
                fragment.openGallery(SnsType.REPLY, replyInputLayout)
            }
            else -> {
                // Any id not listed above lands here: loaded images are dropped, the attached
                // image view is emptied and its header is hidden.
                fragment.loadedImages.clear()
                val replyInputLayout = fragment.binding.replyInputLayout
                replyInputLayout.iconImage.setImageDrawable(null)
                replyInputLayout.headerLayout.visibility = View.GONE
            }
        }
    }
}

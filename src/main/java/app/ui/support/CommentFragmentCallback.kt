/*
 * Routes the comment screen's callbacks through one class. The index given at construction picks a
 * branch in invoke, and that branch casts the untyped argument to the type it expects. Indices 1,
 * 5 and 9 forward an API result to handleApiResult together with further callback instances,
 * splitting the outcome across separate handlers. The other branches act directly on the
 * fragment's views, its comment list and its loaded images.
 */
package app.ui.support

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.log.Logger2
import app.model.SnsType
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

class CommentFragmentCallback(
    private val fragment: CommentFragment_, private val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if the argument is not an ApiError, so each
                // index must be paired with the matching input type.
                val it = p1 as ApiError
                Logger2.log("unlikeがネットワークエラー: $it")
                showMessageDialog(
                    fragment.requireActivity(), fragment.requireActivity(), it.userMessage
                )
            }

            1 -> {
                val result = p1 as Result<Response<Any>>?
                Logger2.log("unlikeApiが返却: $result")
                // A null result throws NullPointerException here, before any handler runs.
                handleApiResult(
                    result!!,
                    CommentCallback(fragment, 28),
                    CommentCallback(
                        fragment, 29
                    ),
                    CommentFragmentCallback(fragment, 0)
                )
            }

            2 -> {
                // Sets the loading flag before launching delayCommentFragment on the Default
                // dispatcher. The launch is tied to the view lifecycle scope, so it is cancelled
                // when the view is destroyed.
                fragment.viewModel.isLoading.set(true)
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Default) { fragment.delayCommentFragment() }
            }

            3 -> {
                val it = p1 as ApiErrorResult
                Logger2.log("editApiが失敗: $it")
                // Shows the server's message when errorData carries one, otherwise the result's
                // own message.
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.errorData?.message ?: it.message
                )
            }

            4 -> {
                val it = p1 as ApiError
                Logger2.log("editApiがネットワークエラー: $it")
                showMessageDialog(
                    fragment.requireActivity(), fragment.requireActivity(), it.userMessage
                )
            }

            5 -> {
                val result = p1 as Result<Response<Any>>?
                Logger2.log("editApiが返却: $result")
                // The outcome goes to the handlers for cases 2, 3 and 4. Cases 3 and 4 cast their
                // input to ApiErrorResult and ApiError.
                handleApiResult(
                    result!!,
                    CommentFragmentCallback(fragment, 2),
                    CommentFragmentCallback(
                        fragment, 3
                    ),
                    CommentFragmentCallback(fragment, 4)
                )
            }

            6 -> {
                // Updates only when selectedPosition indexes into commentItems. For example, with
                // three comments a position of 3 or -1 skips the update.
                if (fragment.commentItems.isNotEmpty() && fragment.selectedPosition >= 0 && fragment.selectedPosition < fragment.commentItems.size) {
                    //コメントの更新
                    fragment.commentListAdapter.let {
                        val updatedMessage = fragment.updatedMessage
                        (fragment.commentItems[fragment.selectedPosition] as SnsItem).message =
                            updatedMessage
                        // Passing the new message as the payload lets the adapter rebind just that
                        // row as a partial update.
                        it.notifyItemChanged(fragment.selectedPosition, updatedMessage)
                    }
                }
            }

            7 -> {
                val it = p1 as ApiErrorResult
                Logger2.log("editApiが失敗: $it")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.errorData?.message ?: it.message
                )
            }

            8 -> {
                val it = p1 as ApiError
                Logger2.log("editApiがネットワークエラー: $it")
                showMessageDialog(
                    fragment.requireActivity(), fragment.requireActivity(), it.userMessage
                )
            }

            9 -> {
                val result = p1 as Result<Response<Any>>?
                Logger2.log("editApiが返却: $result")
                // Routes to cases 6, 7 and 8, so this path edits the selected comment in place
                // rather than reloading as case 2 does.
                handleApiResult(
                    result!!,
                    CommentFragmentCallback(fragment, 6),
                    CommentFragmentCallback(
                        fragment, 7
                    ),
                    CommentFragmentCallback(fragment, 8)
                )
            }

            10 -> fragment.finishWithSlideOut()
            11 -> {
                // Sends the reply input field's text for the current sns item; case 12 sends the
                // edit field's text instead.
                fragment.sendComment(
                    fragment.navArgs.snsItem.snsId.toString(),
                    fragment.binding.replyInputLayout.replyMessage.text.toString()
                )
            }

            12 -> {
                fragment.sendComment(
                    fragment.navArgs.snsItem.snsId.toString(), fragment.binding.editText.text.toString()
                )
            }

            13 -> {
                // Hides the keyboard before opening the gallery for a comment image; case 14 does
                // exactly the same.
                app.util.hideSoftKeyboard(
                    fragment.requireContext(), fragment.binding.replyInputLayout.replyMessage
                )
                fragment.openGallery(
                    SnsType.COMMENT, fragment.binding.replyInputLayout
                )
            }

            14 -> {
                app.util.hideSoftKeyboard(
                    fragment.requireContext(), fragment.binding.replyInputLayout.replyMessage
                )
                fragment.openGallery(
                    SnsType.COMMENT, fragment.binding.replyInputLayout
                )
            }

            15 -> {
                // Clears the loaded images together with the reply preview, so the stored images
                // match what is shown. Case 16 does the same for the edit-side views.
                fragment.loadedImages.clear()
                fragment.binding.replyInputLayout.iconImage.setImageDrawable(null)
                fragment.binding.replyInputLayout.layoutContainer.visibility = View.GONE
            }

            16 -> {
                fragment.loadedImages.clear()
                fragment.binding.arrowView.setImageDrawable(null)
                fragment.binding.footerLayout.visibility = View.GONE
            }

            else -> {
                // Starts CommentFragmentMainCoroutine on the main dispatcher in the view lifecycle
                // scope. It then copies the reply field's text, preview visibility and image to
                // the edit-side views.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main, block = CommentFragmentMainCoroutine(fragment)
                )

                // 返信入力欄のテキストと画像を編集欄側へ反映する
                val content = fragment.binding.replyInputLayout.replyMessage.text.toString()
                fragment.binding.editText.setText(content)

                val isVisible = fragment.binding.replyInputLayout.layoutContainer.visibility
                // The footer takes the reply container's exact visibility value, so GONE stays
                // GONE and VISIBLE stays VISIBLE.
                fragment.binding.footerLayout.visibility = isVisible
                val drawable = fragment.binding.replyInputLayout.iconImage.drawable
                fragment.binding.arrowView.setImageDrawable(drawable)
            }
        }
    }
}

/*
 * Handles the like-list screen's API outcomes as a callback whose kind sets the meaning of its
 * input: kind 0 takes an ApiErrorResult, kind 1 an ApiError from the network, kind 2 a Boolean
 * refresh state, and any other kind ignores the input and closes the activity with a slide-out
 * animation.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.paradoxtribe.R
import app.log.Logger2

class LikeListResultHandler(
    private val fragment: LikeListFragment_,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind-0 handler receives anything other
                // than an ApiErrorResult, and kinds 1 and 2 cast the same way.
                val result = input as ApiErrorResult
                Logger2.log("likeListApiが失敗: ${result.code}")
                val error = result.error
                // When error is null, only the code is logged and no message is shown.
                if (error != null) {
                    Logger2.log("likeListApiが失敗: ${error.statusCode}")
                    Logger2.log("likeListApiが失敗: ${error.message}")
                    Logger2.log("likeListApiが失敗: ${result.errorMessage()}")
                    // The error's own message is shown, and errorMessage() is used when that
                    // message is null.
                    showSimpleMessage(fragment.requireActivity(), error.message ?: result.errorMessage())
                }
            }
            1 -> {
                val networkError = input as ApiError
                Logger2.log("likeListApiが失敗(ネットワークエラー): $networkError")
                showSimpleMessage(fragment.requireActivity(), networkError.errorMessage())
            }
            2 -> fragment.binding.swipeRefreshLayout.isRefreshing = input as Boolean
            else -> {
                // 戻る操作で画面を閉じる
                fragment.requireActivity().finish()
                // The transition is overridden after finish() so the closing screen slides out to
                // the right while the screen underneath does not slide.
                fragment.requireActivity()
                    .overridePendingTransition(R.anim.animation_no_slide, R.anim.animation_slide_out_to_right)
            }
        }
    }
}

/*
 * Handles three kinds of payload from the frame-list observers, chosen by mode: a loaded
 * ProfileItem, a failed API result or a communication error. Each error path logs the payload and
 * shows a message dialog on the fragment's activity.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.log.Logger2
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_

/**
     * 全フレーム一覧のビューモデルの監視<br>
     * コレクションの監視<br>
     */
internal class FrameSelectionCallback(
        private val fragment: FrameSelectionFragment_,
        private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the payload has another type; the casts in
                // the other branches behave the same way.
                val it = payload as ProfileItem

                // showFrames works as a one-shot skip: when it is set, this delivery only clears
                // it, and images load on the next ProfileItem.
                if (fragment.showFrames) {
                    fragment.showFrames = false
                } else {
                    fragment.loadImages(it)
                }
            }
            1 -> {
                val it = payload as ApiErrorResult
                Logger2.log("全フレーム一覧Apiが失敗: $it");
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.errorData?.message ?: it.message
                )
            }
            else -> {
                val it = payload as ApiError
                Logger2.log("全フレーム一覧Apiが通信エラー: $it");
                showMessageDialog(fragment.requireActivity(), fragment.requireActivity(), it.userMessage)
            }
        }
    }
}

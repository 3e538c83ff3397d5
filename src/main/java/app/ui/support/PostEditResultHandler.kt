/*
 * Handles hashtag search API results while editing a post, choosing the branch from kind fixed at
 * construction: kind 0 treats the argument as an ApiErrorResult, logs it and shows a simple
 * message only when it carries error data; any other kind treats it as an ApiError, logs it and
 * shows a message dialog.
 */
package app.ui.support

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showMessageDialog
import app.date.showSimpleMessage
import com.zensavio.dope_f.ui.fragments.PostEditFragment_
import app.log.Logger2

/**
 * 投稿編集時のハッシュタグ検索Api結果処理クラス
 *
 */
class PostEditResultHandler(private val fragment: PostEditFragment_, private val kind: Int) :
    Function1<Any, Unit> {
    override fun invoke(p1: Any) {

        when (kind) {

            0 -> { // ハッシュタグ検索Apiの失敗

                // The cast throws ClassCastException if the payload type doesn't match kind, so
                // callers must pair them.
                val it = p1 as ApiErrorResult
                Logger2.log("投稿編集時ハッシュタグ検索Apiが失敗 : $it")

                if (it.errorData != null) {

                    showSimpleMessage(fragment.requireActivity(), it.getMessage())
                }
            }

            else -> { // ハッシュタグ検索Apiの通信エラー

                val it = p1 as ApiError
                Logger2.log("投稿編集時ハッシュタグ検索Apiが通信エラー : $it")
                showMessageDialog(fragment.requireContext(), fragment.requireActivity(), it.getUserMessage())
            }
        }
    }
}

/*
 * Handles the post screen's dialog and API result callbacks, choosing the branch by the integer
 * kind fixed at construction. Kind 3 receives a raw result, clears the loading flag and sends it
 * through handleApiResult to a CallbackDispatcher and to new handlers of kinds 1 and 2. The other
 * failure branches log details and then show a short message or a dialog on the fragment's
 * activity. The parameter is cast without checks, so each kind must be given the type its branch
 * expects or a ClassCastException follows.
 */
package app.ui.support

import androidx.lifecycle.viewModelScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.callbacks.CallbackDispatcher
import app.date.showMessageDialog
import app.date.showSimpleMessage
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.ui.fragments.PostFragment_
import kotlinx.coroutines.launch
import app.log.Logger2
import app.api.error.handleApiResult
import retrofit2.Response
import app.util.ArgsHelper

// One class serves several callbacks of the post screen; kind selects which one.
class PostFragmentHandler(
    private val fragment: PostFragment_,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            // Kind 0 ignores its parameter and only opens the cancel dialog.
            0 -> {
                fragment.showCancelDialog()
            }
            1 -> {
                // Kind 1 takes an ApiErrorResult; nothing is shown when errorData is null, and
                // otherwise errorData's message wins over getMessage().
                val it = param as ApiErrorResult
                Logger2.log(
                    ArgsHelper.NavArgsHelper.describe(
                        it,
                        "it",
                        "profileApiが失敗: ",
                        it
                    )
                )
                it.errorData?.let { data ->
                    Logger2.log("profileApiが失敗: ${data.statusCode}")
                    Logger2.log("profileApiが失敗: ${data.message}")
                    Logger2.log("profileApiが失敗: ${it.getMessage()}")
                    showSimpleMessage(
                        fragment.requireActivity(),
                        data.message ?: it.getMessage()
                    )
                }
            }
            2 -> {
                // Kind 2 takes an ApiError, logs it and always shows getUserMessage() in a dialog.
                val it = param as ApiError
                Logger2.log(
                    ArgsHelper.NavArgsHelper.describeError(
                        it,
                        "it",
                        "profileApiが失敗: "
                    )
                )
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }
            3 -> {
                // Generic types are erased, so this cast only checks that param is a Result; the
                // loading flag is cleared next, before success or failure is known.
                val response = param as Result<Response<Any>>
                fragment.viewModel.isLoading.set(false)
                // The handlers of kinds 1 and 2 are passed here, so whatever handleApiResult hands
                // them must be an ApiErrorResult and an ApiError respectively.
                response.handleApiResult(
                    CallbackDispatcher(8, response, fragment),
                    PostFragmentHandler(fragment, 1),
                    PostFragmentHandler(fragment, 2)
                )
            }
            4 -> {
                // Kind 4 clears the loading flag first, so it is reset even when errorData is null
                // and nothing is shown.
                val it = param as ApiErrorResult
                fragment.viewModel.isLoading.set(false)
                it.errorData?.let { data ->
                    Logger2.log("postSnsApiが失敗: ${data.statusCode}")
                    Logger2.log("postSnsApiが失敗: ${data.message}")
                    Logger2.log("postSnsApiが失敗: ${it.getMessage()}")
                    // For just these two status codes the client's post token is overwritten and a
                    // PostTokenRefresher is launched in the view model's scope, so the refresh is
                    // tied to the view model rather than this callback and runs alongside the
                    // message below.
                    if (data.statusCode == 30_000 || data.statusCode == 30_010) {
                        RetrofitClient.updatePostToken("")
                        val model = fragment.viewModel
                        model.viewModelScope.launch {
                            PostTokenRefresher(model).run()
                        }
                    }
                    showSimpleMessage(
                        fragment.requireActivity(),
                        data.message ?: it.getMessage()
                    )
                }
            }
            5 -> {
                // Kind 5 matches kind 2, but also clears the loading flag and logs only the user
                // message.
                val it = param as ApiError
                fragment.viewModel.isLoading.set(false)
                Logger2.log("postSnsApiがエラー: ${it.getUserMessage()}")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }
            6 -> {
                // Kind 6 differs from kind 1 in its log prefix and in showing getMessage() even
                // when errorData carries its own message.
                val it = param as ApiErrorResult
                Logger2.log(
                    ArgsHelper.NavArgsHelper.describe(
                        it,
                        "it",
                        "投稿時ハッシュタグ検索Apiが失敗 : ",
                        it
                    )
                )
                if (it.errorData != null) {
                    val msg = it.getMessage()
                    showSimpleMessage(fragment.requireActivity(), msg)
                }
            }
            else -> {
                // Every kind not listed above, 7 included, is treated as an ApiError; unlike kinds
                // 2 and 5, this branch passes requireContext() as the dialog's first argument.
                val it = param as ApiError
                Logger2.log(
                    ArgsHelper.NavArgsHelper.describeError(
                        it,
                        "it",
                        "投稿時ハッシュタグ検索Apiが通信エラー : "
                    )
                )
                showMessageDialog(
                    fragment.requireContext(),
                    fragment.requireActivity(),
                    it.getUserMessage()
                )
            }
        }
        return Unit
    }
}

/** The post screen's API callbacks are also built under this name. */
typealias PostFragmentAction = PostFragmentHandler

/*
 * Routes the favorite-register result by mId: with 0 the argument is the request's Result, which
 * is logged and passed to handleApiResult. Any other id treats the argument as an ApiError and
 * shows its user message in a dialog.
 */
package app.ui.support

import app.api.error.ApiError
import app.date.showMessageDialog
import app.log.Logger2
import app.api.error.handleApiResult
import retrofit2.Response

class FavoriteRegisterCallback(
    private val fragment: TimeLineFragment,
    private val mId: Int
) :
    Function1<Any, Unit> {
    override fun invoke(result: Any) {
        when (mId) {
            0 -> {
                // お気に入り登録Apiの返却コールバック
                val response = result as Result<Response<Any>>
                Logger2.log("お気に入り登録Apiが返却: $response")
                // Success and error responses go to SnsActionCallback ids 27 and 28. The
                // self-instance with id 1 falls into the else branch, so it must receive an
                // ApiError.
                handleApiResult(
                    response,
                    SnsActionCallback(fragment, 27),
                    SnsActionCallback(fragment, 28),
                    FavoriteRegisterCallback(fragment, 1)
                )
            }
            else -> {
                // お気に入り登録Apiネットワークエラーコールバック
                val apiError = result as ApiError
                Logger2.log("お気に入り登録Apiが失敗: $apiError")
                showMessageDialog(
                    fragment.requireActivity(),
                    fragment.requireActivity(),
                    apiError.userMessage
                )
            }
        }
    }
}

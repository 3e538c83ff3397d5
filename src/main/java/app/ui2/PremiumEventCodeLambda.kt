/*
 * Callback whose pageType decides what its single argument is and how it is handled on the
 * event-code screen. 0 draws a divider on a DrawScope, 1 and 2 turn API failures into confirm
 * dialogs, and any other value passes an API Result to handleApiResult. That default branch builds
 * new instances with pageType 1 and 2 as the error handlers, so the class acts both as the result
 * dispatcher and as its own failure handlers. The argument's type must match pageType or the cast
 * throws.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.api.error.ApiErrorResult
import app.api.error.ApiError
import app.callbacks.CallbackDispatcher
import app.date.showConfirmDialog
import app.log.Logger2
import app.util.ResourceHelper
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.paradoxtribe.R
import app.api.error.handleApiResult
import retrofit2.Response

// PremiumEventCodeActivity
class PremiumEventCodeLambda(
    val activity: PremiumEventCodeActivity,
    val pageType: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(pageType) {
            0 -> {
                val drawScope = p1 as DrawScope
                // Draws one 1-pixel line along the top edge, from x=0 to the full width at y=0, in
                // the divider colour.
                drawScope.drawLine(
                    color = Color(ResourceHelper.getColor(activity, R.color.color_divider)),
                    start = Offset(0f, 0f),
                    end = Offset(drawScope.size.width, 0f),
                    strokeWidth = 1f
                )
            }
            // PremiumEventCodeApi失敗時
            1 -> {
                val errorResult = p1 as ApiErrorResult
                // Logs the raw HTTP response's message.
                Logger2.log("PremiumEventCodeApiが失敗: ${errorResult.response.raw().message}")
                // Shows the server-supplied error message when present, or a fixed fallback
                // otherwise.
                val message = errorResult.errorData?.message ?: "通信に失敗しました"
                // The 0 passed to the dialog click handler marks this as the API-failure case, as
                // opposed to 1 for communication errors below.
                showConfirmDialog(activity, message = message, listener = PremiumEventDialogClick(activity, 0))
            }
            // PremiumEventCodeApi通信エラー
            2 -> {
                val apiError = p1 as ApiError
                Logger2.log("PremiumEventCodeApiが通信エラー: $apiError")
                val message = apiError.getUserMessage()
                showConfirmDialog(activity, message = message, listener = PremiumEventDialogClick(activity, 1))
            }
            // PremiumEventCodeApiの結果処理
            else -> {
                // Generics are erased, so at runtime only the Result type is checked. The Response
                // type argument is not.
                val response = p1 as Result<Response<Any>>
                handleApiResult(
                    result = response,
                    onSuccess = CallbackDispatcher(
                        kind = 3,
                        target = response,
                        argument = activity
                    ),
                    onApiError = PremiumEventCodeLambda(
                        activity = activity,
                        pageType = 1
                    ),
                    onCommError = PremiumEventCodeLambda(
                        activity = activity,
                        pageType = 2
                    ),
                    onFinally = EmptyAction.FIRST
                )
            }
        }
    }
}

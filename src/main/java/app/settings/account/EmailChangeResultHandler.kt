/*
 * Takes a one-shot API result for the confirm screen, consumes it and routes it through
 * handleApiResult to EmailConfirmCallback cases, with a ClearLoadingLambda as the finally step.
 * caseId 0 treats the result as an email update and uses callback cases 2, 3 and 4. Any other
 * caseId treats it as a resend and uses cases 5, 6 and 7.
 */
package app.settings.account

import app.date.OnceValue
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeConfirmFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import app.api.error.handleApiResult
import retrofit2.Response

class EmailChangeResultHandler(val fragment: EmailChangeConfirmFragment_, val model: AuthEmailViewModel, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> { // email update result
                (value as OnceValue<*>?)?.consume()?.let {
                    (it as Result<Response<Any?>>).handleApiResult(
                        onSuccess = EmailConfirmCallback(fragment, 2),
                        onApiError = EmailConfirmCallback(fragment, 3),
                        onCommError = EmailConfirmCallback(fragment, 4),
                        onFinally = ClearLoadingLambda(model, 0)
                    )
                }
            }
            else -> { // resend result
                (value as OnceValue<*>?)?.consume()?.let {
                    (it as Result<Response<Any?>>).handleApiResult(
                        onSuccess = EmailConfirmCallback(fragment, 5),
                        onApiError = EmailConfirmCallback(fragment, 6),
                        onCommError = EmailConfirmCallback(fragment, 7),
                        onFinally = ClearLoadingLambda(model, 1)
                    )
                }
            }
        }
    }
}

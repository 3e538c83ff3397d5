/*
 * Callbacks for the password registration screen, chosen by index. Index 0 handles the register
 * button click. It validates the form and launches register in the view lifecycle scope on the IO
 * dispatcher. Indices 1 to 3 are the handlers that PasswordRegisterBinder passes to
 * handleApiResult. Index 1 handles a response body, index 2 handles an ApiErrorResult, and any
 * other index handles an ApiError. Each of them shows a dialog or message on the fragment's
 * activity.
 */
package app.settings.account

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import app.date.showTitledDialog
import app.followusers.register
import app.login.DismissCallbackHandler
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordRegisterFragment_
import com.zensavio.paradoxtribe.R

internal class PasswordRegisterCallback(private val fragment: PasswordRegisterFragment_, private val index: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val v = value as View
                // A click on a disabled view is ignored.
                if (v.isEnabled) {
                    val model = fragment.binding.viewModel
                    if (model != null) {
                        // Every enabled click sets this to true, even when validation then fails.
                        val ob = model.isPasswordVisible
                        if (!ob.get()) {
                            ob.set(true)
                        }
                        // No request is sent unless the password is both valid and matched; if the
                        // view model is null, the check is skipped, but the null view model then
                        // stops the request below.
                        if (!model.isValid.get() || !model.isMatched.get()) {
                            return
                        }
                    }
                    val model2 = fragment.binding.viewModel
                    if (model2 != null) {
                        val password = model2.password.get()
                        // A null password sends no request.
                        if (password != null) {
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                // The view model is read again when the coroutine runs; if it is
                                // null by then, register is not called.
                                val m = fragment.binding.viewModel
                                if (m != null) {
                                    // Runs off the main thread and is cancelled along with the
                                    // view's lifecycle scope.
                                    withContext(Dispatchers.IO) { m.register(password) }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val response = value as CommonPaschResponse?
                if (response?.result ?: false) {
                    val message = DopefApplication.instance.getString(R.string.dialog_msg_register_password_success)
                    // No title is given; dismissing the dialog runs DismissCallbackHandler with
                    // index 8.
                    showTitledDialog(fragment.requireActivity(), null, message, DismissCallbackHandler(fragment, 8))
                } else {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        DopefApplication.instance.getString(R.string.msg_error_failed_password_register)
                    )
                }
            }
            2 -> {
                val throwable = value as ApiErrorResult
                // Codes 400 and 422 show the fixed registration-failure text; any other code shows
                // the error's own message.
                if (throwable.errorCode == 400 || throwable.errorCode == 422) {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        DopefApplication.instance.getString(R.string.msg_error_failed_password_register)
                    )
                } else {
                    showSimpleMessage(
                        fragment.requireActivity(),
                        throwable.message
                    )
                }
            }
            else -> {
                // The message shown is the error's userMessage.
                val throwable = value as ApiError
                showSimpleMessage(
                    fragment.requireActivity(),
                    throwable.userMessage
                )
            }
        }
    }
}

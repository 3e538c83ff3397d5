/*
 * Routes the nickname screen's API results and its submit click to UI actions, choosing the action
 * by the type given at construction. Registration error types show a message, and the
 * terms-agreement failure types log the error and clear the pre-register state. Type 6 takes the
 * value out of a one-time event and hands its Result to handleApiResult, together with new
 * instances of this class and of NicknameFragmentResetAction. Any type not listed treats its
 * argument as the clicked View and starts the nickname submission in the view's coroutine scope.
 */
package app.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.callbacks.CallbackDispatcher
import app.date.OnceValue
import app.date.showSimpleMessage
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

// type selects the callback: 0-3 show registration errors, 4/5 handle a failed
// terms agreement registration, 6 dispatches its result, others handle the submit click.
class NicknameFragmentCallback(
    private val fragment: SelectNickNameFragment_,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(error: Any?) {
        when (type) {
            0 -> {
                // The argument must be of the class this type expects, because a mismatched or
                // null value makes the cast throw.
                val errorData = error as ApiErrorResult
                // A 500 code shows the fixed already-registered-email string instead of the
                // server's text, and any other code shows errorData.message as it is.
                if (errorData.errorCode == 500) {
                    val activity = fragment.requireActivity()
                    showSimpleMessage(
                        activity,
                        DopefApplication.instance.getString(R.string.msg_error_failed_email_already_registered)
                    )
                } else {
                    val message = errorData.message
                    val activity = fragment.requireActivity()
                    showSimpleMessage(activity, message)
                }
            }
            1 -> {
                val errorData = error as ApiError
                val message = errorData.userMessage
                val activity = fragment.requireActivity()
                showSimpleMessage(activity, message)
            }
            2 -> {
                val errorData = error as ApiErrorResult
                val message = errorData.message
                val activity = fragment.requireActivity()
                showSimpleMessage(activity, message)
            }
            3 -> {
                val errorData = error as ApiError
                val message = errorData.userMessage
                val activity = fragment.requireActivity()
                showSimpleMessage(activity, message)
            }
            4 -> {
                val errorData = error as ApiErrorResult
                // The user sees no message here; the failure is only logged before the
                // pre-register state is cleared.
                Logger2.log("(新規登録時)利用規約同意登録Apiが失敗: $errorData")
                SelectNickNameBaseFragment.clearPreRegisterState(fragment)
            }
            5 -> {
                val errorData = error as ApiError
                Logger2.log("(新規登録時)利用規約同意登録Apiが失敗 $errorData")
                SelectNickNameBaseFragment.clearPreRegisterState(fragment)
            }
            6 -> {
                // A null event, or one whose consume() returns null, does nothing; the unchecked
                // cast assumes the payload is a Result wrapping a Retrofit Response.
                val event = error as OnceValue<*>?
                val result = event?.consume() as Result<Response<Any>>?
                if (result != null) {
                    // Success goes to CallbackDispatcher 18 with the result and the fragment, and
                    // the two error shapes go to types 4 and 5. Reset type 2 clears loading but
                    // leaves the submit button as it is.
                    handleApiResult(
                        result,
                        CallbackDispatcher(18, result, fragment),
                        NicknameFragmentCallback(fragment, 4),
                        NicknameFragmentCallback(fragment, 5),
                        NicknameFragmentResetAction(fragment, 2)
                    )
                }
            }
            else -> {
                val view = error as View
                // Clicks on a disabled view are ignored, and nothing happens if the binding has no
                // view model.
                if (view.isEnabled) {
                    val viewModel = fragment.binding.viewModel
                    if (viewModel != null) {
                        // isSaving is raised before validation, so it stays true even when the
                        // nickname is rejected below.
                        val submitted = viewModel.isSaving
                        if (!submitted.get()) {
                            submitted.set(true)
                        }
                        val nickName = viewModel.nickNameText.get()
                        // Both the validity flag and non-empty text are needed; for example, a
                        // valid flag with "" stops here.
                        if (viewModel.isNickNameValid.get() && !nickName.isNullOrEmpty()) {
                            // The values of nickNameHint, nickNameStatus and nickNameError are
                            // read now and passed as the submission's key, type and token.
                            val registerKey = viewModel.nickNameHint.get()
                            val registerType = viewModel.nickNameStatus.get()
                            val registerToken = viewModel.nickNameError.get()
                            // The submission is launched in the view lifecycle scope, so it is
                            // cancelled if the view is destroyed first.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                SelectNickNameSubmit.submit(fragment, registerKey, viewModel, nickName, registerToken, registerType)
                            }
                        }
                    }
                }
            }
        }
    }
}

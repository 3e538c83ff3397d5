/*
 * Handles the login screen's events through one callable whose action is picked by the case number
 * fixed at construction. Each case casts its argument to the type it expects, so a different type
 * throws. Error cases show the error's text with showSimpleMessage and call
 * LoginFragmentBase.resetLoginState. Click cases start the email login or the code check, open a
 * URL or navigate. OnceValue cases consume the value and hand it to
 * LoginFragmentBase.observeLoginResult. LoginResultHandler2 creates instances with cases 8, 9 and
 * 10.
 */
package app.login

import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.auth.viewmodel.emailLoginAction
import app.date.OnceValue
import app.date.showSimpleMessage
import app.ui.fadeOut
import app.util.ActivityHelper
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * LoginFragment各種メソッド（引数あり）を処理するクラス。
 */
class LoginFragmentHandler(private val fragData: LoginFragment_, private val case: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (case) {
            0 -> {
                (p1 as ApiError).also {
                    showSimpleMessage(fragData.requireActivity(), message = it.userMessage)
                    LoginFragmentBase.resetLoginState(fragData)
                }
            }

            // Login click: a disabled view is ignored, and the launched coroutine disables
            // btnLogin, so a tap on the disabled view does not start a second login.
            1 -> {
                (p1 as View).also { view ->
                    if (!view.isEnabled) return@also

                    val vm = fragData.binding.viewModel
                    val password = vm?.password?.get()
                    val authCode = vm?.authCode?.get()

                    // Nothing happens, and no message is shown, when the binding has no view model
                    // or either field is unset.
                    if (vm == null || password == null || authCode == null) return@also

                    // Launched in the view model's scope, so the request is not cancelled when the
                    // fragment's view goes away; that scope starts on the main thread at once,
                    // which lets the next line touch the view.
                    vm.viewModelScope.launch {
                        fragData.binding.btnLogin.isEnabled = false // 即時反映
                        fragData.binding.viewModel?.let { vm ->
                            withContext(Dispatchers.IO) {
                                // Runs on the IO dispatcher while the coroutine waits; the button
                                // is not re-enabled here.
                                vm.emailLoginAction(password, authCode)
                            }
                        }
                    }
                }
            }

            2 -> {
                (p1 as View).also {
                    ActivityHelper.openUrl(
                        fragData.requireActivity(),
                        DopefApplication.instance.getString(R.string.url_pasch_term_of_service),
                        false,
                        null
                    )
                    // 利用規約を開いたら同意ボタンを有効にする
                    fragData.binding.btnAgreeTermOfService.isEnabled = true
                    // White text marks the agree button as usable once the terms page has been
                    // opened.
                    fragData.binding.btnAgreeTermOfService.setTextColor(Color.parseColor("#FFFFFF"))
                }
            }

            3 -> {
                (p1 as View).also {
                    // Tied to the view's lifecycle, so the check is cancelled if the view is
                    // destroyed first.
                    fragData.viewLifecycleOwner.lifecycleScope.launch {
                        fragData.binding.viewModel?.verifyCode()
                    }
                }
            }

            4 -> {
                (p1 as View).also {
                    ActivityHelper.openUrl(
                        fragData.requireActivity(), DopefApplication.instance
                            .getString(R.string.url_password_forget),
                        false,
                        null
                    )
                }
            }

            5 -> {
                (p1 as View).also {
                    fragData.findNavController()
                        .navigate(R.id.action_loginFragment_to_FAQFragment_)
                }
            }

            // Case 6 needs a non-null OnceValue, while case 7 also accepts null. Either forwards
            // only a non-null consumed value, passing false here and true in case 7 as the last
            // argument.
            6 -> {
                (p1 as OnceValue<*>).consume()?.also {
                    LoginFragmentBase.observeLoginResult(fragData, it, false)
                }
            }

            7 -> {
                (p1 as OnceValue<*>?)?.consume()?.also {
                    LoginFragmentBase.observeLoginResult(fragData, it, true)
                }
            }

            // Cases 8 and 9 both handle a failed terms-agreement request, as the log text says.
            // They fade out blurViewAgree and reset before showing the message, using
            // ApiErrorResult.message in case 8 and ApiError.userMessage in case 9.
            8 -> {
                (p1 as ApiErrorResult).also {
                    Logger2.log(
                        StringBuilder().append("利用規約同意登録Apiが失敗: ")
                            .append(it.errorData).toString()
                    )
                    fragData.binding.blurViewAgree.fadeOut()
                    LoginFragmentBase.resetLoginState(fragData)
                    showSimpleMessage(fragData.requireActivity(), message = it.message)
                }
            }

            9 -> {
                (p1 as ApiError).also {
                    Logger2.log("利用規約同意登録Apiが失敗 $it")
                    fragData.binding.blurViewAgree.fadeOut()
                    LoginFragmentBase.resetLoginState(fragData)
                    showSimpleMessage(fragData.requireActivity(), message = it.userMessage)
                }
            }

            // Case 10 and any unlisted case behave alike: reset, then show userMessage.
            10 -> {
                (p1 as ApiError).also {
                    LoginFragmentBase.resetLoginState(fragData)
                    showSimpleMessage(fragData.requireActivity(), message = it.userMessage)
                }
            }

            else -> {
                (p1 as ApiError).also {
                    LoginFragmentBase.resetLoginState(fragData)
                    showSimpleMessage(fragData.requireActivity(), message = it.userMessage)
                }
            }
        }
    }
}

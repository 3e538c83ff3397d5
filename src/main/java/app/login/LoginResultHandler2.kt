/*
 * Routes login API results through a case-selected callable. Case 0 and any unlisted case consume
 * a OnceValue, cast it to Result<Response<Any?>> and pass it to handleApiResult with three
 * handlers. Case 0 uses ResponseHandler with LoginFragmentHandler cases 8 and 9; the others use
 * this class's cases 1 and 2 with LoginFragmentHandler case 10. Case 1 saves credentials and
 * navigates, and case 2 either resets or starts auto sign-in.
 */
package app.login

import androidx.lifecycle.lifecycleScope
import app.api.error.ApiErrorResult
import app.date.OnceValue
import app.date.showSimpleMessage
import app.ui2.ResponseHandler
import com.zensavio.dope_f.model.json.AuthDopeUserProfileResponseData
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import kotlinx.coroutines.launch
import retrofit2.Response
import app.api.error.handleApiResult

/**
 * LoginFragment各種メソッド（引数あり）を処理するクラス。
 */
class LoginResultHandler2(
    private val fragData: LoginFragment_, private val vm: LoginViewModel, case: Int
) : (Any?) -> Unit {
    private val case = case
    override fun invoke(p1: Any?) {
        when (case) {

            0 -> {
                (p1 as OnceValue<*>?)?.consume()?.also {
                    handleApiResult(
                        it as Result<Response<Any?>>,
                        ResponseHandler(it, fragData, 8, vm),
                        LoginFragmentHandler(fragData, case = 8),
                        LoginFragmentHandler(fragData, case = 9)
                    )
                }
            }

            1 -> {
                (p1 as AuthDopeUserProfileResponseData).also {
                    fragData.viewLifecycleOwner.lifecycleScope.launch {
                        // Saving and navigating happen only when vm.userName holds a value;
                        // otherwise the success is dropped without any message.
                        vm.userName.get()?.also { LoginFragmentBase.saveCredentialsAndNavigate(fragData, true, it) }
                    }
                }
            }

            2 -> {
                (p1 as ApiErrorResult).also {
                    // An error without errorData is handled like a missing status code.
                    val errorData = it.errorData
                    val errorCode = errorData?.statusCode
                    // Only status code 40000 leads to autoSignInCoroutine. For example, a code of
                    // 500, or no errorData at all, resets the login state and shows the message.
                    if (errorCode == null || errorCode != 40000) {
                        LoginFragmentBase.resetLoginState(fragData)
                        showSimpleMessage(fragData.requireActivity(), message = it.message)
                        return@also
                    }

                    fragData.viewLifecycleOwner.lifecycleScope.launch {
                        autoSignInCoroutine(vm, fragData)
                    }
                }
            }

            else -> {
                (p1 as OnceValue<*>?)?.consume()?.also {
                    handleApiResult(
                        it as Result<Response<Any?>>,
                        LoginResultHandler2(fragData, vm, 1),
                        LoginResultHandler2(fragData, vm, 2),
                        LoginFragmentHandler(fragData, case = 10)
                    )
                }
            }
        }
    }
}

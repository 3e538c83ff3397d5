/*
 * Acts as a callback that either applies a successful token response or reports a failed login,
 * depending on which constructor built it. On success it hands the token, user id and nickname to
 * loginTokenCoroutine in the view model's scope. On failure it puts an error string into
 * phoneNumber, shows that string and resets the fragment's login state.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.api.error.ApiErrorResult
import app.date.showSimpleMessage
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.AuthAccessTokenResponseData
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class LoginResultHandler : (Any?) -> Unit {
    val viewModel: LoginViewModel
    val isSnsLogin: Boolean
    val fragment: LoginFragment_
    // 0 handles a token response, 1 handles a login error
    val mode: Int

    constructor(viewModel: LoginViewModel, isSnsLogin: Boolean, fragment: LoginFragment_) {
        mode = 0
        this.viewModel = viewModel
        this.isSnsLogin = isSnsLogin
        this.fragment = fragment
    }

    /**
     * This constructor takes the same parameters as the other one in a different order, and that
     * order alone selects mode 1.
     */
    constructor(isSnsLogin: Boolean, viewModel: LoginViewModel, fragment: LoginFragment_) {
        mode = 1
        this.isSnsLogin = isSnsLogin
        this.viewModel = viewModel
        this.fragment = fragment
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val data = p1 as AuthAccessTokenResponseData?
            viewModel.phoneNumber.set(null)
            data?.let { d ->
                val token = d.token ?: return@let
                val userId = d.userId ?: return@let
                val nickname = d.nickname ?: return@let
                // isSnsLogin is passed as agreePolicy, so the input fields are cleared only for
                // SNS logins.
                viewModel.viewModelScope.launch { loginTokenCoroutine(isSnsLogin, token, fragment, viewModel, userId, nickname, d) }
            }
            }
            else -> {
                p1 as ApiErrorResult
                if (!isSnsLogin) {
                    viewModel.phoneNumber.set(DopefApplication.instance.getString(R.string.msg_error_failed_email_login))
                } else {
                    viewModel.phoneNumber.set(DopefApplication.instance.getString(R.string.msg_error_failed_sns_login))
                }
                viewModel.phoneNumber.get()?.let {
                    showSimpleMessage(fragment.requireActivity(), it)
                }
                LoginFragmentBase.resetLoginState(fragment)
            }
        }
    }
}

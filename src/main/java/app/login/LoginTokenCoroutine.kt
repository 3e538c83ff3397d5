/*
 * Applies a received access token by updating the HTTP client and the view model. It then either
 * fetches the profile or shows the policy-agreement overlay.
 */
package app.login

import app.auth.viewmodel.fetchProfileAction
import app.log.Logger2
import app.ui.fadeIn
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.json.AuthAccessTokenResponseData
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginTokenCoroutine(agreePolicy: Boolean, token: String, fragment: LoginFragment_, viewModel: LoginViewModel, userId: String, nickname: String, data: AuthAccessTokenResponseData,) {
    if (agreePolicy) {
        // Clearing the inputs touches views, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            clearLoginInputs(fragment)
        }
    }
    Logger2.log("[LOGIN_TOKEN] updated")
    RetrofitClient.updateAccessToken(token)
    fragment.binding.viewModel?.email?.set(token)
    viewModel.userIdText.set(userId)
    viewModel.userName.set(nickname)
    // A null isPolicyAgree counts as not agreed, so the overlay is shown instead of fetching the
    // profile.
    if (data.isPolicyAgree == true) {
        withContext(Dispatchers.IO) { viewModel.fetchProfileAction(userId) }
    } else {
        val blurView = fragment.binding.blurViewAgree
        blurView.fadeIn()
        viewModel.isLoading.set(false)
    }
}

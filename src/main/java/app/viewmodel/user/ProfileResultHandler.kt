/*
 * Applies a profile fetch outcome to the view model, with kind choosing how the argument is cast.
 * Kind 0 copies a successful response; other kinds show an error text and clear the copied fields.
 */
package app.viewmodel.user

import com.zensavio.dope_f.model.json.AuthPaschUserProfileResponseData
import com.zensavio.dope_f.ui.viewmodel.common.UserViewModel
import app.api.error.ApiError
import app.api.error.ApiErrorResult

class ProfileResultHandler(private val viewModel: UserViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Nothing changes when the response or its user is null; loading is set true and
            // nickname cleared only when a user exists.
            0 -> {
                (p1 as AuthPaschUserProfileResponseData?)?.also { data ->
                    data.user?.let {
                        viewModel.loading.set(true)
                        viewModel.nickname.set(null)
                        viewModel.selectedIndex.set(data.point)
                        // Point gets thousands separators under the default locale, e.g. 1234567
                        // becomes 1,234,567 in English; a null point stays null.
                        viewModel.phone.set(data.point?.let { "%,d".format(it) })
                        viewModel.email.set(it.email)
                        viewModel.password.set(it.nickname)
                        viewModel.enabled.set(it.twitterUser != null)
                        viewModel.agreed.set(it.awaUser != null)
                        viewModel.termsAccepted.set(it.hasPassword == true)
                        val hasTwitterLogin = it.twitterUser != null
                        // Email login needs hasPassword exactly true, so null counts as false,
                        // plus a non-null email.
                        val hasEmailLogin = it.hasPassword == true && it.email != null
                        // true when at least one of the two login methods is set up
                        viewModel.visible.set(hasEmailLogin && hasTwitterLogin || hasEmailLogin && !hasTwitterLogin || !hasEmailLogin && hasTwitterLogin)
                        viewModel.age.set(data.awaPoint?.achievedPoint)
                        viewModel.count.set(data.awaPoint?.limitPoint)
                    }
                }
            }
            1 -> (p1 as ApiErrorResult).message.also {
                viewModel.nickname.set(it)
                viewModel.loading.set(false)
                viewModel.password.set(null)
                viewModel.selectedIndex.set(null)
                viewModel.email.set(null)
            }
            else -> (p1 as ApiError).userMessage.also {
                viewModel.nickname.set(it)
                viewModel.loading.set(false)
                viewModel.password.set(null)
                viewModel.selectedIndex.set(null)
                viewModel.email.set(null)
            }
        }
    }
}

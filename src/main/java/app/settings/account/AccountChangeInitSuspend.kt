package app.settings.account

import app.viewmodel.user.fetchUserProfileJob
import com.zensavio.dope_f.ui.viewmodel.setting.AccountChangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspends until the user load (UserViewModel.loadUser's FetchUserProfileJob on the IO dispatcher)
 * returns, so it must be called from a coroutine.
 */
suspend fun accountChangeInitSuspend(model: AccountChangeViewModel) {
    withContext(Dispatchers.IO) { fetchUserProfileJob(model) }
}

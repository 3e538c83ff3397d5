package app.settings.account

import com.zensavio.dope_f.ui.viewmodel.setting.AccountChangeViewModel

/**
 * Suspends until loadUser returns, so it must be called from a coroutine.
 */
suspend fun accountChangeInitSuspend(model: AccountChangeViewModel) {
    model.loadUser()
}

/*
 * Registers the device token and returns the outcome as a Result rather than throwing.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.MainViewModel

/**
 * デバイストークン登録
 */
suspend fun registerDeviceTokenTask(
    viewModel: MainViewModel,
    deviceToken: String,
) = runCatching {
    viewModel.authRepository.registerDeviceToken(deviceToken)
}

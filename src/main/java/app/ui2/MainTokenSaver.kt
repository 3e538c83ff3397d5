/*
 * Runs registerDeviceTokenTask with the view model and token on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package app.ui2

import app.coroutine.jobs.registerDeviceTokenTask
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainTokenSaver(mainViewModel: MainViewModel, token: String) {
    withContext(Dispatchers.IO) { registerDeviceTokenTask(mainViewModel, token) }
}

/*
 * Starts fetchMasterJob in a new IO scope and returns at once; cancelling the caller does not
 * cancel the job.
 */
package app.login

import app.coroutine.jobs.fetchMasterJob
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun refreshLogin(
    vm: LoginViewModel
) {
    CoroutineScope(Dispatchers.IO).launch {
        fetchMasterJob(vm)
    }
}

/*
 * Calls the repository's userDelete and posts its result to deleteResultLiveData. The result is
 * caught by runCatching, so failures are posted instead of thrown.
 */
package app.followusers

import app.livedata.postResult
import com.zensavio.dope_f.ui.viewmodel.setting.UserDeleteViewModel

class UserDeleteTask(
    private val viewModel: UserDeleteViewModel
) {
    suspend fun run() {
        val liveData = viewModel.deleteResultLiveData
        val result = runCatching {
            viewModel.authRepository.userDelete()
        }
        liveData.postResult(result)
    }
}

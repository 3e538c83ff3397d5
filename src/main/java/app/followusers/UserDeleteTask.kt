package app.followusers

import app.livedata.BindingFields
import com.zensavio.dope_f.ui.viewmodel.setting.UserDeleteViewModel

class UserDeleteTask(
    private val viewModel: UserDeleteViewModel
) {
    suspend fun run() {
        val liveData = viewModel.userDeleteResult
        // Failures from userDelete are captured as a failed Result and posted instead of thrown.
        val result = runCatching {
            viewModel.authRepository.userDelete()
        }
        BindingFields.postResult(liveData, result)
    }
}

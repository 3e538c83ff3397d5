package app.session

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.coroutine.jobs.logoutJob
import app.date.clearSessionAction
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Logs out: the server session is closed (a failure there is ignored), the stored login and
 * tokens are cleared, and the login screen starts as the only activity of a fresh task.
 */
fun forceLogout(activity: Activity, viewModel: BaseViewModel) {
    viewModel.viewModelScope.launch {
        logoutJob(viewModel)
        clearSessionAction()
        val intent = Intent(activity, LoginActivity_::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}

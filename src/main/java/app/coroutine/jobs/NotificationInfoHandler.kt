package app.coroutine.jobs

import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.model.json.NotificationInfoResponseData
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import kotlinx.coroutines.launch

/** Stores the fetched notice times for the badges and tells the observers, in the view model's scope. */
fun handleNotificationInfo(viewModel: MainViewModel, data: NotificationInfoResponseData?) {
    viewModel.viewModelScope.launch { notificationBadgeSync(viewModel, data) }
}

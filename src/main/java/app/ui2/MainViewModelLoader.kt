/*
 * Fetches notification info for the main binding's view model on the IO dispatcher, and does
 * nothing when the binding has no view model.
 */
package app.ui2

import app.coroutine.jobs.fetchNotificationInfoTask
import app.databinding.MainActivityBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainViewModelLoader(theActivity: BaseMainActivity) {
	(theActivity.binding as MainActivityBaseBinding).viewModel?.let { withContext(Dispatchers.IO) { fetchNotificationInfoTask(it) } }
}

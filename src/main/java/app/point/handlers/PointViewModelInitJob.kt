/*
 * Loads the user, the event list and banner data into the view model, one step after another.
 */
package app.point.handlers

import app.points.BannerFetchTask
import app.points.PointBannerFetchCoroutine
import com.zensavio.dope_f.ui.viewmodel.point.PointViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ------------------------------------------------------------------
// Initialization Jobs / Callbacks
// ------------------------------------------------------------------

/**
 * Loads initial point-related data for the ViewModel.
 */
class PointViewModelInitJob(private val viewModel: PointViewModel) {
    suspend fun run() {
        viewModel.loadUser()
        viewModel.loadEventList(true)
        // Each withContext suspends until its block finishes, so the two banner fetches never
        // overlap.
        withContext(Dispatchers.IO) { app.points.PointBannerFetchCoroutine(viewModel) }
        withContext(Dispatchers.IO) { app.points.BannerFetchTask(viewModel).run() }
    }
}

/*
 * Fetches receivable missions through the view model on the fragment's binding, on the IO
 * dispatcher, and suspends until the fetch is done. Nothing runs when the view model is null.
 */
package app.mission

import kotlinx.coroutines.Dispatchers
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import kotlinx.coroutines.withContext
import mission.fetchMissionReceivable

suspend fun MissionFragment_.loadMissionTabs() {
    run {
        binding.viewModel?.let { model: MissionViewModel ->
            withContext(Dispatchers.IO) { model.fetchMissionReceivable() }
        }
    }
}

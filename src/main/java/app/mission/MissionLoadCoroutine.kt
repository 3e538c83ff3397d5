package app.mission

import N3.N_2
import com.zensavio.dope_f.ui.fragments.mission.MissionFragment_
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import kotlinx.coroutines.withContext
import mission.MissionReceivableFetch

suspend fun MissionFragment_.loadMissionTabs() {
    run {
        // Without a bound view model, nothing is fetched.
        binding.viewModel?.let { model: MissionViewModel ->
            withContext(N_2.b, MissionReceivableFetch(model, null))
        }
    }
}

package app.mission

import N3.N_2
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import kotlinx.coroutines.withContext
import mission.MissionReceivableFetch

suspend fun MissionViewModel.refreshMission() {
    // Same fetch as loadMissionTabs, started from the view model itself.
    withContext(N_2.b, MissionReceivableFetch(this, null))
}

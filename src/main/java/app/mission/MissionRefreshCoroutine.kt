/*
 * Runs fetchMissionReceivable on the IO dispatcher, so a caller on the main thread suspends
 * instead of blocking.
 */
package app.mission

import kotlinx.coroutines.Dispatchers
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import kotlinx.coroutines.withContext
import mission.fetchMissionReceivable

suspend fun MissionViewModel.refreshMission() {
    withContext(Dispatchers.IO) { fetchMissionReceivable() }
}

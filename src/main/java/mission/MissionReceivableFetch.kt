/*
 * Fetches receivable missions and passes the caught Result to errors through postResult.
 */
package mission

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import app.livedata.postResult

/**
 * 받을 수 있는 미션 조회
 */
suspend fun MissionViewModel.fetchMissionReceivable() {
    val result = runCatching { missionRepository.fetchMissionReceivable() }
    errors.postResult(result)
}

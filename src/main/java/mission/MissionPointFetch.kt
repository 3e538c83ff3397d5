/*
 * Fetches mission points for an optional date range and passes the caught Result to missionDetail
 * through postResult.
 */
package mission

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import app.livedata.postResult

/**
 * 미션 포인트 조회
 *
 * @param fromDate
 * @param toDate
 */
suspend fun MissionViewModel.fetchMissionPoint(fromDate: Int?, toDate: Int?) {
    enabled.set(true)
    val result = runCatching { missionRepository.fetchMissionPoint(fromDate, toDate) }
    missionDetail.postResult(result)
}

package mission

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import app.api.error.handleApiResult
import kotlinx.coroutines.CoroutineScope

/**
 * 1. 미션 step에 따른 로딩 UI 제어
 *  ㄴstep이 1보다 크면 started 플래그 set
 *  ㄴ그렇지않으면 enabled 플래그 set
 * 2. 콘텐츠 데이터 가져오기
 * 3. 각 성공, 오류, 예외상황에 따른 분기 제어
 */
suspend fun MissionViewModel.fetchMissionList(missionType: Int) {
    // A null step counts as step 1; above 1 raises started, otherwise enabled.
    val cs = step.get() ?: 1
    when {
        cs > 1 -> started.set(true)
        else -> enabled.set(true)
    }
    val result = runCatching { missionRepository.fetchMissions(missionType, cs) }

    result.handleApiResult(
        MissionStateHandler(0, this),
        // 성공
        MissionStateHandler(1, this),
        // 응답오류
        MissionStateHandler(2, this),
        // 예외
        {
            // Clears both flags, so this block need not know which one was set.
            started.set(false)
            enabled.set(false)
        }
    )
}

/** The list fetch as a coroutine block, for the view model's withContext(IO) call. */
fun missionListFetch(viewModel: MissionViewModel, missionType: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.fetchMissionList(missionType) }

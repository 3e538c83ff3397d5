/*
 * Loads the mission at index missionType on the given view model, and skips the load when
 * missionType is null.
 */
package app.mission

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel

suspend fun MissionListFragment.indexMission(viewModel: MissionViewModel) {
    missionType?.toInt()?.also { index ->
        viewModel.loadMission(index)
    }
}

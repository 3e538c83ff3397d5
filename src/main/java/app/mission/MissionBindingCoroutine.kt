/*
 * Loads the mission at index missionType through binding's view model, and skips the load when
 * either is null.
 */
package app.mission

suspend fun MissionListFragment.bindMission() {

    missionType?.toInt()?.also { index ->

        run {
            binding.viewModel?.loadMission(index)
        }
    }
}

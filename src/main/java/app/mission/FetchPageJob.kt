/*
 * Asks the view model to load missions for the fragment's set type.
 */
package app.mission

suspend fun MissionListFragment.fetchPage() {
    val missionType = missionType ?: return

    binding.viewModel?.loadMission(missionType)
}

package app.mission

import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel

/**
 * Resets the in-flight flags of a [MissionViewModel].
 *
 * Mode 0 sets [MissionViewModel.enabled] and [MissionViewModel.started] to false;
 * any other mode also posts false to [MissionViewModel.completed].
 *
 * @param viewModel  The [MissionViewModel] whose flags are reset.
 * @param mode       Which reset to perform.
 */
class ResetFlagsAction(
    private val viewModel: MissionViewModel,
    private val mode: Int
) :  () -> Unit {

    override fun invoke() {
        when (mode) {
            // Mode 0 leaves completed untouched.
            0 -> {
                viewModel.enabled.set(false)
                viewModel.started.set(false)
            }
            else -> {
                viewModel.enabled.set(false)
                viewModel.started.set(false)
                // postValue can be called off the main thread. Observers see false on a later
                // main-thread pass, after enabled and started are already false.
                viewModel.completed.postValue(false)
            }
        }
    }
}

/*
 * Loads the next page of missions when the list is scrolled to the bottom, then blocks further
 * loads for one second. The view model's paused flag must be false and its finished flag true.
 * Paused is set to true as soon as a load is launched, and it is cleared again after a 1000 ms
 * delay.
 */
package app.mission

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MissionScrollListener(
    val fragment: MissionListFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val viewModel = fragment.binding.viewModel ?: return

        // canScrollVertically(1) is false once the list bottom is reached; a null paused flag
        // skips loading.
        if (!recyclerView.canScrollVertically(1) && viewModel.paused?.get() == false) {
            val currentStep = viewModel.step?.get() ?: return
            val finished = viewModel.finished ?: return
            if (finished.get()) {
                // 次のページを読み込む
                viewModel.viewModelScope.launch {
                    val missionType = fragment.missionType ?: return@launch
                    // Step goes from 2 to 3, for example, before loadMission reads it.
                    fragment.binding.viewModel?.step?.set(currentStep + 1)
                    fragment.binding.viewModel?.loadMission(missionType)
                }

                // 1秒スクロールを制限
                viewModel.paused?.set(true)
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
                    delay(1000)
                    fragment.binding.viewModel?.paused?.set(false)
                }
            }
        }
    }
}

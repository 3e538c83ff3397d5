/*
 * Clears both timeline item lists, marks the view model as refreshing, hides the progress bar and
 * resets the header before asking for fresh data.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

suspend fun resetTimeline(host: SnsFragment, snsViewModel: SnsViewModel) {
    with(host) {
        timelineItems().clear()
        viewModel().isRefreshing = true
        viewModel().itemList.clear()
        viewModel().selectedLiveData.postValue(true)
        binding.progress.visibility = View.GONE
        resetHeader(null)
        snsViewModel.loadData(false)
    }
}

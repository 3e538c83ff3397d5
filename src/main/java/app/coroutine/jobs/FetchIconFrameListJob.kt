/*
 * Fetches the icon frame list through the view model's repository, capturing any exception, and
 * posts the resulting Result to frames.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel

import app.livedata.postResult

internal suspend fun fetchIconFrameListJob(
    viewModel: FrameSelectionViewModel
) {
    val result = runCatching {
        viewModel.repository.fetchIconFrameList()
    }
    viewModel.frames.postResult(result)
}

package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel

import livedata.LiveDataResults

internal suspend fun fetchIconFrameListJob(
    viewModel: FrameSelectionViewModel
) {
    // Thrown exceptions are wrapped into the Result posted to frames.
    val result = runCatching {
        viewModel.repository.fetchIconFrameList()
    }
    LiveDataResults.setResult(viewModel.frames, result)
}

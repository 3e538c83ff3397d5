package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel

import livedata.LiveDataResults

internal suspend fun fetchIconImageListJob(
    viewModel: IconSelectionViewModel
) {
    // Thrown exceptions are wrapped into the Result posted to icons.
    val result = runCatching {
        viewModel.repository.fetchIconImageList()
    }
    LiveDataResults.setResult(viewModel.icons, result)
}

/*
 * Fetches the icon image list through the view model's repository, capturing any exception, and
 * posts the resulting Result to icons.
 */
package app.coroutine.jobs

import com.zensavio.dope_f.ui.viewmodel.IconSelectionViewModel

import app.livedata.postResult

internal suspend fun fetchIconImageListJob(
    viewModel: IconSelectionViewModel
) {
    val result = runCatching {
        viewModel.repository.fetchIconImageList()
    }
    viewModel.icons.postResult(result)
}

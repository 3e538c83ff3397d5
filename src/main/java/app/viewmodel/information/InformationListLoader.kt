/*
 * Loads one page of the information list: it sets a view model flag from the page number, then
 * passes the caught fetch result to handleApiResult with the view model's handlers.
 */
package app.viewmodel.information

import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import app.info.FanClubNewsResultHandler
import app.info.ViewModelResetAction
import app.api.error.handleApiResult
import kotlinx.coroutines.CoroutineScope

suspend fun informationListLoader(viewModel: InformationViewModel) {
    /**
     * 取得するページ番号
     */
    val page = viewModel.page.get() ?: 0
    // A null page counts as 0; page 0 is a fresh load, so hasMore is set true, while any later
    // page only marks refreshing.
    if (page > 0) {
        viewModel.refreshing.set(true)
    } else {
        viewModel.hasMore.set(true)
    }

    handleApiResult(
        runCatching { viewModel.newsRepository.fetchAppInformationList(page) },
        FanClubNewsResultHandler(viewModel, 2),
        FanClubNewsResultHandler(viewModel, 3),
        FanClubNewsResultHandler(viewModel, 4),
        ViewModelResetAction(viewModel, 1)
    )
}

/** The list load as a coroutine block, for the view model's withContext(IO) call. */
fun informationListLoaderBlock(viewModel: InformationViewModel): suspend CoroutineScope.() -> Unit =
    { informationListLoader(viewModel) }

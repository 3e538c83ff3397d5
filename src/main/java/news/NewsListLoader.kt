package news

import app.api.error.handleApiResult
import com.zensavio.dope_f.model.json.NewsResponseData
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel
import kotlinx.coroutines.CoroutineScope

/** News items asked for in one page. */
const val NEWS_PAGE_LIMIT = 20

/**
 * Loads the page in the view model's page for one tag (null: every tag). Page 1 starts the list
 * over; later pages are added to it. pageSize takes the last page number the server reports.
 * keyword is the list's error message, which the binding shows in place of the list while it is
 * not null: a loaded page clears it.
 */
suspend fun loadNewsList(viewModel: NewsViewModel, categoryId: Int?) {
    val page = viewModel.page.get() ?: 1
    handleApiResult(
        runCatching { viewModel.newsRepository.fetchNews(categoryId, page, NEWS_PAGE_LIMIT) },
        { data: NewsResponseData? ->
            if (page <= 1) viewModel.items.clear()
            data?.list?.let { viewModel.items.addAll(it) }
            viewModel.pageSize.set(data?.paging?.last ?: page)
            viewModel.keyword.set(null)
            viewModel.newsList.postValue(ArrayList(viewModel.items))
        },
        onFinally = { viewModel.refreshing.set(false) }
    )
}

/** The list load as a coroutine block, for the view model's withContext(IO) call. */
fun newsListLoader(viewModel: NewsViewModel, categoryId: Int?): suspend CoroutineScope.() -> Unit =
    { loadNewsList(viewModel, categoryId) }

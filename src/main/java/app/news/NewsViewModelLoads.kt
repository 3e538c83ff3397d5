package app.news

import app.api.error.handleApiResult
import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

/** Loads the view model's current page of the news of one tag (null: every tag). */
suspend fun NewsViewModel.loadNewsPage(categoryId: Int?) {
    loadNews(categoryId)
}

/**
 * Asks the news server for its tag list once the tab screen opens. A failed call posts the error
 * kind's ordinal to errors, which the tab screen consumes once.
 */
suspend fun NewsViewModel.news() {
    handleApiResult(
        runCatching { newsRepository.fetchNewsTag() },
        { _: Any? -> },
        onCommError = { errors.postValue(OnceValue(it.kind.ordinal)) }
    )
}

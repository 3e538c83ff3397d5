package app.news

import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

/**
 * Requests the news of the list's tag (newsType), which may be null.
 */
suspend fun fetchNews(viewModel: NewsViewModel, fragment: NewsListFragment_) {
    viewModel.loadNewsPage(fragment.newsType)
}

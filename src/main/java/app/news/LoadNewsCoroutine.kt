/*
 * Runs the news view model's news() call on the IO dispatcher and suspends until it returns.
 */
package app.news

import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadNews(viewModel: NewsViewModel) {
    withContext(Dispatchers.IO) { viewModel.news() }
}

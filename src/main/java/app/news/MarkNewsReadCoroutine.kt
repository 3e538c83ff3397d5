/*
 * When the navigation arguments carry a news item id, this sets enabled on the details view model
 * and starts newsEmotion for that id.
 */
package app.news

import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun markNewsRead(fragment: NewsDetailsFragment, viewModel: NewsDetailsViewModel) {
    fragment.safeArgs.newsItem?.id?.let { newsId ->
        viewModel.enabled.set(true)
        // The new scope is not bound to the fragment lifecycle, so the call keeps running after
        // the view is gone.
        CoroutineScope(Dispatchers.IO).launch { viewModel.newsEmotion(newsId.toInt()) }
    }
}

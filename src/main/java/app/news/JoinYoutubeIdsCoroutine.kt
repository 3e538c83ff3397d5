/*
 * Joins the YouTube ids into one comma-separated string, so ids a and b become "a,b", and passes
 * it to newsYoutube on the IO dispatcher.
 */
package app.news

import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun joinYoutubeIds(fragment: NewsDetailsFragment, youTubeIdList: List<String>) {
    fragment.binding.viewModel?.let { newsDetailsViewModel ->
        val idLists: String = youTubeIdList.joinToString(",")
        withContext(Dispatchers.IO) {
            newsDetailsViewModel.newsYoutube(idLists)
        }
    }
}

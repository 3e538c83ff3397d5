package app.news

import androidx.navigation.NavDirections
import com.zensavio.dope_f.model.json.NewsItem

/** Where the news list leads. */
object NewsListFragmentDirections {
    /** The details of one news item; priorTag -1 means no tag comes first. */
    fun toNewsDetailsFragment(newsItem: NewsItem?, priorTag: Int = -1): NavDirections =
        NewsDetailsAction(priorTag, newsItem)
}

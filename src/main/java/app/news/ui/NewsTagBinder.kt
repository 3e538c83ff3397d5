/*
 * Fills a news row's tag view. It first sets the "new" mark from the result of
 * BadgeUtils.isAfterStoredTime on the item's date and the stored news-open key. When the item has
 * tags, it then copies the adapter's tag settings and the tag list into the view.
 */
package app.news.ui

import app.date.BadgeUtils

import androidx.recyclerview.widget.RecyclerView

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.NewsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class NewsTagBinder(
    private val newsItem: NewsItem,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: NewsListAdapter
) {
    /**
     * The holder must be a NewsViewHolder or the cast throws. If the binding has no tagView,
     * nothing is applied.
     */
    suspend fun bind() {
        val tagItem = newsItem.tag?.item
        val flag1 = BadgeUtils.isAfterStoredTime(
            inputTime = newsItem.date,
            inputFormat = Constants.FormatPattern.Y_M_D_SLASH,
            key = PrefsDataStoreRepository.NEWS_OPEN_TIME
        )
        (holder as NewsViewHolder).binding.tagView?.apply {
            setIsDrawNew(flag1)
            if (tagItem == null) {
                // Without tags, the view is only redrawn, and its earlier tag data is kept.
                invalidate()
            } else {
                masterTagInfo = adapter.masterTagInfo
                priorTag = adapter.priorTag
                tagList = tagItem
            }
        }
    }

}

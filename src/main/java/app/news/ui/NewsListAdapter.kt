/*
 * Binds news items to rows. Each row shows the item's date split into year, month and day, and an
 * HTML-decoded title. An optional click callback is attached to the row. The tag badge is filled
 * in a coroutine on the fragment's view lifecycle scope, through NewsTagBinder. That binder reads
 * priorTag and masterTagInfo back from this adapter.
 */
package app.news.ui

import app.databinding.NewsTagBinding
import app.callbacks.CallbackDispatcher
import com.zensavio.dope_f.DopefApplication
import app.date.convertDateFormat
import app.date.DateFormats
import app.feed.DiffListAdapter
import app.ui.setDebouncedClickListener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.NewsItem
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_
import com.zensavio.paradoxtribe.R

import kotlinx.coroutines.launch

/**
 * priorTag and masterTagInfo are not used here and are only passed on to each row's tag view.
 */
class NewsListAdapter(val fragment: NewsListFragment_, val priorTag: Int?, val masterTagInfo: ArrayList<MasterData>?): DiffListAdapter() {

    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Both lists must hold only NewsItem, or the casts throw ClassCastException. Two items are
        // the same row when their ids match.
        val oldItem = oldList[oldItemPosition] as NewsItem
        val newItem = newList[newItemPosition] as NewsItem
        return oldItem.id == newItem.id
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newsItem = items[position] as NewsItem
        if (holder is NewsViewHolder) {
            with(holder.binding) {
                rootLayout.tag = newsItem.id

                // The date is parsed three times with the slash year-month-day pattern. Its year
                // goes to countText, its month goes into a formatted string in dateText, and its
                // day goes to titleText.
                newsItem.date?.let { date ->
                        countText.text = date.convertDateFormat(inputFormat = Constants.FormatPattern.Y_M_D_SLASH, outputFormat = Constants.FormatPattern.YEAR_ONLY)
                        dateText.text = DopefApplication.instance.getString(
                            R.string.label_news_list__date,
                            date.convertDateFormat(inputFormat = Constants.FormatPattern.Y_M_D_SLASH, outputFormat = Constants.FormatPattern.MONTH_ONLY))
                        titleText.text = date.convertDateFormat(inputFormat = Constants.FormatPattern.Y_M_D_SLASH, outputFormat = Constants.FormatPattern.DAY_ONLY)
                }
                // Entities are decoded before the HTML is parsed in compact mode, with no image
                // getter and no tag handler.
                newsItem.newsTitle?.let {
                    descriptionText.text = HtmlCompat.fromHtml(
                        DateFormats.decodeHtmlEntities(it),
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        null,
                        null
                    )
                }
                // When onItemClick is null, this bind attaches no click listener.
                onItemClick?.let {
                    rootLayout.setDebouncedClickListener(ViewClickLambda(it))
                }
            }
            // The coroutine is cancelled with the fragment's view lifecycle, so the tag binding
            // stops once the view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                NewsTagBinder(newsItem, holder, this@NewsListAdapter).bind()
            }

        }
    }

    /**
     * This must be set before rows are bound, or those rows get no click handler.
     */
    var onItemClick: CallbackDispatcher? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        NewsViewHolder(NewsTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

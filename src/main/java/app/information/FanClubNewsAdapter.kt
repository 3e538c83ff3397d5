/*
 * Binds fan club news items into date-and-title rows. onCreateViewHolder always creates an
 * InfoViewHolder from TagDateBaseBinding. onBindViewHolder fills it with the start date split into
 * year, month and day plus the title, tags the container with the item id, attaches the optional
 * click dispatcher and launches updateInfoTag on the fragment's view lifecycle scope. isSameItem
 * matches items by id for the DiffListAdapter base.
 */
package app.information

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.databinding.TagDateBaseBinding
import app.date.DateFormats
import app.feed.DiffListAdapter
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch

class FanClubNewsAdapter(private val fragment: InformationFragment_): DiffListAdapter() {
    /**
     * Optional; only rows bound while it is non-null get a click listener.
     */
    var itemClickListener: CallbackDispatcher? = null

    /**
     * Matching is by id alone, so an item whose title or date changed still counts as the same
     * item. Both lists must hold FanClubNewsListItem at these positions, since the entries are
     * cast.
     */
    override fun isSameItem(
        oldList: ArrayList<Any>,
        newList: List<Any>,
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        // Returns false when newItemPosition is past the end of newList rather than throwing.
        return if (newList.size > newItemPosition) {
            (oldList[oldItemPosition] as FanClubNewsListItem).id ==
                    (newList[newItemPosition] as FanClubNewsListItem).id
        } else {
            false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: FanClubNewsListItem = items[position] as FanClubNewsListItem
        when (holder) {
            is InfoViewHolder -> {
                val viewBinding = holder.binding
                // Stores the id on the clickable view so code that receives that view can tell
                // which item it shows.
                viewBinding.container.tag = item.id

                // startAt を年/月/日に分割して表示
                item.startAt?.let { original ->
                    val yearText = DateFormats.convertDateFormat(
                        original,
                        Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
                        Constants.FormatPattern.YEAR_ONLY
                    )

                    // All three parts parse startAt with the same Y_M_D_TIME_HYPHEN pattern and
                    // differ only in output pattern; only the month is then wrapped in the
                    // label_news_list__date string resource.
                    val monthText = DopefApplication.instance.getString(
                        R.string.label_news_list__date,
                        DateFormats.convertDateFormat(
                            original,
                            Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
                            Constants.FormatPattern.MONTH_ONLY
                        ),
                    )

                    val dayText = DateFormats.convertDateFormat(
                        original,
                        Constants.FormatPattern.Y_M_D_TIME_HYPHEN,
                        Constants.FormatPattern.DAY_ONLY
                    )

                    viewBinding.yearText.text = yearText
                    viewBinding.monthText.text = monthText
                    viewBinding.dayText.text = dayText
                }

                // タイトル
                viewBinding.titleText.text = item.title

                itemClickListener?.let { callback: CallbackDispatcher ->
                    viewBinding.container.setDebouncedClickListener(ViewClickWrapper(callback))
                }
                // The coroutine runs in the view lifecycle's scope, so it is cancelled when the
                // fragment's view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    updateInfoTag(item, holder)
                }
            }
        }
    }

    /**
     * viewType is ignored; every row uses the same layout, which is why onBindViewHolder handles
     * only InfoViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            TagDateBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(view)
    }
}

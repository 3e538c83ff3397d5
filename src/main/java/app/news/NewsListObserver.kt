/*
 * Handles each news list emitted for the list screen. When the view model's visible flag is set,
 * it builds the adapter with the tag and banner items, wires item clicks and attaches the paging
 * scroll listener. It also clears the visible and empty flags. Otherwise the list only goes to the
 * existing adapter. It then checks whether the app was opened for a news item and, if that id is
 * in the list, opens its details and clears the stored target.
 */
package app.news

import android.util.Log
import androidx.navigation.fragment.findNavController
import app.callbacks.CallbackDispatcher
import app.news.ui.NewsListAdapter
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.NewsItem
import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

class NewsListObserver(private val viewModel: NewsViewModel, val _this: NewsListFragment_) :
    (List<NewsItem>) -> Unit {
    override fun invoke(newsList: List<NewsItem>) {
        // Setup is guarded by this flag, which is cleared below through the binding's view model,
        // so later emissions skip straight to submitList.
        if (viewModel.visible.get()) {
            val newsType = _this.newsType
            val bannerItems = _this.binding.viewModel?.masterDataList
            val _newsListAdapter = NewsListAdapter(_this, newsType, bannerItems)

            _newsListAdapter.onItemClick =
                CallbackDispatcher(
                    20,
                    newsList,
                    _this,
                )

            _this.binding.viewModel?.visible?.set(false)
            _this.adapter = _newsListAdapter
            _this.binding.recyclerView.addOnScrollListener(_this.scrollListener)
            _this.binding.recyclerView.adapter = _this.adapter
            _this.binding.viewModel?.empty?.set(false)
        }
        // Runs on every emission, including the one that created the adapter; if no adapter was
        // ever set, the list is dropped.
        _this.adapter?.submitList(newsList)
        // Any exception from the lookup or navigation is logged and the launch target cleared, and the list stays on screen.
        try {
            // Open the news details when the app was started for a specific news item
            for (n in newsList) {
                if (DopefApplication.instance.lastKey == Constants.TransitionKey.NEWS.type) {
                    val targetNewsId = DopefApplication.instance.lastValue
                    // lastValue is parsed with toInt, so a non-numeric value throws
                    // NumberFormatException and ends in the catch below.
                    if (targetNewsId?.toInt() == n.id) {
                        _this.findNavController()
                            .navigate(
                                NewsListFragmentDirections.toNewsDetailsFragment(
                                    NewsItem(
                                        n.id,
                                        n.newsTitle,
                                        n.date,
                                        n.tag
                                    )
                                )
                            )
                        // Clearing the target after navigating keeps later emissions from opening
                        // the same details again.
                        DopefApplication.instance.lastKey = null
                        DopefApplication.instance.lastValue = null
                    }
                }
            }
        } catch (e: Exception) {
            Log.w("NewsListObserver", "Could not open news details", e)
            DopefApplication.instance.lastKey = null
            DopefApplication.instance.lastValue = null
        }
    }
}

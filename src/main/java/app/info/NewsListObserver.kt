/*
 * Receives the news list, and while enabled is set, builds and attaches a FanClubNewsAdapter
 * before submitting copies of the items. It then consumes a pending application-wide transition
 * that points to an information item. Finally it navigates to the detail of the news entry
 * selected in the view model.
 */
package app.info

import androidx.navigation.fragment.findNavController
import app.callbacks.CallbackDispatcher
import com.zensavio.dope_f.DopefApplication
import app.information.FanClubNewsAdapter
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel

class NewsListObserver(
    private val viewModel: InformationViewModel,
    private val fragment: InformationFragment_
): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val newsItems = it as List<FanClubNewsListItem>

        // enabled acts as a first-call flag: the adapter and scroll listener are attached once,
        // then enabled and error are cleared through the binding's view model.
        if (viewModel.enabled.get()) {
            val adapter = FanClubNewsAdapter(fragment)
            adapter.itemClickListener = CallbackDispatcher(15, newsItems, fragment)
            fragment.adapter = adapter
            fragment.binding.itemList.addOnScrollListener(fragment.scrollListener)
            fragment.binding.itemList.adapter = fragment.adapter
            fragment.binding.viewModel?.enabled?.set(false)
            fragment.binding.viewModel?.error?.set(false)
        }

        // 各要素をコピーした新しいリストを渡す
        fragment.adapter?.submitList(newsItems.map { it.copy() })


        run {
            try {
                if (DopefApplication.instance.lastKey == Constants.TransitionKey.APP_INFORMATION.type) {
                    if (DopefApplication.instance.lastValue != null && !DopefApplication.instance.lastValue!!.isEmpty()) {
                        // A non-numeric lastValue throws NumberFormatException, which the catch
                        // prints, leaving lastKey and lastValue set.
                        val infoId = DopefApplication.instance.lastValue?.toInt() ?: 0
                        newsItems.find { item ->
                            item.id == infoId
                        }?.let {
                            InformationFragment.handleItemClick(fragment, it)
                        }

                        // Both values are cleared only when lastValue was non-empty, whether or
                        // not a matching item was found.
                        DopefApplication.instance.apply {
                            lastKey = null
                            lastValue = null
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val selectedNews = viewModel.selectedNews.get()
        val item = newsItems.find { item ->
            item.id?.toString() == selectedNews
        }

        // selectedNews is cleared before navigating, and navigation needs both id and startAt. For
        // example, selectedNews "42" matches the item whose id is 42.
        item?.let {
            viewModel.selectedNews.set(null)
            it.id?.let { id ->
                it.startAt?.let { date ->
                    fragment.findNavController().navigate(InformationToDetailDirections(id, date))
                }
            }
        }
    }
}

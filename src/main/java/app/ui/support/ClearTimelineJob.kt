/*
 * Resets the search screen: it empties the results, posts loading true, hides the loading view,
 * clears the search field, then reloads topics.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel

suspend fun ClearTimelineJob(fragment: SearchFragment, viewModel: TimeLineViewModel) {
    fragment.searchItems.clear()
    fragment.getViewModel4().loadingLiveData.postValue(true)
    fragment.binding!!.loading.visibility = View.GONE
    fragment.binding!!.searchField.setText("")
    viewModel.loadTopic()
}

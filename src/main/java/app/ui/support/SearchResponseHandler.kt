package app.ui.support

import app.api.error.handleApiResult
import com.zensavio.dope_f.model.json.SearchSnsResponseData
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import retrofit2.Response

/**
 * Results of the search screen's two requests, by kind: 1 the post search, any other the hashtag
 * search. Errors go to the screen's error handlers (8 and 9 for posts, 11 and 12 for hashtags).
 */
class SearchResponseHandler(
    private val fragment: SearchResultFragment_,
    private val viewModel: TimeLineViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val result = value as Result<Response<Any>>
        when (kind) {
            1 -> handleApiResult(
                result,
                { data -> showPosts(data as SearchSnsResponseData?) },
                SearchResultCallback(fragment, 8),
                SearchResultCallback(fragment, 9),
            )
            else -> handleApiResult(
                result,
                SearchResultCallback(fragment, 10),
                SearchResultCallback(fragment, 11),
                SearchResultCallback(fragment, 12),
            )
        }
    }

    /** Appends the found posts to the list and shows it; the next page starts at the response's next time. */
    private fun showPosts(data: SearchSnsResponseData?) {
        val found = data?.sns.orEmpty()
        // The binding shows the no-result line (and hides the rest) while isLoading is set.
        viewModel.isLoading.set(found.isEmpty() && fragment.items.isEmpty())
        found.forEach { fragment.items.add(timelineItemOf(it)) }
        fragment.nextTime = data?.nextTime?.toLongOrNull()
        // The binding's showLoading shows the found posts' list (with its divider and heading).
        fragment.binding.showLoading = true
        fragment.binding.pageCount = data?.postCount
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.binding.timeline.adapter?.notifyDataSetChanged()
    }
}

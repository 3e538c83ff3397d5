/*
 * Serves as both observer and result handler for the news details screen, with the behaviour fixed
 * by mode at construction. Modes 1 and 3 unwrap a one-shot OnceValue and pass the Result to
 * handleApiResult, together with new instances of this class in mode 0 or 2 for the data and
 * NewsViewModelFlagCallback instances for the errors. Mode 0 fills the video list and sets liked.
 * Mode 2 renders the detail on the main thread inside the view lifecycle scope.
 */
package app.news

import app.date.OnceValue
import app.ui.support.SharedActionFunction
import androidx.lifecycle.lifecycleScope
import com.zensavio.dope_f.model.json.NewsDetailResponseData
import com.zensavio.dope_f.model.json.YoutubeResponseData
import com.zensavio.dope_f.model.json.YoutubeResponseItemData
import com.zensavio.dope_f.model.json.YoutubeResponseSnippetData
import com.zensavio.dope_f.ui.fragments.news.NewsDetailsFragment
import com.zensavio.dope_f.ui.viewmodel.news.NewsDetailsViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

// mode 0: shows the YouTube items
// mode 1: handles the YouTube result event
// mode 2: renders the loaded news detail
// mode 3: handles the news detail result event
class NewsDetailsCallback(
    private val fragment: NewsDetailsFragment,
    private val viewModel: NewsDetailsViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null value, or a response whose items are null, ends the call without touching
                // the list or liked.
                val youtubeResponseData = value as YoutubeResponseData? ?: return
                val items = youtubeResponseData.items ?: return
                // An empty list still shows one row whose snippet carries only the private-video
                // message, so the list is not left blank.
                if (items.isEmpty()) {
                    fragment.settingRecyclerView(
                        listOf(
                            YoutubeResponseItemData(
                                null,
                                YoutubeResponseSnippetData(null, null, fragment.getString(R.string.msg_video_private), null, null),
                            ),
                        ),
                    )
                } else {
                    fragment.settingRecyclerView(items)
                }
                // liked is set after either branch; the mode 0 and 1 error callbacks built in mode
                // 1 set it back to false.
                viewModel.liked.set(true)
            }

            1 -> {
                // Nothing is handled when the value is null or consume returns null.
                val flag = value as OnceValue<Result<Response<YoutubeResponseData>>>? ?: return
                flag.consume()?.let { res ->
                    res.handleApiResult(
                        NewsDetailsCallback(fragment, viewModel, 0),
                        NewsViewModelFlagCallback(viewModel, 0),
                        NewsViewModelFlagCallback(viewModel, 1)
                    )
                }
            }

            2 -> {
                val newsDetailResponseData = value as NewsDetailResponseData? ?: return
                // Launched on the main dispatcher in the view lifecycle scope because rendering
                // touches views, and the work is cancelled once the view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    renderNewsDetail(viewModel, fragment, newsDetailResponseData)
                }
            }

            else -> {
                // Every mode other than 0 to 2 lands here, not only 3; a SharedActionFunction with
                // action 13 is passed to handleApiResult as an extra handler.
                val flag = value as OnceValue<Result<Response<NewsDetailResponseData>>>? ?: return
                flag.consume()?.let { res ->
                    res.handleApiResult(
                        NewsDetailsCallback(fragment, viewModel, 2),
                        NewsViewModelFlagCallback(viewModel, 2),
                        NewsViewModelFlagCallback(viewModel, 3),
                        SharedActionFunction(viewModel, 13)
                    )
                }
            }
        }
    }
}

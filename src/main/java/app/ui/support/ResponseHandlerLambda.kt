/*
 * Turns a search-screen API result into UI updates. invoke casts its argument to a Result wrapping
 * a Retrofit Response, clears the loading flags, and passes the result to handleApiResult.
 * handleApiResult gets one callback for success, one for an API error and one for a communication
 * error.
 */
package app.ui.support

import androidx.lifecycle.lifecycleScope
import app.log.Logger2
import com.zensavio.dope_f.model.json.TopicResponseData
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

// variant 0 handles the topic response, any other value the hashtag search response
internal class ResponseHandlerLambda(
    private val fragment: SearchFragment,
    private val viewModel: TimeLineViewModel,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val response = p1 as Result<Response<TopicResponseData>>
                fragment.viewModel4.isLoading.set(false)
                viewModel.selectedLiveData.postValue(false)
                // Launched in the view lifecycle scope, so the scroll is cancelled if the view is
                // destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.recyclerViewUp()
                }
                Logger2.debug(
                    "topicApiが返却 : $response"
                )
                response.handleApiResult(
                    onSuccess = TopicLoadCallback(fragment, viewModel),
                    onApiError = ClickAction(fragment, 8),
                    onCommError = ClickAction(fragment, 9)
                )
            }

            else -> {
                val response = p1 as Result<Response<Any>>
                Logger2.debug(
                    "ハッシュタグ検索Apiが返却 : $response"
                )
                fragment.viewModel4.isLoading.set(false)
                viewModel.selectedLiveData.postValue(false)
                // The !! throws if the fragment's binding is null, so this branch needs the view
                // to exist.
                fragment.binding!!.setIsLoading(false)
                response.handleApiResult(
                    onSuccess = ClickAction(fragment, 10),
                    onApiError = ClickAction(fragment, 11),
                    onCommError = ClickAction(fragment, 12)
                )
            }
        }
    }
}

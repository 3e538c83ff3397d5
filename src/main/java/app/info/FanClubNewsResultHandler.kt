/*
 * Applies one outcome of the fan club news request to the view model, with kind choosing how the
 * payload is read. Kinds 0 and 1 only show an error message. Kind 2 merges a successful page into
 * the accumulated news items. Kind 3 and any other kind show an error and step the page counter
 * back by one.
 */
package app.info

import app.api.error.ApiError
import app.api.error.ApiErrorResult
import app.log.Logger2
import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.model.json.FanClubNewsResponseData
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import com.zensavio.paradoxtribe.R

class FanClubNewsResultHandler(
    private val viewModel: InformationViewModel,
    private val kind: Int
): (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val errorResult = it as ApiErrorResult
                viewModel.keyword.set(errorResult.getMessage())
            }
            1 -> {
                val error = it as ApiError
                viewModel.keyword.set(error.getUserMessage())
            }
            2 -> {
                val response = it as FanClubNewsResponseData?
                Logger2.e("fanCLubNewsApiが成功: $response")

                // paging.hasMore is written into empty; when it is absent, empty keeps its
                // previous value.
                response?.paging?.hasMore?.let {
                    viewModel.empty.set(it)
                }

                // Items are appended to newsItems rather than replacing it, so pages accumulate
                // across calls.
                response?.list?.forEach {
                    viewModel.newsItems.add(it)
                }

                // The check looks at the whole accumulated list, so an empty page after earlier
                // pages still posts the full list.
                if (viewModel.newsItems.isNullOrEmpty()) {
                    viewModel.keyword.set(DopefApplication.instance.getString(R.string.msg_information_no_data_found))
                } else {
                    viewModel.keyword.set(null)
                    viewModel.loadingResult.postValue(viewModel.newsItems)
                }
            }
            3 -> {
                val errorResult = it as ApiErrorResult
                Logger2.e("fanCLubNewsApiがエラー onResponseError: ${errorResult.getMessage()}")
                Logger2.e("fanCLubNewsApiがエラー onResponseError: ${errorResult.getErrorCode()}")
                viewModel.keyword.set(errorResult.getMessage())
                // Page 3 becomes 2 and page 0 stays 0; a null page is left untouched.
                viewModel.page.get()?.let {
                    var page = it
                    if (page > 0) {
                        page -= 1
                        viewModel.page.set(page)
                    }
                }
            }
            else -> {
                val error = it as ApiError
                Logger2.e("fanCLubNewsApiが失敗 onFailure: ${error.getUserMessage()}")
                viewModel.keyword.set(error.getUserMessage())
                viewModel.page.get()?.let {
                    var page = it
                    if (page > 0) {
                        page -= 1
                        viewModel.page.set(page)
                    }
                }
            }
        }
    }
}

/*
 * Fetches profile data and posts non-null data to eventLiveData. When forceReload is set, it then
 * registers the subscription again, using the stored purchase token and the view model's title as
 * the region.
 */
package app.coroutine.jobs

import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.api.error.handleApiResult
import kotlinx.coroutines.Dispatchers

suspend fun fetchProfileJob(viewModel: BaseViewModel, forceReload: Boolean) {
    val result = runCatching { viewModel.subscriptionRepository.fetchProfileMe() }
    handleApiResult(
        result,
        { data: ProfileResponseData? ->
            data?.let { viewModel.eventLiveData.postValue(it) }
            // With forceReload, a separate coroutine in viewModelScope does the registration, and
            // this function does not wait for it.
            if (forceReload) {
                viewModel.viewModelScope.launch {
                    val token = PrefsDataStoreRepository.read(
                        PrefsDataStoreRepository.GOOGLE_PURCHASE_TOKEN,
                        "",
                    ) as String
                    // A null title is turned into a string by orEmpty.
                    val region = viewModel.title.get().orEmpty()
                    // The registration job runs on the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        postRegistrationSubscriptionJob(viewModel, token, region)
                    }
                }
            }
        }
    )
}

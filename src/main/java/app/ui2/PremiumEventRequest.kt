package app.ui2

import com.zensavio.dope_f.model.repository.PremiumEventCodeRepository
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel

/** Who asks for the premium event codes: the logged-in user and this device. */
data class PremiumEventRequest(
    val userId: String,
    val email: String,
    val token: String,
    val data: Map<String, String>,
)

/**
 * Fetches the premium event codes and posts the response to eventLiveData. The server identifies
 * the user from the session, so [request] is not sent.
 */
suspend fun BaseViewModel.getPremiumEvent(request: PremiumEventRequest) {
    val response = runCatching { PremiumEventCodeRepository.fetchPremiumEventCode() }.getOrNull()
    response?.body()?.let { eventLiveData.postValue(it) }
}

/*
 * Ends the local session: removes the saved email, password, stored token and user name, sets
 * IS_FCM_TOPIC_API to true, and blanks both tokens held by RetrofitClient.
 */
package app.date

import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun clearSessionAction() {
    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.EMAIL)
    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.PASSWORD)
    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.ACCESS_TOKEN)
    PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_USER_NAME)
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.IS_FCM_TOPIC_API, true)
    RetrofitClient.updateAccessToken("")
    RetrofitClient.updatePostToken("")
}

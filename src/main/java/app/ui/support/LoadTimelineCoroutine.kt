/*
 * Coroutine body that reads the logged-in user id from preferences and asks the PostViewModel to
 * fetch that profile.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import kotlinx.coroutines.CoroutineScope

class LoadTimelineCoroutine(private val model: PostViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val prefsDataStoreRepository: PrefsDataStoreRepository =
            PrefsDataStoreRepository
        // A missing id falls back to "0", giving profile id 0. A stored non-numeric string makes
        // toLong throw NumberFormatException.
        val userId: String =
            prefsDataStoreRepository.read(prefsDataStoreRepository.LOGIN_USER_ID, "0")
        model.fetchProfileAsync(userId.toLong())
    }
}

/*
 * Removes the stored registering-nickname entry from the prefs data store when invoked.
 */
package app.login

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class ClearRegisteringNicknameCoroutine2 {
    suspend operator fun invoke() {
        PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_NICKNAME)
    }
}

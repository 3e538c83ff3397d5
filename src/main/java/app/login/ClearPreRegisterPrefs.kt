/*
 * Deletes the four pre-registration preference entries one after another; each remove is a
 * suspending call, so this must run inside a coroutine.
 */
package app.login

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

object ClearPreRegisterPrefs {
    suspend fun clear() {
        PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_EMAIL)
        PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_PASSWORD)
        PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_SNS_TYPE)
        PrefsDataStoreRepository.remove(PrefsDataStoreRepository.LOGIN_REGISTERING_SNS_TEMPORARY_TOKEN)
    }
}

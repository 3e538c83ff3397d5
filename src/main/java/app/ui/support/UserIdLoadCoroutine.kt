/*
 * Reads the login user id as a Long; unset gives 0, non-numeric throws.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loadUserId() = PrefsDataStoreRepository
    .read(key = PrefsDataStoreRepository.LOGIN_USER_ID, defaultValue = "0")
    .toLong()

/*
 * Reads the logged-in user's id, or "0" when none is stored.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loadLoginUserId(): String =
    PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.LOGIN_USER_ID,
        "0"
    )

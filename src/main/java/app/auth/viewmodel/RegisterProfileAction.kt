/*
 * Registers name and profile through authRepository and posts the Result to artists inside
 * OnceValue.
 */
package app.auth.viewmodel

import app.date.OnceValue
import com.zensavio.dope_f.ui.viewmodel.login.SelectFavoriteArtistViewModel

suspend fun SelectFavoriteArtistViewModel.registerProfileAction(
    name: String,
    profile: String
) {
    // Set before the call, so it is true while registration runs; nothing here resets it on
    // failure.
    listVisible.set(true)

    artists.postValue(
        OnceValue(
            runCatching {
                authRepository.registerProfile(
                    name, profile
                )
            }
        )
    )
}

/*
 * Writes the favorite entry's index to the preference key that holds the initial SNS view type;
 * SnsFavoriteClickListener runs it on the IO dispatcher.
 */
package app.ui.settings

import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

class SaveFavoriteViewTypeCoroutine() {
    suspend fun run() {
        PrefsDataStoreRepository.save(
            PrefsDataStoreRepository.SNS_INITIAL_VIEW_TYPE,
            Constants.SnsInitialViewType.FAVORITE.index
        )
    }
}

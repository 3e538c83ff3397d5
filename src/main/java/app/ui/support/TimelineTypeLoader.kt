/*
 * Does the same preference read, with default 0, but stores the value in MainObservingFragment's
 * stable field.
 */
package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

object TimelineTypeLoader {
    suspend fun load(owner: MainObservingFragment) {
        owner.stable = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.TIMELINE_CURRENT_TYPE,
            0
        )
    }
}

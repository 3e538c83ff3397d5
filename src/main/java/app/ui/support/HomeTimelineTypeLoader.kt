package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loadHomeTimelineType(target: ProfileMainFragment) {
    // Uses the same key as loadProfileTimelineType, with 0 passed as the default.
    target.currentTimelineType = PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.TIMELINE_CURRENT_TYPE,
        0
    )
}

/** [loadHomeTimelineType] as a block for `runBlocking`; the second argument is unused. */
fun HomeTimelineTypeLoader(target: ProfileMainFragment, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loadHomeTimelineType(target) }

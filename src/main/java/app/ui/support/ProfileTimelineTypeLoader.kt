package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun loadProfileTimelineType(target: MainFragment) {
    // Reads TIMELINE_CURRENT_TYPE, with 0 passed as the default.
    target.currentTimelineType = PrefsDataStoreRepository.read(
        PrefsDataStoreRepository.TIMELINE_CURRENT_TYPE,
        0
    )
}

/** [loadProfileTimelineType] as a block for `runBlocking`; the second argument is unused. */
fun ProfileTimelineTypeLoader(target: MainFragment, unused: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { loadProfileTimelineType(target) }

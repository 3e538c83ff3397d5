package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository

suspend fun saveTimelineTypeTask(type: Int) {
    // Maps the selected tab index to the stored timeline type
    val value = when (type) {
        0 -> 6
        1 -> 7
        2 -> 2
        3 -> 5
        else -> 6
    }
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.TIMELINE_CURRENT_TYPE, value)
}

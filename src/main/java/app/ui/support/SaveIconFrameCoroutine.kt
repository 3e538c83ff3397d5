package app.ui.support

import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_

suspend fun saveIconFrameSelection(fragment: IconAndFrameEditFragment_) {
    val iconId = fragment.args.profile?.iconId
    // With no icon id, the whole profile is pushed into both icon and frame data.
    if (iconId.isNullOrEmpty()) {
        fragment.iconAndFrameViewModel.iconProfileLiveData.value = fragment.args.profile
        fragment.iconAndFrameViewModel.frameProfileLiveData.value = fragment.args.profile
    }
    // A null id is stored as the text "null", since toString on null gives that.
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SELECTED_ICON_ID,
        fragment.args.profile?.iconId.toString()
    )
    PrefsDataStoreRepository.save(
        PrefsDataStoreRepository.SELECTED_FRAME_ID,
        fragment.args.profile?.frameId.toString()
    )
    with(AppConstants) {
        // The cast throws if the stored value is not a String; "All" applies when nothing is
        // stored.
        fragment.pageSize = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.SELECTED_ICON_FILTER_CONDITION_ID, "All"
        ) as String
        fragment.categoryFilter = PrefsDataStoreRepository.read(
            PrefsDataStoreRepository.ICON_FILTERED_LABEL, "All"
        ) as String
    }

}

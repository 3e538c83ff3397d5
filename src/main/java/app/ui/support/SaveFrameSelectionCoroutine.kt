/*
 * Stores the chosen frame id in the preferences repository. It then publishes a rebuilt
 * ProfileItem on iconViewModel.errorMessage, so observers receive the profile together with the
 * fragment's frame picks.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_

suspend fun FrameSelectionFragment_.saveFrameSelection(profileItem: ProfileItem?) {
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_FRAME_ID, selectedFrameId)

    // Each text field falls back to "" when profileItem or the field is null, so a null
    // profileItem still yields a full item. isPremium is true if either side is premium, for
    // example item false and fragment true gives true.
    iconViewModel.errorMessage.value = ProfileItem(
        userId = profileItem?.userId?:"",
        nickname = profileItem?.nickname?:"",
        twitterAccount = profileItem?.twitterAccount?:"",
        description = profileItem?.description?:"",
        titleId = profileItem?.titleId?:"",
        titleName = profileItem?.titleName?:"",
        favArtistId = profileItem?.favArtistId?:"",
        favArtistName = profileItem?.favArtistName?:"",
        bgId = profileItem?.bgId?:"",
        bgUrl = profileItem?.bgUrl?:"",
        iconId = profileItem?.iconId?:"",
        iconUrl = profileItem?.iconUrl?:"",
        iconBitmap = profileItem?.iconBitmap,
        frameId = selectedFrameId,
        frameUrl = selectedIconId,
        isIconFromDeviceMedia = profileItem?.isIconFromDeviceMedia,
        isPremium = profileItem?.isPremium == true || isPremium,
        isFrameSelected = true
    )
}

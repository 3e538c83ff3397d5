/*
 * Saves the chosen icon. It persists the selected icon id, loads the icon bitmap from the selected
 * URL, and publishes a new ProfileItem to the shared edit view model. The item copies the
 * remaining profile fields from the nav args, using empty strings wherever the arg or field is
 * null. It adds the icon, the premium flag, the current category and the title text.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_

suspend fun saveProfileIcon(fragment: IconSelectionFragment_,premium: Boolean) {
    val packCode = fragment.selectedIconId
    // The id is stored before the bitmap loads, so it stays persisted even if the loading suspends
    // or fails.
    PrefsDataStoreRepository.save(PrefsDataStoreRepository.SELECTED_ICON_ID, packCode)
    val searchQuery = fragment.selectedIconUrl
    val iconBitmap = IconSelectionBaseFragment.loadIconBitmap(fragment, searchQuery)
    fragment.iconAndFrameEditViewModel.selectedIcon.value =
        ProfileItem(
            fragment.getNavArgs().profileItem?.userId ?: "", fragment.getNavArgs().profileItem?.nickname ?: "", fragment.getNavArgs().profileItem?.description ?: "",
            fragment.getNavArgs().profileItem?.twitterAccount ?: "", searchQuery, packCode, iconBitmap = iconBitmap,
            isPremium = premium, bgUrl = fragment.getNavArgs().profileItem?.bgUrl ?: "",
            bgId = fragment.getNavArgs().profileItem?.bgId ?: "", titleId = fragment.getNavArgs().profileItem?.titleId ?: "",
            titleName = fragment.getNavArgs().profileItem?.titleName ?: "", favArtistId = fragment.getNavArgs().profileItem?.favArtistId ?: "",
            favArtistName = fragment.getNavArgs().profileItem?.favArtistName ?: "", filterConditionId = fragment.currentCategory,
            filterConditionLabel = fragment.binding.titleText.text.toString(),
            isSelectedIcon = true
        )

}

/** The icon screen reads its nav args through this getter. */
internal fun IconSelectionBaseFragment.getNavArgs() = navArgs

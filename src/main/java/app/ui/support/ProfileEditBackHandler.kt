/*
 * Handles the back press on the icon-and-frame edit screen. With mode 0 it leaves at once through
 * the fragment. With any other mode it first closes the footer blur sheet if that sheet is
 * expanded. Only when the sheet is not expanded does it ask for confirmation, then navigates back
 * to profile editing with a copy of the current profile.
 */
package app.ui.support

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.fragments.IconAndFrameEditFragment_
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.date.showNavigationDialog

/**
 * Passing true enables the callback from the moment it is created; the mode is fixed at
 * construction.
 */
class ProfileEditBackHandler(
    private val fragment: IconAndFrameEditFragment_,
    private val mode: Int
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (mode) {
            0 -> fragment.goBack()
            else -> {
                val f = fragment
                // Only the expanded state counts; a collapsed or hidden sheet falls through to the
                // dialog, so with the sheet open two back presses are needed to reach the dialog.
                val isBlur =
                    BottomSheetBehavior.from(f.binding.footerBlur).state == BottomSheetBehavior.STATE_EXPANDED

                if (isBlur) {
                    BottomSheetBehavior.from(f.binding.footerBlur).setState(BottomSheetBehavior.STATE_HIDDEN)
                } else {
                    // The profile is rebuilt field by field: missing text fields become empty
                    // strings, while the bitmap, media flag, frame fields and premium flag stay
                    // null when there is no profile item.
                    showNavigationDialog(
                        f.requireActivity(),
                        f.findNavController(),
                        BackToProfileEditDirections(
                            ProfileItem(
                                userId = f.profileViewModel.profileItem?.userId ?: "",
                                nickname = f.profileViewModel.profileItem?.nickname ?: "",
                                description = f.profileViewModel.profileItem?.description ?: "",
                                twitterAccount = f.profileViewModel.profileItem?.twitterAccount ?: "",
                                iconUrl = f.profileViewModel.profileItem?.iconUrl ?: "",
                                iconId = f.profileViewModel.profileItem?.iconId ?: "",
                                iconBitmap = f.profileViewModel.profileItem?.iconBitmap,
                                isIconFromDeviceMedia = f.profileViewModel.profileItem?.isIconFromDeviceMedia,
                                frameId = f.profileViewModel.profileItem?.frameId,
                                frameUrl = f.profileViewModel.profileItem?.frameUrl,
                                bgUrl = f.profileViewModel.profileItem?.bgUrl ?: "",
                                bgId = f.profileViewModel.profileItem?.bgId ?: "",
                                titleId = f.profileViewModel.profileItem?.titleId ?: "",
                                titleName = f.profileViewModel.profileItem?.titleName ?: "",
                                favArtistId = f.profileViewModel.profileItem?.favArtistId ?: "",
                                favArtistName = f.profileViewModel.profileItem?.favArtistName ?: "",
                                favArtistTeamId = f.profileViewModel.profileItem?.favArtistTeamId ?: "",
                                isPremium = f.profileViewModel.profileItem?.isPremium
                            )
                        ),
                        f.getString(R.string.dialog_msg_edit_cancel)
                    )
                }
            }
        }
    }
}

/** The back dialog copies the profile the screen was opened with. */
val IconAndFrameEditFragment.profileViewModel get() = navArgs

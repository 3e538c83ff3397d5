/*
 * Handles the system back press for several fragments that share BaseCameraFragment, with the
 * integer mode given at construction choosing the behaviour. Each branch casts host to one
 * concrete fragment type, so a mode paired with the wrong host throws ClassCastException. Mode 0
 * returns the cropped image. Mode 1 hands a rebuilt profile to the previous destination and pops.
 * Modes 2 and 3 close an expanded bottom sheet or else ask to cancel editing. Mode 4 defers to the
 * point screen. Any other mode restarts at the login activity in a new task.
 */
package app.ui.support

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.activities.LoginActivity_
import com.zensavio.dope_f.ui.fragments.CropImageFragment_
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_
import com.zensavio.dope_f.ui.fragments.MemberCardEditFragment_
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.fragments.point.PointFragment.Companion.onBottomSheetChanged
import com.zensavio.dope_f.ui.fragments.settings.UserDeleteCompleteFragment_

/**
 * Passing true to OnBackPressedCallback makes the callback enabled from the start, so it
 * intercepts back presses as soon as it is registered.
 */
internal class BackPressHandler(private val host: BaseCameraFragment, private val mode: Int) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (mode) {
            0 -> {
                val fragment = host as CropImageFragment_
                fragment.returnCroppedImage()
            }

            1 -> {
                val fragment = host as FrameSelectionFragment_
                val navController = fragment.findNavController()
                val previousStackEntry = navController.previousBackStackEntry
                // previousBackStackEntry is null when nothing sits below this destination, and
                // then no result is stored, but the pop below still runs.
                val savedStateHandle = previousStackEntry?.savedStateHandle
                if (savedStateHandle != null) {
                    // Text fields fall back to an empty string when the profile argument or the
                    // field is null, while the icon, frame, bitmap and device-media values stay
                    // nullable.
                    val userId = fragment.args.profileItem?.userId ?: ""
                    val nickName = fragment.args.profileItem?.nickname ?: ""
                    val twitterAccount = fragment.args.profileItem?.twitterAccount ?: ""
                    val description = fragment.args.profileItem?.description ?: ""
                    val titleId = fragment.args.profileItem?.titleId ?: ""
                    val titleName = fragment.args.profileItem?.titleName ?: ""
                    val favArtistId = fragment.args.profileItem?.favArtistId ?: ""
                    val favArtistName = fragment.args.profileItem?.favArtistName ?: ""
                    val bgId = fragment.args.profileItem?.bgId ?: ""
                    val bgUrl = fragment.args.profileItem?.bgUrl ?: ""
                    val iconId = fragment.args.profileItem?.iconId
                    val iconUrl = fragment.args.profileItem?.iconUrl
                    val frameId = fragment.args.profileItem?.frameId
                    val frameUrl = fragment.args.profileItem?.frameUrl
                    val iconBitmap = fragment.args.profileItem?.iconBitmap
                    val convertToBitmap = fragment.args.profileItem?.isIconFromDeviceMedia

                    val data = ProfileItem(
                        userId = userId,
                        nickname = nickName,
                        description = description,
                        twitterAccount = twitterAccount,
                        iconUrl = iconUrl,
                        iconId = iconId,
                        iconBitmap = iconBitmap,
                        isIconFromDeviceMedia = convertToBitmap,
                        frameId = frameId,
                        frameUrl = frameUrl,
                        bgUrl = bgUrl,
                        bgId = bgId,
                        titleId = titleId,
                        titleName = titleName,
                        favArtistId = favArtistId,
                        favArtistName = favArtistName
                    )
                    // Only a destination that reads this exact key from its own savedStateHandle
                    // will see the rebuilt profile.
                    savedStateHandle["returnOfFrameSelection"] = data
                }
                // Runs whether or not a result was stored, so back always leaves the frame
                // selection screen.
                navController.popBackStack()
            }

            2 -> {
                val fragment = host as MemberCardEditFragment_
                val bottomSheetBehavior = BottomSheetBehavior.from(fragment.binding.blurView)
                // Back presses take two steps while the sheet is open: the first hides the
                // expanded sheet, and only a later press with the sheet not expanded reaches
                // confirmCancel.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetBehavior.from(fragment.binding.blurView)
                        .setState(BottomSheetBehavior.STATE_HIDDEN)
                } else {
                    fragment.confirmCancel()
                }
            }

            3 -> {
                val fragment = host as ProfileEditFragment_
                val bottomSheetBehavior = BottomSheetBehavior.from(fragment.binding.avatarBlur)
                // Same two-step order as mode 2, but here hiding and the cancel prompt go through
                // the fragment's own methods.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.hideBottomSheet()
                } else {
                    fragment.showCancelDialog()
                }
            }

            4 -> {
                val fragment = host as PointFragment
                // Everything about this case is left to the PointFragment companion extension.
                fragment.onBottomSheetChanged()
                return
            }

            else -> {
                val fragment = host as UserDeleteCompleteFragment_
                val intent = Intent(fragment.requireActivity(), LoginActivity_::class.java)
                // NEW_TASK together with CLEAR_TASK empties the current task before login starts,
                // so back from login cannot return to the deleted-account screens.
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                fragment.requireActivity().startActivity(intent)
                return
            }
        }
    }
}

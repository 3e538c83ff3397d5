package app.ui.support

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.api.error.handleApiResult
import app.date.showSimpleMessage
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.json.TitleListResponseData
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The profile edit screen's handlers, by kind: 0 takes the icon and frame picked on the selection
 * screen, 1 is back, 2 opens the icon and frame screen, 3 opens the member card editor, 4 closes
 * the sheet, 5 asks before leaving, 8 takes the title list and 11 the result of saving.
 */
class ProfileEditCallback(private val fragment: ProfileEditFragment_, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as ProfileItem
                fragment.name = item.iconId
                fragment.bio = item.iconUrl.orEmpty()
                fragment.profileImage = item.iconBitmap
                fragment.link = item.frameId
                fragment.area = item.frameUrl
                fragment.viewModel.flag2.set(true)
                val request = Glide.with(fragment)
                val icon = item.iconBitmap
                // A picture of the user's own goes to the server encoded (imagePath), as the editor
                // does with one it is opened with.
                if (icon != null && item.isIconFromDeviceMedia == true) {
                    CoroutineScope(Dispatchers.Default).launch { saveProfileImage(fragment, icon) }
                }
                if (icon != null) request.load(icon).circleCrop().into(fragment.binding.avatarImage)
                else request.load(item.iconUrl).circleCrop().into(fragment.binding.avatarImage)
                Glide.with(fragment).load(item.frameUrl).into(fragment.binding.avatarFrameView)
            }
            2 -> fragment.findNavController().navigate(
                R.id.action_profile_edit_to_icon_and_frame_edit, bundleOf("profileItem" to fragment.navArgs.profileItem)
            )
            3 -> fragment.findNavController().navigate(ProfileEditToMemberCardEditDirections(fragment.navArgs.profileItem))
            4 -> fragment.hideBottomSheet()
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<Response<TitleListResponseData>>
                handleApiResult(result, TitleListHandler(result, fragment), { showSimpleMessage(fragment.requireContext(), it.errorMessage()) })
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as Result<Response<Any>>
                handleApiResult(
                    result,
                    { fragment.findNavController().navigate(ProfileEditToProfileDirections(null)) },
                    { showSimpleMessage(fragment.requireContext(), it.errorMessage()) },
                    { showSimpleMessage(fragment.requireContext(), it.errorMessage()) },
                )
            }
            else -> fragment.showCancelDialog()
        }
    }
}

/*
 * Profile edit screen built on BaseCameraFragment. onCreateView inflates binding and ties it to
 * the view lifecycle, so binding must not be read before that. The fragment holds the edited
 * fields, the original name and bio, the picked image and pending items. Its ProfileEditViewModel
 * is scoped to the fragment, and its input comes from navigation arguments.
 */
package app.ui.support

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.ProfileEditBinding
import app.date.showNavigationDialog
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.viewmodel.ProfileEditViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vision.ProfileEditDirections

@StabilityInferred(parameters = 0)
open class ProfileEditFragment : BaseCameraFragment(R.layout.fragment_profile_edit) {

    val navArgs: ProfileEditFragmentArgs by navArgs()
    val viewModel: ProfileEditViewModel by viewModels()
    val pendingItems = arrayListOf<ProfileItem>()

    lateinit var binding: ProfileEditBinding

    var name: String? = null
    var bio: String? = null
    var link: String? = null
    var area: String? = null
    var profileImage: Bitmap? = null

    var originalName = ""
    var originalBio = ""
    /** The picked picture, encoded, with its "jpg;" type mark. */
    var imagePath: String? = null
    /**
     * Sets the bottom sheet type back to NONE and hides the sheet on avatarBlur.
     * BottomSheetBehavior.from throws if that view has no such behavior.
     */
    fun hideBottomSheet() {
        binding.count = Constants.ProfileEditBottomSheetType.NONE.type
        BottomSheetBehavior.from(binding.avatarBlur).state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Passes the edit-cancel message and the cancel-edit navigation action to
     * showNavigationDialog.
     */
    fun showCancelDialog() {
        showNavigationDialog(
            requireActivity(),
            findNavController(),
            ProfileEditDirections.actionCancelEdit(),
            getString(R.string.dialog_msg_edit_cancel)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Each resume sets the bottom sheet type back to NONE; the method is final, so subclasses
     * cannot change this.
     */
    final override fun onResume() {
        super.onResume()

        binding.count = Constants.ProfileEditBottomSheetType.NONE.type
    }
}

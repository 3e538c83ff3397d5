/*
 * Shows a profile icon and frame with Glide and keeps state for a choice list, selected icon and
 * frame ids, and premium status. onCreateView must run before loadImages, because loadImages draws
 * into the binding that onCreateView creates. The frame view model comes from viewModels, scoped
 * to this fragment, and the icon view model from activityViewModels.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SingleChoiceItem
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ItemPhotoBinding
import com.bumptech.glide.Glide
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.ui.viewmodel.FrameSelectionViewModel
import com.zensavio.dope_f.ui.viewmodel.IconAndFrameEditViewModel
import com.zensavio.paradoxtribe.R

open class FrameSelectionFragment : SnsBaseFragment(R.layout.fragment_frame_selection) {

    lateinit var binding: ItemPhotoBinding

    val frameViewModel = viewModels<FrameSelectionViewModel>()
    val iconViewModel by activityViewModels<IconAndFrameEditViewModel>()


    val args by navArgs<FrameSelectionFragmentArgs>()
    var isPremium = false
    val items = arrayListOf<SingleChoiceItem>()
    var showFrames = true
    var selectedIconId: String = ""
    var selectedFrameId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frame_selection, container, false)
        // Ties data binding observers to the view's lifecycle, so they stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun loadImages(
        profileItem: ProfileItem?
    ) {
        // An icon URL and an icon bitmap may both be set. Both requests target the badge, and the
        // later bitmap request replaces the URL one.
        if (profileItem?.iconUrl!=null) {
            Glide.with(requireActivity()).load(profileItem.iconUrl).circleCrop().into(binding.badge)
        }

        if (profileItem?.iconBitmap!=null) {
            // The copy is immutable and ARGB_8888, so Glide works on a bitmap separate from the
            // one the profile item holds.
            val bitmap = profileItem.iconBitmap!!.copy(Bitmap.Config.ARGB_8888, false)
            Glide.with(requireActivity()).asBitmap().load(bitmap).circleCrop().into(binding.badge)
        }

        // A null isPremium on the item counts as not premium, but the fragment's own isPremium
        // flag can still allow the frame.
        if (profileItem?.frameUrl!=null && (profileItem.isPremium == true || isPremium)) {
            Glide.with(requireActivity()).load(profileItem.frameUrl).circleCrop().into(binding.photo)
        }
    }
}

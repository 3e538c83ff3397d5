package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.CropImageBinding
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.paradoxtribe.R

/**
 * The crop screen: shows the picked picture under a crop frame and hands the cropped part back to
 * the icon and frame editor.
 */
open class CropImageFragment : BaseCameraFragment(R.layout.fragment_crop_image) {
    lateinit var binding: CropImageBinding
    val args: CropImageFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_image, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Puts the cropped picture, as the item's icon bitmap, into the previous screen's saved state
     * under "returnOfCroppedImageView", then closes this screen.
     */
    fun returnCroppedImage() {
        val navController = findNavController()
        val item = (args.profileItem ?: ProfileItem()).copy(
            iconBitmap = binding.cropView.croppedBitmap,
            isIconFromDeviceMedia = true
        )
        navController.previousBackStackEntry?.savedStateHandle?.set("returnOfCroppedImageView", item)
        navController.popBackStack()
    }
}

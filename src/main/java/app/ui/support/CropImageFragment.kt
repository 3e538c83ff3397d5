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
 * Crops the picture chosen for the profile icon. The generated CropImageFragment_ wires the
 * buttons; the result goes back to the icon screen under "returnOfCroppedImageView".
 */
open class CropImageFragment : SnsBaseFragment(R.layout.fragment_crop_image) {

    lateinit var binding: CropImageBinding

    @get:JvmName("args")
    val args by navArgs<CropImageFragmentArgs>()

    fun getArgs(): CropImageFragmentArgs = args

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_image, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Stores the profile with the cropped picture as its icon in the previous entry and closes. */
    fun returnCroppedImage() {
        val navController = findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            val item = args.profileItem?.copy() ?: ProfileItem()
            item.iconBitmap = binding.cropView.croppedBitmap
            item.isIconFromDeviceMedia = true
            item.isSelectedIcon = true
            savedStateHandle["returnOfCroppedImageView"] = item
        }
        navController.popBackStack()
    }
}

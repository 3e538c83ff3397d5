/*
 * Hosts a picture preview screen on top of BaseCameraFragment. onCreateView inflates the pager
 * binding. previewIndex starts at 0 and pictureUrls starts empty.
 */
package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.PagerBinding as FragmentPicturePreviewBinding
import com.zensavio.paradoxtribe.R

open class PicturePreviewFragment : BaseCameraFragment(R.layout.fragment_picture_preview) {
    lateinit var binding: FragmentPicturePreviewBinding
    val navArgs: PicturePreviewFragmentArgs by navArgs()
    @JvmField
    var previewIndex = 0
    val pictureUrls: MutableList<Any> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPicturePreviewBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner set, data binding observes LiveData only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

/*
 * Handles one of several gallery-screen events, chosen by a case index fixed at construction, and
 * casts the incoming value to what that case expects. Cases 0 and 2 append loaded picture items to
 * the fragment's list and tell the adapter about the new range only. Case 1 takes a photo into a
 * newly created file. Case 3 writes the selected paths to the previous back-stack entry's saved
 * state and then returns. Any other index clears the selection and hides the root layout before
 * returning.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.GalleryPictureItem
import android.media.MediaActionSound
import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.navigation.fragment.findNavController

@Suppress("UNCHECKED_CAST")
class GalleryActionHandler(
    private val fragment: GalleryPictureFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val list = value as List<GalleryPictureItem>
                if (list.isNotEmpty()) {
                    // The size is read before adding, so it is the adapter position of the first
                    // new item. For example, 12 existing items plus 5 new ones notify positions 12
                    // to 16.
                    val pos = fragment.galleryPictureList.size
                    fragment.addGalleryItems(list)
                    val adapter = fragment.galleryPicturesAdapter
                    adapter.notifyItemRangeInserted(pos, list.size)
                }
            }

            1 -> {
                // No photo is taken while the capture use case is unset.
                val capture = fragment.imageCapture ?: return
                val photoFile = fragment.createFile(
                    fragment.pictureOutputDirectory,
                    "yyyyMMdd_HHmmss_SSS",
                    ".jpg",
                )
                val opts = ImageCapture.OutputFileOptions.Builder(photoFile).build()
                val sound = MediaActionSound().apply { load(MediaActionSound.SHUTTER_CLICK) }
                capture.takePicture(
                    opts,
                    ContextCompat.getMainExecutor(fragment.requireContext()),
                    PhotoCaptureCallback2(sound, photoFile, fragment),
                )
            }

            2 -> {
                val list = value as List<GalleryPictureItem>
                if (list.isNotEmpty()) {
                    val start = fragment.galleryPictureList.size
                    fragment.addGalleryItems(list)
                    fragment.galleryPicturesAdapter.notifyItemRangeInserted(start, list.size)
                }
            }

            3 -> {
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "imageUrlsFromGallery",
                    fragment.selectedPaths
                )
                fragment.returnResult()
            }

            else -> {
                fragment.selectedPaths.clear()
                fragment.binding.rootLayout.isGone = true
                fragment.returnResult()
            }
        }
    }
}

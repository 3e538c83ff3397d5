/*
 * Handles the result of a CameraX image capture for the gallery picture fragment. On failure it
 * logs and releases the shutter sound. On success it plays the click, starts a media scan of the
 * saved image on an IO coroutine, and refreshes the pictures according to the adapter's first item
 * view type before hiding the root layout.
 */
package app.ui.support

import android.media.MediaActionSound
import android.net.Uri
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import app.feed.ViewMode
import app.log.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

internal class PhotoCaptureCallback2(
    private val shutterSound: MediaActionSound,
    private val photoFile: File,
    private val fragment: GalleryPictureFragment
) : ImageCapture.OnImageSavedCallback {
    override fun onError(e: ImageCaptureException) {
        val msg = "Photo capture failed: " + e.message
        val args = arrayOfNulls<Any>(0)
        Logger2.error(msg, *args)
        shutterSound.release()
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        shutterSound.play(MediaActionSound.SHUTTER_CLICK)
        // The click plays asynchronously, so the sound is released once it has played.
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({ shutterSound.release() }, 1000L)
        // Falls back to a file URI built from photoFile when the output reports no saved URI.
        val uri = output.savedUri ?: Uri.fromFile(photoFile)

        CoroutineScope(Dispatchers.IO).launch {
            MediaScanAction(fragment, uri).run()
        }

        Logger2.log("Photo capture succeeded: $uri")

        val viewType = fragment.galleryPicturesAdapter.firstItemViewType
        val galleryMode = ViewMode.GALLERY

        // View type 0 re-initialises the views, and type 1 clears and reloads the picture list;
        // any other type leaves the list as it is.
        if (viewType == 0) {
            fragment.initViews()
        } else if (viewType == 1) {
            fragment.galleryPictureList.clear()
            fragment.loadPictures()
        }

        fragment.binding.rootLayout.visibility = View.GONE
    }
}

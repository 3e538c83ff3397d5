/*
 * Hands the file behind a file-scheme URI to the fragment's scanMediaFile; toFile throws for any
 * other scheme.
 */
package app.ui.support

import android.net.Uri
import androidx.core.net.toFile

class MediaScanAction(
    private val scanner: GalleryPictureFragment,
    private val uri: Uri
) {
    fun run() {
        val file = uri.toFile()
        scanner.scanMediaFile(file)
    }
}

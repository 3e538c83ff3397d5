package app.ui.support

import android.net.Uri

/**
 * Saves the picture the preview shows (its pager's page) to [outputUri] (a file in the app's
 * picture folder), then lets the media apps see it. A picture that cannot be fetched or decoded is
 * not saved.
 */
suspend fun DownloadBitmapCoroutine(fragment: PicturePreviewFragment, outputUri: Uri) {
    val source = fragment.pictureUrls.getOrNull(fragment.binding.pager.currentItem) ?: return
    val bitmap = downloadImage(source.toString()) ?: return
    fragment.saveBitmap(bitmap, outputUri)
}

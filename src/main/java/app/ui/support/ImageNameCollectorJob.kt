/*
 * Appends the bitmap, encoded and prefixed with "jpg;", to the owner's loadedImages.
 */
package app.ui.support

import android.graphics.Bitmap
import app.ui.encodeBitmap

suspend fun ImageNameCollectorJob(owner: BaseFragment2, bitmap: Bitmap) {
    owner.loadedImages.add("jpg;${encodeBitmap(bitmap)}")
}

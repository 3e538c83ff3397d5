/*
 * Encodes the bitmap with encodeBitmap and appends it, prefixed with "jpg;", to the fragment's
 * imgs list, returning the result of add.
 */
package app.ui.support

import android.graphics.Bitmap
import app.ui.encodeBitmap
import com.zensavio.dope_f.ui.fragments.PostFragment_

suspend fun AddJpegImageJob(fragment: PostFragment_, bitmap: Bitmap): Boolean {
    val list = fragment.imgs
    val encoded = encodeBitmap(bitmap)
    return list.add("jpg;$encoded")
}

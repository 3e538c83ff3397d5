/*
 * Long-press handler that calls sharePicture with the adapter and item, blocking until it returns,
 * and always returns true so the long press counts as consumed.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import kotlinx.coroutines.runBlocking

class GalleryPictureLongClickListener(
    private val adapter: GalleryAdapter,
    private val item: GalleryPictureItem
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        runBlocking {
            sharePicture(
                view,
                adapter,
                item
            )
        }
        return true
    }
}

/*
 * Opens a preview of one picture. When the item's path is not blank, it goes as a one-element list
 * to the view model of the listener's target, which must be a GalleryPictureFragment or the cast
 * throws.
 */
package app.feed

import android.view.View
import app.ui.support.GalleryPictureFragment
import com.zensavio.dope_f.model.entity.GalleryPictureItem

suspend fun SharePictureCoroutine(
    adapter: GalleryAdapter,
    view: View,
    item: GalleryPictureItem
) {
    val fragment = adapter.listener.target
    val path = item.path
    if (!path.isBlank()) {
        val images = arrayListOf(path)
        (fragment as GalleryPictureFragment).viewModel.openPicturePreview(
            view,
            images
        )
    }
}

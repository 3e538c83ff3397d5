/*
 * A suspend helper that only passes the item to the gallery adapter listener's updateEmptyState.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.GalleryPictureItem

suspend fun ListenerSelectCoroutine(
    adapter: GalleryAdapter,
    view: View,
    item: GalleryPictureItem,
    position: Int
) {
    adapter.listener.updateEmptyState(item)
}

/*
 * A suspend helper that hands the item to the gallery adapter listener's updateEmptyState and does
 * nothing else with its arguments.
 */
package app.feed

import app.databinding.IconRowBinding as ViewIconItemBinding
import com.zensavio.dope_f.model.entity.GalleryPictureItem

suspend fun ListenerNotifyCoroutine(
    adapter: GalleryAdapter,
    binding: ViewIconItemBinding,
    item: GalleryPictureItem,
    position: Int
) {

    adapter.listener.updateEmptyState(item)
}

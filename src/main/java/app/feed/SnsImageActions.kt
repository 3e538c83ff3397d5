/*
 * Image listener for one timeline item; it opens the presenter's gallery over that item's images
 * at the tapped position, and item.images must be non-null because !! throws otherwise.
 */
package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem

internal class SnsImageActions(private val host: TimelineAdapter, private val item: SnsItem) : ImageActionListener {
    override suspend fun openGallery(view: View, position: Int, list: ArrayList<String>) =
        host.presenter().openGallery(view, item.images!! as ArrayList<String>, position)

    override fun onDelete(url: String) {}
}

/*
 * Forwards a delete request for one image URL to the adapter's ImageActionListener.
 */
package app.feed

import android.view.View

internal class ImageDeleteAction(private val adapter: ImageListAdapter, private val view: View, private val position: Int, private val imageUrl: String) {
    suspend operator fun invoke() { adapter.listener.onDelete(imageUrl) }
}

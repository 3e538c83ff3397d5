/*
 * Asks the adapter's listener to open a gallery over all of the adapter's image URLs, starting at
 * position.
 */
package app.feed

import android.view.View

class ImageGalleryOpener(
    private val adapter: ImageListAdapter,
    private val view: View,
    private val position: Int
) {
    suspend operator fun invoke() {
        adapter.listener.openGallery(view, position, adapter.items as ArrayList<String>)
    }
}

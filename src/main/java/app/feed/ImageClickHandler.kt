/*
 * Click handler that runs ImageGalleryOpener for one captured image position, blocking the calling
 * thread until it returns.
 */
package app.feed

import android.view.View
import kotlinx.coroutines.runBlocking

internal class ImageClickHandler(private val adapter: ImageListAdapter, private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking { ImageGalleryOpener(adapter, view, position).invoke() }
    }
}

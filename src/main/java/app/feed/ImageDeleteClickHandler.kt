/*
 * Click handler for an image's remove control; it blocks the calling thread while
 * ImageDeleteAction hands the URL captured at bind time to the listener.
 */
package app.feed

import android.view.View
import kotlinx.coroutines.runBlocking

internal class ImageDeleteClickHandler(
    private val adapter: ImageListAdapter,
    private val position: Int,
    private val imageUrl: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking { ImageDeleteAction(adapter, view, position, imageUrl).invoke() }
    }
}

package app.feed

import android.view.View

internal class ImageClickHandler(private val adapter: ImageListAdapter, private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Position is fixed when the row binds, not reread when the tap arrives.
        N3.F.z { ImageGalleryOpener(adapter, view, position).invoke() }
    }
}

package app.feed

import android.view.View

internal class ImageDeleteClickHandler(
    private val adapter: ImageListAdapter,
    private val position: Int,
    private val imageUrl: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The URL is captured at bind time, so the tap targets the image bound to that row.
        N3.F.z { ImageDeleteAction(adapter, view, position, imageUrl).invoke() }
    }
}

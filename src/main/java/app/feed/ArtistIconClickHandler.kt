package app.feed

import android.view.View

internal class ArtistIconClickHandler(private val adapter: ArtistIconAdapter, private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Position is captured at bind time and looked up when tapped.
        N3.F.z { ArtistProfileOpener(adapter, view, position).invoke() }
    }
}

/*
 * Click handler that runs ArtistProfileOpener for one captured position, blocking the calling
 * thread until it returns.
 */
package app.feed

import android.view.View
import kotlinx.coroutines.runBlocking

internal class ArtistIconClickHandler(private val adapter: ArtistIconAdapter, private val position: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        runBlocking { ArtistProfileOpener(adapter, view, position).invoke() }
    }
}

/*
 * Glide listener that hides a screen's loading indicator through a LoadingStateCallback, whether
 * the request fails or succeeds.
 */
package app.ui.support

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Ends a screen's loading indicator once a Glide picture has come in or failed. */
class LoadingRequestListener<R>(private val callback: LoadingStateCallback) : RequestListener<R> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>, isFirstResource: Boolean): Boolean {
        callback.hideLoading()
        // Returning false leaves the event unconsumed, so Glide still hands the error drawable to
        // the target.
        return false
    }

    override fun onResourceReady(resource: R & Any, model: Any, target: Target<R>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback.hideLoading()
        return false
    }
}

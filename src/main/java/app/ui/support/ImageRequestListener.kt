package app.ui.support

import android.graphics.Bitmap
import app.log.Logger2
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listener of the images inside a news article: a failed load is logged and the placeholder stays.
 * Neither callback consumes the event, so the target is still told. kind is the merged-lambda tag
 * its callers pass (1).
 */
class ImageRequestListener(val kind: Int) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        Logger2.log("image load failed: $model $e")
        return false
    }

    override fun onResourceReady(
        resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}

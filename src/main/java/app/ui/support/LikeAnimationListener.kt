package app.ui.support

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Listener of the like animation GIF: the animation plays once and stops on its last frame.
 * kind is the merged-lambda tag its callers pass (0).
 */
class LikeAnimationListener(val kind: Int) : RequestListener<GifDrawable> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean
    ): Boolean = false

    override fun onResourceReady(
        resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource.setLoopCount(1)
        return false
    }
}

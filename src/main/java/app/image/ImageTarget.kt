package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide bitmap target bound to [view]: each loaded bitmap goes to [onBitmapLoaded]; a failed or
 * cleared load leaves the view as it is. [kind] is kept for the subclasses that pass it.
 */
abstract class ImageTarget(view: ImageView, val kind: Int) : CustomViewTarget<ImageView, Bitmap>(view) {
    abstract fun onBitmapLoaded(bitmap: Bitmap)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onBitmapLoaded(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}
}

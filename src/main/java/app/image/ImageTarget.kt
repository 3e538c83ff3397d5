package app.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A Glide bitmap target bound to [view]: each loaded bitmap goes to [onBitmapLoaded]; a failed or
 * cleared load leaves the view as it is. The subclasses pass a kind of 0, which is not used here.
 */
abstract class ImageTarget(view: ImageView, kind: Int) : CustomViewTarget<ImageView, Bitmap>(view) {
    abstract fun onBitmapLoaded(bitmap: Bitmap)

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onBitmapLoaded(resource)

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}
}

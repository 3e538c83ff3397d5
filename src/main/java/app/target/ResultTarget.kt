package app.target

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that hands each loaded drawable to [onResult] and a cleared load to [onPlaceholder]. */
abstract class ResultTarget : CustomTarget<Drawable>() {
    abstract fun onResult(resource: Any)

    abstract fun onPlaceholder(drawable: Drawable?)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = onResult(resource)

    override fun onLoadCleared(placeholder: Drawable?) = onPlaceholder(placeholder)
}

/*
 * Receives a loaded bitmap as an ImageTarget, wraps it in a rounded, anti-aliased drawable and
 * puts it into an avatar view chosen by kind. The untyped model and owner fields are cast
 * differently for each kind, so each constructor must pair them to match. The view-model
 * constructor passes the fragment as owner. The two-view constructor passes the target view as
 * model.
 */
package app.ui.support

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.image.ImageTarget
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

// kind 0: avatar on the comment screen, 1: avatar on the reply screen, otherwise a plain ImageView
class AvatarImageTarget private constructor(
    private val kind: Int,
    private val model: Any?,
    private val owner: Any?,
    view: ImageView
) : ImageTarget(view, 0) {

    /**
     * kind should be 0 or 1 here, because any other value reaches the else branch, which casts
     * model and owner to ImageView.
     */
    constructor(model: SnsViewModel, fragment: SnsBaseFragment, view: ImageView, kind: Int) : this(
        kind, model, fragment, view
    )

    /**
     * Fixes kind to 2, so the else branch runs: contextView only supplies resources, and view
     * receives the drawable.
     */
    constructor(view: ImageView, contextView: ImageView) : this(
        2,
        view,
        contextView,
        view
    )

    /**
     * Each branch builds its own drawable with the same 40-pixel corner radius and differs only in
     * where it gets resources and which view it fills.
     */
    override fun onBitmapLoaded(bitmap: Bitmap) {
        when (kind) {
            0 -> {
                val m = model as SnsViewModel
                val drawable = RoundedBitmapDrawableFactory.create(m.context.resources, bitmap)
                drawable.cornerRadius = 40.0f
                drawable.isAntiAlias = true
                val fragment = owner as CommentFragment_
                fragment.binding.arrowView.setImageDrawable(drawable)
                return
            }
            1 -> {
                val m = model as SnsViewModel
                val drawable = RoundedBitmapDrawableFactory.create(m.context.resources, bitmap)
                drawable.cornerRadius = 40.0f
                drawable.isAntiAlias = true
                val fragment = owner as ReplyFragment_
                fragment.binding.badge.setImageDrawable(drawable)
                return
            }
            else -> {
                val imageView = owner as ImageView
                val drawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, bitmap)
                drawable.cornerRadius = 40.0f
                drawable.isAntiAlias = true
                (model as ImageView).setImageDrawable(drawable)
                return
            }
        }
    }
}

/*
 * Two shared ImageView callbacks exist, FIRST_IMAGE_ACTION and SECOND_IMAGE_ACTION, since the
 * constructor is private. Invoking either leaves the view unchanged, because every mode reaches
 * the empty else branch.
 */
package app.ui.support

import android.widget.ImageView

class ImageViewAction private constructor(
    private val mode: Int
) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        when (mode) {
            else -> { /* no-op */ }
        }
    }

    companion object {
        val FIRST_IMAGE_ACTION = ImageViewAction(0)
        val SECOND_IMAGE_ACTION = ImageViewAction(1)
    }
}

/*
 * Handles two actions of the picture preview screen, chosen by mode: mode 0 goes back as if Back
 * were pressed, and any other mode sets up the Loupe passed in. The Loupe gets fling-to-dismiss
 * turned off, zoom up to 5x and fixed animation timings. When it reports a dismiss, a new mode 0
 * action runs, so a dismiss also goes back.
 */
package app.ui.support

import com.zensavio.dope_f.ui.fragments.PicturePreviewFragment_
import com.igreenwood.loupe.Loupe
import android.widget.ImageView

class PicturePreviewAction(
    private val fragment: PicturePreviewFragment_,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }

            else -> {
                // Any mode other than 0 needs p1 to be a Loupe; any other value throws
                // ClassCastException.
                val loupeView = p1 as Loupe

                loupeView.useFlingToDismissGesture = false
                loupeView.maxZoom = 5f
                loupeView.flingAnimationDuration = 250L
                loupeView.scaleAnimationDuration = 375L
                loupeView.overScaleAnimationDuration = 375L
                loupeView.overScrollAnimationDuration = 250L
                loupeView.dismissAnimationDuration = 250L
                loupeView.restoreAnimationDuration = 250L
                loupeView.viewDragFriction = 1.0f

                loupeView.onViewTranslateListener = object : Loupe.OnViewTranslateListener {
                    override fun onStart(view: ImageView) {}
                    override fun onViewTranslate(view: ImageView, amount: Float) {}
                    override fun onRestore(view: ImageView) {}
                    override fun onDismiss(view: ImageView) = PicturePreviewAction(fragment, 0)(view)
                }
            }
        }
    }
}

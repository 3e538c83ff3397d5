// Stand-in for the BlurView library's settings object (eightbitlab BlurViewFacade), renamed in the
// app as blur.BlurConfig. Each change redraws the view it belongs to.
package blur

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import com.zensavio.blurview.BlurView

class BlurConfig(private val view: BlurView, val rootView: ViewGroup) {
    /** Drawn first, under the frost, where the blurred content would show. */
    var frameClearDrawable: Drawable? = null
        set(value) { field = value; view.invalidate() }

    var blurAlgorithm: BlurActivityHook? = null

    var blurRadius: Float = 16f
        set(value) { field = value; view.invalidate() }

    var blurEnabled: Boolean = true
        set(value) { field = value; view.invalidate() }

    var isCircleCrop: Boolean = false
        set(value) { field = value; view.invalidate() }

    var hasFixedTransform: Boolean = false

    private var autoUpdateOn = false

    /** With auto update the blur follows each redraw of the root content. */
    fun setAutoUpdate(enabled: Boolean) {
        autoUpdateOn = enabled
        view.invalidate()
    }
}

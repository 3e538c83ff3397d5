/*
 * Reads a dimension resource as whole pixels through a HostView's context.
 */
package layout

import androidx.annotation.DimenRes
import app.view.HostView

object DimensionUtils {
    @JvmStatic
    fun HostView.toPixelSize(@DimenRes id: Int): Int {
        return context.resources.getDimensionPixelSize(id)
    }
}

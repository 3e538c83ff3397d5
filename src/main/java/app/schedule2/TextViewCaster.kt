/*
 * Casts a view to TextView as a reusable function object; any other view type throws
 * ClassCastException.
 */
package app.schedule2

import android.view.View
import android.widget.TextView

object TextViewCaster : (View) -> TextView {
    override fun invoke(view: View) = view as TextView
}

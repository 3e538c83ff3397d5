package app.ui

import android.view.View

/**
 * Consumes a long press on a bottom navigation item, so neither the item's tooltip nor its default
 * haptic feedback follows.
 */
class HapticLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}

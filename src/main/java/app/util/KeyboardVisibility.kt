package app.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Calls [listener] with true when the soft keyboard opens over [activity] and false when it
 * closes. The keyboard counts as open while the visible part of the window is shorter than the
 * content by more than 15% of the screen. The listener stays attached as long as the window.
 */
fun setKeyboardVisibilityListener(activity: Activity, listener: (Boolean) -> Unit) {
    val content = activity.window.decorView
    var wasOpen = false
    content.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val screenHeight = content.rootView.height
        val isOpen = screenHeight - visible.bottom > screenHeight * 0.15
        if (isOpen != wasOpen) {
            wasOpen = isOpen
            listener(isOpen)
        }
    })
}

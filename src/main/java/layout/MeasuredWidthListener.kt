/*
 * Reports each new measured width of a view with positive size to widthCallback, and stops
 * listening once a layout pass repeats the last reported width.
 */
package layout

import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * View の横幅が確定するたびに呼ばれるリスナー
 */
class MeasuredWidthListener(
    private val view: ViewGroup,
    private val widthCallback: (ViewGroup) -> Unit,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var lastWidth: Int? = null

    override fun onGlobalLayout() {
        // lastWidth starts null, so zero-size passes before the first report keep it listening.
        if (lastWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }

        if (view.measuredWidth > 0 && view.measuredHeight > 0) {
            // 見えるようになった、あるいはサイズが変更された
            if (lastWidth != view.measuredWidth) {
                lastWidth = view.measuredWidth
                widthCallback.invoke(view)
            }
        }
    }
}

/*
 * Sets top and bottom padding on the TextView that shows a MaterialToolbar's title, with sizes
 * given in dp and converted to pixels when it runs.
 */
package app.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar

class TitlePaddingRunnable(
    val toolbar: MaterialToolbar,
    val paddingTopDp: Float,
    val paddingBottomDp: Float
) : Runnable {

    override fun run() {
        val scale = toolbar.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 4dp at density
        // 2.75 gives 11.0 + 0.5, which truncates to 11px.
        val paddingTopPx = (paddingTopDp * scale + 0.5f).toInt()
        val paddingBottomPx = (paddingBottomDp * scale + 0.5f).toInt()

        for (i in 0 until toolbar.childCount) {
            val child: View = toolbar.getChildAt(i)
            // The title view is found by matching its text to the toolbar title. Only the first
            // match gets padded, and nothing changes if no child matches.
            if (child is TextView && child.text == toolbar.title) {
                child.setPadding(
                    child.paddingLeft,
                    paddingTopPx,
                    child.paddingRight,
                    paddingBottomPx
                )
                break
            }
        }
    }
}

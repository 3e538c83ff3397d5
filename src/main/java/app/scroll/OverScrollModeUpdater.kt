/*
 * Sets a dialog list's overscroll mode from whether its content overflows. The check uses the
 * completely visible item positions that the list's layout manager reports.
 */
package app.scroll

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.internal.list.DialogRecyclerView

object OverScrollModeUpdater : Function1<DialogRecyclerView, Unit> {
  override operator fun invoke(recyclerView: DialogRecyclerView) {
    // Scrollable unless both the first and the last item are completely visible
    val contentScrolls = recyclerView.childCount != 0 && recyclerView.measuredHeight != 0 &&
        (!recyclerView.adapter!!.itemCount.minus(1).let { lastItemIndex ->
          when (val lm = recyclerView.layoutManager) {
            is LinearLayoutManager -> lm.findLastCompletelyVisibleItemPosition() == lastItemIndex
            is GridLayoutManager -> lm.findLastCompletelyVisibleItemPosition() == lastItemIndex
            else -> false
          }
        } ||
        recyclerView.layoutManager.let { lm ->
      when (lm) {
        is LinearLayoutManager -> lm.findFirstCompletelyVisibleItemPosition() != 0
        is GridLayoutManager -> lm.findFirstCompletelyVisibleItemPosition() != 0
        else -> true
      }
    })
    // Example: with 10 items and positions 0 through 9 all fully shown, contentScrolls is false
    // and the mode is OVER_SCROLL_NEVER.
    recyclerView.overScrollMode = if (contentScrolls) {
      View.OVER_SCROLL_IF_CONTENT_SCROLLS
    } else {
      View.OVER_SCROLL_NEVER
    }
  }
}

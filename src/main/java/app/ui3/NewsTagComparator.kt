/*
 * Sorts tag items whose id equals the view's current priorTag ahead of the rest. compareValues
 * orders false before true, and ties return 0.
 */
package app.ui3

import com.zensavio.dope_f.model.json.TagItem
import com.zensavio.dope_f.ui.view.NewsTagView

class NewsTagComparator(private val tagView: NewsTagView) : Comparator<TagItem> {
  // Items carrying the prior tag sort first
  override fun compare(left: TagItem, right: TagItem): Int {
    return compareValues(left.id != tagView.priorTag, right.id != tagView.priorTag)
  }
}

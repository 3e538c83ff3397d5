/*
 * Wraps one lazy list item for snapping code; its text form shows the item's index, offset and
 * size.
 */
package snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

class SnapperLayoutItemInfo(val lazyListItem: LazyListItemInfo) {
    override fun toString(): String =
        "SnapperLayoutItemInfo(" +
            "index=${lazyListItem.index}, " +
            "offset=${lazyListItem.offset}, " +
            "size=${lazyListItem.size})"
}

/*
 * Maps a LazyListItemInfo to a SnapperLayoutItemInfo by calling its constructor.
 */
package snapper

import androidx.compose.foundation.lazy.LazyListItemInfo

internal val SNAPPER_ITEM_INFO_FACTORY: (LazyListItemInfo) -> SnapperLayoutItemInfo = ::SnapperLayoutItemInfo

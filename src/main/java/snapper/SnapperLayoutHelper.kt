package snapper

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.math.roundToInt

/**
 * Snap calculations over a LazyListState; snapOffsetForItem gives each item's snap offset in
 * pixels.
 */
class SnapperLayoutHelper(
    internal val lazyListState: LazyListState,
    internal val snapOffsetForItem: (SnapperLayoutHelper, SnapperLayoutItemInfo) -> Int,
) {
    /**
     * Held as state so the closest-item lookup recomputes whenever the padding changes.
     */
    internal val endPadding: MutableState<Int> = mutableStateOf(0)

    /**
     * Derived state which determines the item which is closest to snapping position.
     */
    private val closestItemState: State<SnapperLayoutItemInfo?> = derivedStateOf {
        // Recomputed only when the layout info or endPadding it reads changes.
        lazyListState.layoutInfo.tryGetClosestItem(endPadding.value, snapOffsetForItem)
    }

    /**
     * Calculate whether the end of the items are overflowing the end of the list.
     *
     * @return Whether there is enough content to scroll past the end
     */
    fun isEndOverflowing(): Boolean {
        val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
        if (lastVisibleItem != null) {
            val lastVisibleItemIsTheLastItem = lastVisibleItem.index >= lazyListState.layoutInfo.totalItemsCount - 1
            val lastItemOffset = lastVisibleItem.offset + lastVisibleItem.size
            val viewportEndOffset = lazyListState.layoutInfo.viewportEndOffset - endPadding.value
            // Example: viewport end 1000 and endPadding 100 give a limit of 900; a last item at
            // offset 850 with size 200 ends at 1050, so it overflows.
            return !lastVisibleItemIsTheLastItem || lastItemOffset > viewportEndOffset
        }
        return false
    }

    /**
     * @return Whether there is enough content to scroll past the start
     */

    fun isScrolledPastStart(): Boolean {
        val firstVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()
        // A negative offset means the first item is partly scrolled off the start.
        return firstVisibleItem != null && (firstVisibleItem.index > 0 || firstVisibleItem.offset < 0)
    }

    /**
     * Calculate the number of pixels needed to scroll through in order to hit the
     * item at: `destinationIndex`.
     *
     * This is an approximation, as it doesn't take into account different item sizes.
     *
     * @return The number of pixels to scroll through
     */
    fun offsetOfItem(destinationIndex: Int): Int {
        val visibleSnappingItem = lazyListState.layoutInfo.visibleItemsInfo
            .asSequence()
            .map(SNAPPER_ITEM_INFO_FACTORY)
            .firstOrNull { it.lazyListItem.index == destinationIndex }

        if (visibleSnappingItem != null) {
            // If the destinationIndex is currently one of the visible items, return the
            // offset + the snap offset
            return visibleSnappingItem.lazyListItem.offset -
                snapOffsetForItem(this, visibleSnappingItem)
        } else {
            // The destinationIndex is not visible, so we need to estimate our offset to that
            // position. We do that by finding the closest visible item, and then build up
            // an estimated offset based on the average item size
            val closest = getClosestItem() ?: return 0
            val closestItemsInfo = closest.lazyListItem

            // Example: destination 10, closest index 4, average 120.5 gives 6 × 120.5 = 723
            // pixels.
            val firstItemsOffset = (destinationIndex - closestItemsInfo.index) *
                averageItemSize()

            return closestItemsInfo.offset +
                firstItemsOffset.roundToInt() - snapOffsetForItem(this, closest)
        }
    }

    /**
     * @return The average size of the items within the layout.
     */
    fun averageItemSize(): Float {
        if (lazyListState.layoutInfo.visibleItemsInfo.isEmpty()) {
            // -1 means no average could be worked out.
            return -1f
        } else {
            val earliestOffset = lazyListState.layoutInfo.visibleItemsInfo.minByOrNull {
                it.offset
            } ?: return -1f

            val latestOffset = lazyListState.layoutInfo.visibleItemsInfo.maxByOrNull {
                it.offset + it.size
            } ?: return -1f

            val earliestOffsetValue = earliestOffset.offset
            val latestOffsetValue = latestOffset.offset

            val startOfFirstItem = minOf(earliestOffsetValue, latestOffsetValue)
            val endOfLastItem = maxOf(
                earliestOffsetValue + earliestOffset.size,
                latestOffsetValue + latestOffset.size,
            )

            // Items that take up no space give no usable average
            if (endOfLastItem - startOfFirstItem == 0) {
                return -1f
            }

            // Now we need to work out any spacing between the items
            val spacing = if (lazyListState.layoutInfo.visibleItemsInfo.size >= 2) {
                val firstItem = lazyListState.layoutInfo.visibleItemsInfo[0]
                val secondItem = lazyListState.layoutInfo.visibleItemsInfo[1]
                // The gap between the first two items is taken as the spacing for every item.
                val itemSpacing = secondItem.offset - (firstItem.offset + firstItem.size)
                itemSpacing
            } else {
                0
            }

            // Example: three items of size 100 at offsets 0, 110 and 220 give (320 - 0 + 10) / 3 =
            // 110 per item, spacing included.
            return (endOfLastItem - startOfFirstItem + spacing) /
                lazyListState.layoutInfo.visibleItemsInfo.size.toFloat()
        }
    }

    /**
     * Reads the derived state, so callers see the value cached since the last layout or padding
     * change.
     */
    fun getClosestItem(): SnapperLayoutItemInfo? = closestItemState.value
}

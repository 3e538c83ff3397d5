/*
 * Reloads the tag timeline for the selected item's snsId, or "1" if null.
 */
package app.ui.support

suspend fun SearchResultFragment.timeLineUpdate() {
    getTimeLineViewModel()
        .loadTimelineWithTag(
            getSelectedSnsItem3().snsId ?: "1", updateMessage
        )
}

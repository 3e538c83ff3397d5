/*
 * Sends the fragment's updateMessage through loadTimelineWithTag, keyed by the selected item's
 * snsId, or "1" when that is null.
 */
package app.ui.support

suspend fun timeLineSendJob(host: TimeLineFragment) {
    host.viewModel.loadTimelineWithTag(sortKey = host.selectedSnsItemTimeline.snsId ?: "1", action = host.updateMessage)
}

/*
 * Reloads the timeline for the selected item, defaulting its ID to "1".
 */
package app.ui.support

internal suspend fun ProfileFragment.updateTimeLine() {
  viewModel3.loadTimelineWithTag(selectedSnsItem2.snsId ?: "1", updateMessage)
}

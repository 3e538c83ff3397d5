/*
 * Sends the selected post's update message to the timeline view model.
 */
package app.ui.support

/**
 * コルーチンで更新API呼出
 */
suspend fun submitSnsUpdate(fragment: TimeLineFragment) {
    fragment.timelineViewModel.loadTimelineWithTag(fragment.selectedSnsItem.snsId?:"1", fragment.updateMessage)
}

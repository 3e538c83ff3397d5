/*
 * Sends the fragment's pending input to the sns view model's like call.
 */
package app.ui.support

internal suspend fun SnsBaseFragment.submitPendingLike() {
    snsViewModel.likeSns(pendingInput)
}

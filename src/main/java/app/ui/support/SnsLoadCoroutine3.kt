/*
 * Marks the SNS view model as loading, then posts a comment with loadedImages.
 */
package app.ui.support

suspend fun SnsBaseFragment.loadSns(accountId: String, targetSnsId: String) {
    snsViewModel.loading.set(true)
    snsViewModel.postComment(accountId, targetSnsId, loadedImages)
}

/*
 * Reloads the parent post's detail, passing its id as a string.
 */
package app.ui.support

suspend fun SnsBaseFragment.loadChildSnsItems() {
        snsViewModel.loadSnsDetail(null, parentSnsItem.snsId.toString())
    }

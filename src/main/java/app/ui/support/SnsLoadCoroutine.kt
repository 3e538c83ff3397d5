/*
 * Calls likeSns on the search fragment's view model with the fragment's current keyword.
 */
package app.ui.support

suspend fun snsLoadCoroutine(
    fragment: SearchFragment
) {
    fragment.viewModel.likeSns(fragment.keyword)
}

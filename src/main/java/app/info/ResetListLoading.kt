/*
 * Sets the view model back to page one with a cleared item list, then reloads news.
 */
package app.info

suspend fun InformationFragment.resetListLoading() {
    binding.viewModel?.bookmarked?.value = true
    binding.viewModel?.page?.set(1)
    binding.viewModel?.empty?.set(false)
    binding.viewModel?.refreshing?.set(false)
    binding.viewModel?.newsItems?.clear()

    binding.viewModel?.loadNews()
}

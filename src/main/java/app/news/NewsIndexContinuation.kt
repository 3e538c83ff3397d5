/*
 * Sets the view model's page to index and then loads that page.
 */
package app.news

suspend fun newsIndexContinuation(screen: NewsListScreen, index: Int) {
    screen.binding.viewModel?.page?.set(index)
    screen.binding.viewModel?.loadNewsPage(screen.categoryId)
}

/*
 * Moves the view model's page to pageIndex plus one and requests blocked users, only when
 * blockedUsers is non-null.
 */
package app.ui.settings

suspend fun BlockUsersListLayoutFragment.blockUserLoadMoreCoroutine(pageIndex: Int){
    binding.viewModel?.let { vmv ->
        if (vmv.blockedUsers != null) {
            vmv.page.set(pageIndex + 1)

            binding.viewModel?.blockUser()
        }
    }
}

/*
 * Restarts the blocked-user list: shows loading, resets page to 1, clears paging and empty flags
 * and the list, then reloads.
 */
package app.ui.settings

suspend fun BlockUsersListLayoutFragment.blockUserResetCoroutine(){
    binding.viewModel?.let { vm ->
        with(vm) {
            loadingLiveData.value = true
            page.set(1)
            hasNextPage.set(false)
            isEmpty.set(false)
            blockedUsers!!.clear()
            blockUser()
        }
    }
}

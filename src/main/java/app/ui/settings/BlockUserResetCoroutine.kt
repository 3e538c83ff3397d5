package app.ui.settings

suspend fun BlockUserFragment.blockUserResetCoroutine(){
    binding.viewModel?.let { vm ->
        with(vm) {
            loadingLiveData.value = true
            // Restarts paging at page one with an empty list before reloading.
            pageIndex.set(1)
            hasMorePages.set(false)
            showEmpty.set(false)
            // Throws if blockedUsers is null.
            blockedUsers!!.clear()
            loadPage()
        }
    }
}

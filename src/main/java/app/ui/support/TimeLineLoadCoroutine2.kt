package app.ui.support

suspend fun TimeLineFragment.timeLineLoad() {
    // A missing bundle or key makes this cast throw instead of using a default.
    categoryCode = arguments?.get("ARGS_TYPE") as Int
    binding.setLoadingVisible(true)
    binding.setTabType(TimeLineFragment.mapCategory(this))
    val userId: Long? = null
    timelineViewModel.loadMoreTimeline(userId, categoryCode, null)
}

/** Pull to refresh, or back from a screen that changed a post: the list starts again from its first page. */
suspend fun TimeLineFragment.reloadTimeline() {
    timelineItems.clear()
    viewModel.itemList.clear()
    viewModel.isRefreshing = true
    timeLineLoad()
}

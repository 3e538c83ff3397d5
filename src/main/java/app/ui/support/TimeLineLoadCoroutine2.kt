package app.ui.support

suspend fun TimeLineFragment.timeLineLoad() {
    // A missing bundle or key makes this cast throw instead of using a default.
    categoryCode = arguments?.get("ARGS_TYPE") as Int
    getBinding().setIsLoading(true)
    getBinding().setCategory(mapCategory())
    val userId: Long? = null
    getTimeLineViewModel().loadMoreTimeline(userId, categoryCode, startDate = null)
}

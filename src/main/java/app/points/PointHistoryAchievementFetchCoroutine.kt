/*
 * Requests point achievement history using the same early return and loading-flag choice as the
 * consumption fetch. Outcomes go to PointHistoryCallback kinds 0, 1 and 2, followed by reset kind
 * 0.
 */
package app.points

import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel
import app.api.error.handleApiResult

/**
 * ポイント取得履歴を取得し、結果をPointHistoryCallbackへ渡す。
 */
internal suspend fun PointHistoryAchievementFetchCoroutine(
    viewModel: PointHistoryViewModel,
) {
    // The value from currentCursor() becomes the limit. The offset comes from nextCursor and
    // defaults to 0.
    val currentPageNo = viewModel.currentCursor() ?: return
    val pageSize = currentPageNo
    val nextId = viewModel.nextCursor.get() ?: 0
    if (nextId > 0) {
        viewModel.isLoadingMore.set(true)
    } else {
        viewModel.isFirstLoading.set(true)
    }
    handleApiResult(
        runCatching {
            viewModel.pointRepository.fetchPointAchievementHistoryList(
                offset = nextId,
                limit = pageSize
            )
        },
        PointHistoryCallback(0, viewModel),
        PointHistoryCallback(1, viewModel),
        PointHistoryCallback(2, viewModel),
        PointHistoryResetAction(0, viewModel)
    )
}

/*
 * Requests point consumption history from the stored cursor. Success goes to the consumption
 * callback, errors go to PointHistoryCallback kinds 3 and 4, and a final reset action runs.
 */
package app.points

import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel
import app.api.error.handleApiResult

/**
 * ポイント使用履歴を取得し、結果をPointConsumptionHistoryCallbackへ渡す。
 */
internal suspend fun PointConsumptionFetchCoroutine(
    viewModel: PointHistoryViewModel,
) {
    // A null from currentCursor() returns before any flag is set. Otherwise its value becomes the
    // request limit, while nextCursor supplies the offset.
    val currentPageNo = viewModel.currentCursor() ?: return
    val pageSize = currentPageNo
    val nextId = viewModel.nextCursor.get() ?: 0
    // For example, a cursor of 20 raises the load-more flag, while 0 or none raises the first-load
    // flag.
    if (nextId > 0) {
        viewModel.isLoadingMore.set(true)
    } else {
        viewModel.isFirstLoading.set(true)
    }
    handleApiResult(
        runCatching {
            viewModel.pointRepository.fetchPointConsumptionHistoryList(
                offset = nextId,
                limit = pageSize
            )
        },
        PointConsumptionHistoryCallback(pageSize, viewModel),
        PointHistoryCallback(3, viewModel),
        PointHistoryCallback(4, viewModel),
        PointHistoryResetAction(1, viewModel)
    )
}

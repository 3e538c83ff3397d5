package app.point.handlers

/**
 * Runs each time the history screen starts: a fresh list, then the first page of the history
 * type the screen was opened with (nothing while that type is unknown).
 */
suspend fun startPointHistory(fragment: BasePointHistoryFragment) {
    fragment.setupList()
    fragment.historyType?.let { fragment.loadHistoryByType(it) }
}

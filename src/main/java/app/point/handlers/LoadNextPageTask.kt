/*
 * Loads the next history page; does nothing when historyType is null.
 */
package app.point.handlers

class LoadNextPageTask(private val owner: BasePointHistoryFragment) {
    suspend fun execute() {
        owner.historyType?.toInt()?.let { owner.loadHistoryByType(it) }
    }
}

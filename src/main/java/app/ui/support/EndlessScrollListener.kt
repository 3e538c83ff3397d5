/*
 * Asks for the next page of a list when the user scrolls down near its end, through the one
 * callback given at construction. The loading flag and previousTotalItemCount are kept between
 * scroll events. A request sets loading, and only a later growth in the adapter's item count
 * clears it, so one request is made for each added batch.
 */
package app.ui.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.date.ActionLambda

/**
 * RecyclerView用のエンドレススクロールリスナー。
 *
 * RecyclerViewのアイテムが最後まで表示されたかを検出し、
 * 指定された閾値を超えたら[loadMoreCallback]を呼び出す。
 *
 * @property layoutManager RecyclerViewのLayoutManager
 * @property loadMoreCallback 次ページを読み込むためのコールバック
 */
class EndlessScrollListener(
    val layoutManager: LinearLayoutManager,
    val loadMoreCallback: ActionLambda
) : RecyclerView.OnScrollListener() {
    // 現在表示されているアイテムの数
    var visibleItemCount: Int = 0

    // 全体のアイテム数
    var totalItemCount: Int = 0

    // 前回のアイテム数
    var previousTotalItemCount: Int = 0

    // trueの間は次のデータの読み込み完了を待っている
    var loading: Boolean = true

    // 未表示の残りアイテム数がこの値以下になると次ページを読み込み始める
    val visibleThreshold: Int = 1

    /**
     * Runs on every scroll step. Example: with 20 items, 5 child views and first visible position
     * 14, 20 - 5 = 15 <= 14 + 1, so the callback fires if loading is false.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 下にスクロールしている時だけ、次のページを読み込むかどうか決める。
        if (dy > 0) {
            // 次のページのデータをロードすべきかどうかのロジック
            visibleItemCount = recyclerView.childCount
            totalItemCount = layoutManager.itemCount
            val firstVisibleItem: Int = layoutManager.findFirstVisibleItemPosition()

            // データが読み込まれ、新しいデータがあれば更新する
            if (loading) {
                // previousTotalItemCount starts at 0 and loading starts as true, so the first
                // downward scroll over a non-empty list clears loading. If a request adds no
                // items, loading stays true and no further request is made.
                if (totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }
            }

            // ロードされていない残りのアイテム数が visibleThreshold以下の場合は
            // 次ページのデータをロードするべき。
            // そのときはloading=trueとする。
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                // 次ページのデータをロードする
                loadMoreCallback.invoke()
                // Set right after the call so that scroll events arriving before the new items do
                // not request the same page again.
                loading = true
            }
        }
    }
}

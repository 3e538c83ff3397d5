/*
 * Ends the loading state after either point history fetch by posting false to the refresh signal
 * and clearing both loading flags.
 */
package app.points

import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel

/**
 * ポイント履歴取得の完了時にローディング表示を解除する。
 */
class PointHistoryResetAction(
    private val kind: Int,
    private val viewModel: PointHistoryViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshLiveData.postValue(false)
        viewModel.isFirstLoading.set(false)
        viewModel.isLoadingMore.set(false)
    }
}

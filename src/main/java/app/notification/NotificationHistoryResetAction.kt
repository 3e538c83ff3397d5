/*
 * Zero-argument action whose owner is untyped and cast according to kind. An owner that does not
 * match its kind therefore fails with ClassCastException when invoked, not when constructed.
 */
package app.notification

import androidx.lifecycle.ViewModelStoreOwner
import app.ui.support.FragmentArgumentsProvider3
import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel

/**
 * kind 0: 通知履歴取得の完了時にローディング表示を解除する。
 * それ以外: ownerの返す値をViewModelStoreOwnerとして返す。
 */
class NotificationHistoryResetAction(
    private val owner: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 returns Unit, the value of the last call inside let.
            0 -> (owner as NotificationHistoryViewModel).let {
                it.isFirstLoading.set(false)
                it.isLoadingMore.set(false)
                it.refreshLiveData.postValue(false)
            }

            else -> (owner as FragmentArgumentsProvider3).invoke() as ViewModelStoreOwner
        }
    }
}

package app.ui.support

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem

internal class SnsLikeCoroutine(
    private val fragment: SnsBaseFragment,
    private val view: View,
    private val item: SnsItem
) {
    fun run() {
        val cnt = item.likeCount ?: 0L
        // The like list opens only for at least one like. A null count counts as 0, and a null
        // snsId opens nothing.
        if (cnt > 0) {
            val vm = fragment.snsViewModel
            val activity = fragment.requireActivity()
            vm.openLikeList(view, activity, item.snsId ?: return)
        }
    }
}

/*
 * Coroutine body that passes the item's user id to the view model's unlikeSns. A null user id
 * makes it do nothing.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.CoroutineScope

class SnsUserLoader(private val fragment: SnsBaseFragment, private val item: SnsItem) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        item.userId?.run { fragment.snsViewModel.unlikeSns(this) }
    }
}

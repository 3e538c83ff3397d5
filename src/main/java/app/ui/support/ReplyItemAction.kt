/*
 * A no-argument callback that hands its SnsItem to the reply fragment's confirmDeleteSns when
 * invoked.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ReplyFragment_

class ReplyItemAction(
    private val fragment: ReplyFragment_,
    private val item: SnsItem
) : () -> Unit {

    override fun invoke() {
        fragment.confirmDeleteSns(item)
    }
}

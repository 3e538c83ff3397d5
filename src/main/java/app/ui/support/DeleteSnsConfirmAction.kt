/*
 * Builds a no-argument callback that shows a confirm dialog for deleting an SNS post, with the
 * delete button wired to a PostDeleteAction for the item and mode 1.
 */
package app.ui.support

import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.paradoxtribe.R

class DeleteSnsConfirmAction(
    private val fragment: ProfileFragment_,
    private val item: SnsItem
) : () -> Unit {

    override fun invoke() {
        val ctx = fragment.requireContext()
        val title = fragment.getString(R.string.label_delete_sns)
        val body = fragment.getString(R.string.msg_delete_sns)
        showConfirmDialog(
            ctx,
            title,
            body,
            R.string.delete,
            PostDeleteAction(fragment, item, 1)
        )
    }
}

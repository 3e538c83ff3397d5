/*
 * Shows a confirmation dialog with the delete-post title and message and a delete button. It
 * passes a SnsItemClickListener built with this fragment, the item and 0 as the final argument.
 */
package app.ui.support

import app.date.showConfirmDialog
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R

class DeleteSnsConfirmAction2(
    private val fragment: TimeLineFragment,
    private val item: SnsItem
) : () -> Unit {

    override fun invoke() {
        showConfirmDialog(
            fragment.requireContext(),
            fragment.getString(R.string.label_delete_sns),
            fragment.getString(R.string.msg_delete_sns),
            R.string.delete,
            SnsItemClickListener(fragment, item, 0)
        )
    }
}

/*
 * Action that asks the comment fragment to confirm deleting one SnsItem when invoked.
 */
package app.ui.support

import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.CommentFragment_

class ShowCommentAction(
    private val fragment: CommentFragment_,
    private val item: SnsItem
) : () -> Unit {
            override fun invoke() {
                fragment.confirmDeleteSns(item)
            }
        }

/*
 * Builds the action menu for a post on the reply screen. If the post's author is the logged-in
 * user, a list dialog offers edit and delete. Otherwise the fragment's own menu is shown. Edit is
 * left out for a premium-only post whose subscriptionStatus is not 1, while delete is always
 * offered to the author.
 */
package app.ui.support

import android.view.View
import app.date.showListDialog
import app.util.ResourceHelper
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.PrefsDataStoreRepository
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.paradoxtribe.R

internal suspend fun showSnsItemMenu(snsItem: SnsItem, fragment: ReplyFragment_, view: View) {
    val postUserId = snsItem.userId
    // "0" is used when no login user id is stored.
    val loginUserId =
        PrefsDataStoreRepository.read(PrefsDataStoreRepository.LOGIN_USER_ID, "0")
    if (postUserId == loginUserId) {
        val items = mutableListOf<DialogItem>()
        // A null isPremiumOnly counts as not premium-only. For example, isPremiumOnly true with
        // subscriptionStatus 0 leaves only the delete entry.
        if (snsItem.isPremiumOnly != true || snsItem.subscriptionStatus == 1) {
            items.add(
                DialogItem(
                    fragment.requireActivity(),
                    ResourceHelper.getString(
                        fragment.requireContext(),
                        R.string.label_edit_sns
                    ),
                    R.drawable.icon_edit_post,
                    ReplyEditAction(fragment, view, snsItem)
                )
            )
        }
        items.add(
            DialogItem(
                fragment.requireActivity(),
                ResourceHelper.getString(
                    fragment.requireContext(),
                    R.string.label_delete_sns
                ),
                R.drawable.icon_delete,
                ReplyItemAction(fragment, snsItem)
            )
        )
        showListDialog(fragment.requireActivity(), items)
    } else {
        fragment.showSnsMenu(view, snsItem)
    }
}

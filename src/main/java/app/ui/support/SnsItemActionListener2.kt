/*
 * Answers SNS item events on the profile screen by passing each one to the fragment's timeline
 * view model or to a fragment menu. Item selection and like toggling first store the selected item
 * or index on the fragment. The full menu builds a list dialog with edit and delete entries,
 * picture events open viewers or previews, and a long press opens comments on a copy of the item.
 */
package app.ui.support

import android.view.View
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import app.feed.SnsActionController
import com.zensavio.paradoxtribe.R
import app.date.showListDialog
import app.model.SnsType
import com.zensavio.autolink.AutoLinkEvent
import app.log.Logger2
import app.util.ResourceHelper

internal class SnsItemActionListener2(
    private val fragment: ProfileFragment_
) : SnsActionController {
    override fun onItemsChanged(v: View, snsItems: ArrayList<*>, selectedIndex: Int) {
        // Nothing is opened for an empty list, so the viewer is never given an index into no
        // items.
        if (snsItems.isEmpty()) return
        fragment.getTimeLineViewModel().openPictureViewer(v, snsItems, selectedIndex, true)
    }

    override fun onItemSelected(
        view: View,
        item: SnsItem,
        showFullMenu: Boolean,
        selectedIndex: Int) {
        // The item and index are stored on the fragment in both branches, before the dialog or the
        // more-menu appears.
        fragment.selectedSnsItem = item
        fragment.selectedIndex = selectedIndex

        if (showFullMenu) {
            // The full menu holds an edit entry when editing is allowed and always a delete entry,
            // and is shown as a list dialog from the fragment's activity.
            fragment.resetInputFocus()
            val activity = fragment.requireActivity()
            val items = mutableListOf<DialogItem>()

            // premium-only posts can only be edited with subscription status 1
            val canEdit =
                if (item.isPremiumOnly == true) {
                    // A null premium flag counts as not premium, so such posts are always
                    // editable. A premium post with any status other than 1, including null, gets
                    // only the delete entry.
                    item.subscriptionStatus == 1
                } else {
                    true
                }

            if (canEdit) {
                items.add(
                    DialogItem(
                        activity,
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_edit_sns),
                        R.drawable.icon_edit_post,
                        EditPostAction(fragment, view, item))
                )
            }
            items.add(
                DialogItem(
                    activity,
                    ResourceHelper.getString(fragment.requireContext(), R.string.label_delete_sns),
                    R.drawable.icon_delete,
                    DeleteSnsConfirmAction(fragment, item))
            )
            showListDialog(activity, items)
        } else {
            // Without the full menu, the fragment's own more-menu is shown instead.
            fragment.showMoreMenu(view, item)
        }
    }

    override fun onLikeCountClick(view: View, item: SnsItem) {
        // The like list needs a positive like count and a snsId. A count of 0 or null, or a
        // missing snsId, does nothing.
        if ((item.likeCount ?: 0L) > 0L) {
            val activity = fragment.requireActivity()
            val snsId = item.snsId ?: return
            fragment.getTimeLineViewModel().openLikeList(view, activity, snsId)
        }
    }

    override fun onAction(view: View, event: AutoLinkEvent) {
        val activity = fragment.requireActivity()
        fragment.getTimeLineViewModel().handleAutoLink(view, activity, event)
    }

    override fun onItemLongClick(view: View, item: SnsItem) {
        val imagesList = ArrayList<String?>()
        item.images?.let { list ->
            for (img in list) {
                imagesList.add(img)
            }
        }
        // Comments open on a new timeline-typed SnsItem that copies the shown fields with no
        // parent, comments or replies. It gets its own image list, so the original item's list is
        // not shared.
        fragment.getTimeLineViewModel().openComments(
            view,
            fragment.requireActivity(),
            SnsItem(
                snsId = item.snsId,
                parentSnsId = null,
                userId = item.userId,
                userName = item.userName,
                userImage = item.userImage,
                iconFrameUrl = item.iconFrameUrl,
                subscriptionStatus = item.subscriptionStatus,
                isArtist = item.isArtist,
                message = item.message,
                comments = null,
                replies = null,
                isLike = item.isLike,
                likeCount = item.likeCount,
                commentCount = item.commentCount,
                images = ArrayList<String?>().apply {
                    item.images?.let { for (img in it) add(img) }
                },
                createdAt = item.createdAt,
                snsType = SnsType.TIMELINE)
        )
    }

    override fun onItemMenu(view: View, item: SnsItem, selectedIndex: Int) {
        val snsId = item.snsId
        val isLiked = item.isLike
        val userName = item.userName

        val msg = "プロフのいいねアイコン\n" +
            "snsId=$snsId\n" +
            "isLike=$isLiked\n" +
            "userName=$userName"

        Logger2.log(msg)
        // The index is stored on the fragment before the view model toggles the like on this item.
        fragment.selectedIndex = selectedIndex
        fragment.getTimeLineViewModel().toggleLike(view, item)
    }

    override fun onItemShare(view: View, item: SnsItem) {
        // Previews the poster's icon, falling back to the default user icon string resource when
        // the item has no user image.
        val url1 = item.userImage ?: fragment.getString(R.string.default_user_icon)
        fragment.getTimeLineViewModel().openPicturePreview(fragment.requireView(), arrayListOf(url1))
    }

    override fun onViewAttached(v: View) {
        // Calls openSubscription on the view model with the attached view.
        fragment.getTimeLineViewModel().openSubscription(v)
    }
}

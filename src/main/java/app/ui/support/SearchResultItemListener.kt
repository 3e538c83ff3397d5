/*
 * Handles post interactions in the search results by forwarding them to the fragment's
 * timeLineViewModel or by building a list dialog. Menu clicks first store the item and position on
 * the fragment, then show the dialog. Own posts get an edit entry when allowed, plus delete. Other
 * users' posts get follow or unfollow, and for non-artists also report and block. Each dialog
 * entry carries its own action object built with the fragment and the item.
 */
package app.ui.support

import android.view.View
import com.zensavio.autolink.AutoLinkEvent
import app.date.showListDialog
import app.feed.SnsActionController
import app.util.ResourceHelper
import app.model.SnsType
import app.ui2.ReportSnsAction
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.fragments.SearchResultFragment_
import com.zensavio.paradoxtribe.R

class SearchResultItemListener(
    private val fragment: SearchResultFragment_
    ) : SnsActionController {

    override fun onAvatarClick(view: View) {
        fragment.timeLineViewModel.openSubscription(view)
    }

    /**
     * The position is stored on the fragment first, so selectedIndex is already set when
     * toggleLike runs.
     */
    override fun onCommentClick(view: View, item: SnsItem, position: Int) {
        fragment.selectedIndex = position
        val vm = fragment.timeLineViewModel
        vm.toggleLike(view, item)
    }

    override fun onImagesClick(
        view: View,
        imageItems: ArrayList<String>,
        index: Int
    ) {
        // An empty image list returns early, so openPicturePreview never runs without images;
        // index is passed on unchecked.
        if (imageItems.isEmpty()) {
            return
        }
        fragment.timeLineViewModel.openPicturePreview(view, imageItems, index, true)
    }

    override fun onItemMenuClick(
        view: View,
        item: SnsItem,
        isMySelf: Boolean,
        position: Int
    ) {
        fragment.selectedSnsItem3 = item
        fragment.selectedIndex = position

        if (isMySelf) {
            // prepareOwnPostMenu runs before the dialog list is built and shown.
            fragment.prepareOwnPostMenu()
            showListDialog(
                fragment.requireActivity(),
                ArrayList<DialogItem>().apply {
                    // Premium-only posts can be edited only with subscription status 1
                    if (item.isPremiumOnly != true || item.subscriptionStatus == 1) {
                        // For example, isPremiumOnly null or false adds the edit entry. If it is
                        // true, subscriptionStatus 1 adds it and any other status leaves only
                        // delete.
                        DialogItem(
                            fragment.requireActivity(),
                            ResourceHelper.getString(
                                fragment.requireContext(),
                                R.string.label_edit_sns
                            ),
                            R.drawable.icon_edit_post,
                            OpenPostEditAction(fragment, view, item)
                        ).also { add(it) }
                    }
                    // Delete is added unconditionally, so the own-post dialog always has one or
                    // two entries.
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(
                            fragment.requireContext(),
                            R.string.label_delete_sns
                        ),
                        R.drawable.icon_delete,
                        DeleteSnsAction(fragment, item)
                    ).also { add(it) }
                }
            )
        } else {
            val list = ArrayList<DialogItem>().apply {
                // Only an explicit true counts as followed; null falls to the follow entry, built
                // with mode 1.
                if (item.isFollow == true) {
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_unfollow),
                        R.drawable.icon_minus,
                        BlockUserAction(fragment, item, 0)
                    ).also { add(it) }
                } else {
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_follow),
                        R.drawable.icon_plus,
                        BlockUserAction(fragment, item, 1)
                    ).also { add(it) }
                }
                // Only an explicit false adds report and block. A null isArtist, like true, leaves
                // a dialog with just the follow or unfollow entry.
                if (item.isArtist == false) {
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_report_sns),
                        R.drawable.ic_icon_report,
                        ReportSnsAction(fragment, view, 4, item)
                    ).also { add(it) }
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_block_sns),
                        R.drawable.ic_icon_block,
                        BlockUserAction(fragment, item, 2)
                    ).also { add(it) }
                }
            }
            showListDialog(fragment.requireActivity(), list)
        }
    }

    override fun onLikeCountClick(view: View, item: SnsItem) {
        // A null likeCount counts as 0, so the like list opens only for a positive count. A null
        // snsId then returns without opening anything.
        if ((item.likeCount ?: 0L) > 0L) {
            fragment.timeLineViewModel.openLikeList(view, fragment.requireActivity(), item.snsId ?: return)
        }
    }

    override fun onLinkClick(view: View, link: AutoLinkEvent) {
        fragment.timeLineViewModel.handleAutoLink(view, fragment.requireActivity(),  link)
    }

    override fun onRepostClick(view: View, item: SnsItem) {
        fragment.timeLineViewModel.openComments(view, fragment.requireActivity(), item)
    }

    override fun onShareClick(view: View, item: SnsItem) {
        fragment.timeLineViewModel.openOtherProfile(view, fragment.requireActivity(), item)
    }

}

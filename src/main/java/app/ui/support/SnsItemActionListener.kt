/*
 * Routes the item callbacks from the search screen's post list to its fragment and view model.
 * Picture, like-count, link, comment, like, subscription and profile clicks forward to view model
 * methods, some only after a guard. A menu click stores the chosen item and position on the
 * fragment, then shows a list dialog whose entries depend on ownership, follow state and whether
 * the author is an artist. Each entry holds a callback object that acts on the fragment when that
 * entry is picked.
 */
package app.ui.support

import android.view.View
import app.date.showListDialog
import app.feed.SnsActionController
import app.ui2.SwitchLambda
import com.zensavio.autolink.AutoLinkEvent
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R
import app.util.ResourceHelper
import app.model.SnsType

class SnsItemActionListener(
    private val fragment: SearchFragment
) : SnsActionController {
    /**
     * An empty picture list is ignored; otherwise the preview opens at the given position with
     * true as the last argument.
     */
    override fun onPictureClick(view: View, list: ArrayList<String>, position: Int) {
        if (list.isNotEmpty()) {
            val vm = fragment.viewModel
            vm.openPicturePreview(view, list, position, true)
        }
    }

    override fun onMenuClick(view: View, item: SnsItem, isOwn: Boolean, position: Int) {
        // The selection is stored before any dialog appears, so code that runs for the chosen
        // entry can read which item and row the menu was opened for.
        fragment.selectedSnsItemBySearch = item
        fragment.selectedPosition = position

        if (isOwn) {
            // 自分の投稿
            fragment.prepareOwnPostMenu()
            showListDialog(
                fragment.requireActivity(), arrayListOf<DialogItem>().apply {
                    // Example: isPremiumOnly true with subscriptionStatus 2 or null gives only
                    // Delete; isPremiumOnly false or null, or subscriptionStatus 1, gives Edit
                    // followed by Delete.
                    if ((item.isPremiumOnly ==  true ) && !(item.subscriptionStatus == 1)) {
                        // プレミアム限定の投稿で subscriptionStatus が 1 でなければ編集項目は出さない
                    }else {
                        DialogItem(
                            fragment.requireActivity(),
                            ResourceHelper.getString(fragment.requireContext(), R.string.label_edit_sns),
                            R.drawable.icon_edit_post,
                            //イベントリスナー設定
                            EditSnsLambda(fragment, view, item)
                        ).let {
                            add(it)
                        }
                    }

                    // Delete is added for every own post, after Edit when Edit is present.
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_delete_sns),
                        R.drawable.icon_delete,
                        //イベントリスナー設定
                        DeleteSnsDialogLambda(fragment, item)
                    ).let {
                        add(it)
                    }
                }
            )
        } else {
            // 他人の投稿
            arrayListOf<DialogItem>().apply {
                // A null isFollow counts as not followed, so Follow (ProfileMenuAction kind 1) is
                // offered.
                if (item.isFollow == true) {
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_unfollow),
                        R.drawable.icon_minus,
                        //イベントリスナー設定
                        ProfileMenuAction(fragment, item, 0)
                    ).let {
                        add(it)
                    }
                } else {
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_follow),
                        R.drawable.icon_plus,
                        //イベントリスナー設定
                        ProfileMenuAction(fragment, item, 1)
                    ).let {
                        add(it)
                    }
                }

                //非アーティストの場合、表示する
                if (item.isArtist == false) {
                    // A null or true isArtist skips both Report and Block, which leaves only the
                    // follow entry. The Report entry builds a new SwitchLambda with kind 3 each
                    // time it is picked and invokes it at once.
                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_report_sns),
                        R.drawable.ic_icon_report,
                        //イベントリスナー設定
                        { SwitchLambda(fragment, view, 3, item)() }
                    ).let {
                        add(it)
                    }

                    DialogItem(
                        fragment.requireActivity(),
                        ResourceHelper.getString(fragment.requireContext(), R.string.label_block_sns),
                        R.drawable.ic_icon_block,
                        //イベントリスナー設定
                        ProfileMenuAction(fragment, item, 2)
                    ).let {
                        add(it)
                    }
                }
            }.let {
                // Unlike the own-post branch, the list is fully built first and then shown through
                // let.
                showListDialog(
                    fragment.requireActivity(), it
                )
            }
        }
    }

    override fun onLikeCountClick(view: View, item: SnsItem) {
        // A null snsId falls back to the string "1". The like list opens only when likeCount is
        // above zero, with null counted as 0, so a count of 0 does nothing.
        val snsId = item.snsId ?: "1"

        if(0L<(item.likeCount ?:0L)){
            fragment.viewModel.also { vm ->
                vm.openLikeList(view, fragment.requireActivity(), snsId)
            }
        }
    }

    override fun onAutoLinkClick(view: View, event: AutoLinkEvent) {
        fragment.viewModel.also { vm ->
            vm.handleAutoLink(view, fragment.requireActivity(), event)
        }
    }

    override fun onCommentClick(view: View, item: SnsItem) {
        val images = arrayListOf<String>()
        item.images?.filterNotNull()?.forEach { images.add(it) }
        // Null entries are dropped before copying, and a null images list gives an empty list.
        val commentImages = arrayListOf<String>()
        item.images?.filterNotNull()?.forEach { commentImages.add(it) }
        // A new SnsItem typed TIMELINE goes to the comments screen. The named snsId fills the
        // first parameter, item.snsId is passed again positionally in the second slot, and null is
        // passed for the two parameters after message.
        val snsItem = SnsItem(
            snsId = item.snsId,
            item.snsId,
            item.userId,
            item.userName,
            item.userImage,
            item.iconFrameUrl,
            item.subscriptionStatus,
            item.isArtist,
            item.message,
            null,
            null,
            isLike = item.isLike,
            likeCount = item.likeCount,
            commentCount = item.commentCount,
            images = commentImages,
            createdAt = item.createdAt,
            snsType = SnsType.TIMELINE
        )

        fragment.viewModel.also { vm ->
            vm.openComments(view, fragment.requireActivity(), snsItem)
        }
    }

    override fun onLikeClick(view: View, item: SnsItem, position: Int) {
        // The row position is recorded on the fragment before the view model is asked to toggle
        // the like on this item.
        fragment.selectedPosition = position

        fragment.viewModel.also { vm ->
            vm.toggleLike(view, item)
        }
    }

    override fun onSubscriptionClick(view: View) {
        fragment.viewModel.also { vm ->
            vm.openSubscription(view)
        }
    }

    override fun onProfileClick(view: View, item: SnsItem) {
        fragment.viewModel.also { vm ->
            vm.openOtherProfile(view, fragment.requireActivity(), item)
        }
    }
}

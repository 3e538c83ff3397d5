/*
 * Routes taps on comment list rows to the hosting CommentFragment_. Each SnsActionController
 * callback either hands the tap to the fragment's viewModel or calls one of the fragment's own
 * dialog and menu methods. Menu and like taps first store the tapped position on the fragment, and
 * menu taps also store the item, so later steps such as dialog actions can find the row they act
 * on. The listener holds no state apart from the fragment reference.
 */
package app.ui.support

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.zensavio.autolink.AutoLinkEvent
import app.date.showListDialog
import app.feed.SnsActionController
import app.util.ResourceHelper
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.activities.ReplyActivity_
import com.zensavio.dope_f.ui.activities.PostEditActivity_
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.paradoxtribe.R

/**
 * コメントリスト独自アイテムタップ処理クラス
 */
class CommentItemListener(
    private val fragment: CommentFragment_
) : SnsActionController {

    override fun onImageClick(
        v: View,
        imageList: ArrayList<String>,
        position: Int
    ) {
        fragment.viewModel.openPicturePreview(
            v,
            imageList,
            position, true
        )
    }

    /**
     * Own posts get an edit and delete list dialog built here, with the fragment's menuAdapter
     * pointed at commentListAdapter. Other users' posts go to the fragment's showSnsMenu, which
     * offers follow, report and block.
     */
    override fun onItemMenuClick(v: View, item: SnsItem, isMy: Boolean, position: Int) {
        fragment.selectedPosition = position
        fragment.selectedSnsItem = item

        if (isMy) {
            fragment.menuAdapter = fragment.commentListAdapter
            val activity = fragment.requireActivity()
            val items = arrayListOf<DialogItem>()

            // プレミアム限定の投稿は購読中の場合のみ編集できる
            if (item.isPremiumOnly != true || item.subscriptionStatus == 1) {
                // Example: an isPremiumOnly of null or false passes the first test. A value of
                // true passes only when subscriptionStatus is 1; otherwise the dialog offers
                // delete alone.
                items.add(
                    DialogItem(
                        context = fragment.requireActivity(),
                        title = ResourceHelper.getString(fragment.requireContext(), R.string.label_edit_sns),
                        icon = R.drawable.icon_edit_post
                    ) {
                        // 投稿編集へ: the new text comes back to the fragment's activityLauncher.
                        LaunchPostEditAction(fragment, v, item)()
                    }
                )
            }

            items.add(
                DialogItem(
                    context = fragment.requireActivity(),
                    title = ResourceHelper.getString(fragment.requireContext(), R.string.label_delete_sns),
                    icon = R.drawable.icon_delete
                ) {
                    // Nothing is deleted here; the fragment first asks for confirmation.
                    fragment.showDeleteConfirmDialog(item)
                }
            )

            showListDialog(activity, items)

        } else {
            fragment.showSnsMenu(v, item)
        }
    }

    override fun onLikeCountClick(v: View, item: SnsItem) {
        // A null likeCount counts as 0, so the like list opens only when the post has at least one
        // like.
        if ((item.likeCount ?: 0L) > 0L) {
            fragment.viewModel.openLikeList(
                v,
                fragment.requireActivity(),
                item.snsId ?: "1"
            )
        }
    }

    override fun onMentionClick(
        v: View,
        autoLinkEvent: AutoLinkEvent
    ) {
        fragment.viewModel.handleAutoLink(v, fragment.requireActivity(), autoLinkEvent)
    }

    override fun onReplyClick(v: View, item: SnsItem) {
        val activity = fragment.requireActivity()
        val intent = Intent(v.context, ReplyActivity_::class.java)
        intent.putExtra(Constants.IntentArgs.TIMELINE_ITEM.type, item)
        // The transition is set on the fragment's activity right after the reply screen starts,
        // which is when overridePendingTransition takes effect.
        v.context.startActivity(intent)
        activity.overridePendingTransition(
            R.anim.animation_slide_in_from_left,
            R.anim.animation_slide_out_to_left
        )
    }

    override fun onLikeClick(v: View, item: SnsItem, position: Int) {
        fragment.selectedPosition = position
        // The animation plays only when isLike is exactly false, so a null isLike skips it. The
        // view model toggles the like in every case.
        if (item.isLike == false) {
            // The tapped view must contain a like_icon child, or the !! throws.
            val likeView: ImageView = v.findViewById<ImageView>(R.id.like_icon)!!
            fragment.showLikeAnimation(likeView)
        }
        fragment.viewModel.toggleLike(v, item)
    }

    override fun onProfileClick(v: View) {
        fragment.viewModel.openSubscription(v)
    }

    override fun onShareClick(v: View, item: SnsItem) {
        fragment.viewModel.openOtherProfile(
            v,
            fragment.requireActivity(),
            item
        )
    }
}

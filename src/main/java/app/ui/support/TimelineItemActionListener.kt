/*
 * Turns taps on timeline items into calls on the fragment's viewModel6 and into action menus. Most
 * callbacks forward the view and item directly, but opening details first rebuilds the item as a
 * timeline entry. Liking and the item menu store the tapped position on the fragment before
 * acting, and the menu also stores the item, so code that runs later can read which row was
 * chosen. Own posts get edit and delete entries; other posts get a follow or unfollow entry, plus
 * report and block entries for non-artists.
 */
package app.ui.support

import android.view.View
import app.date.showListDialog
import app.feed.SnsActionController
import com.zensavio.autolink.AutoLinkEvent
import app.model.SnsType
import app.ui2.SwitchLambda
import app.util.ResourceHelper
import com.zensavio.dope_f.model.entity.DialogItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.paradoxtribe.R

class TimelineItemActionListener(
    private val fragment: TimeLineFragment
) : SnsActionController {

    override fun openImages(view: View, images: ArrayList<String>, position: Int) {
        fragment.viewModel6.openPictureViewer(view, images, position, true)
    }

    override fun openLink(view: View, event: AutoLinkEvent) {
        fragment.viewModel6.handleAutoLink(view, fragment.requireActivity(), event)
    }

    /**
     * Builds a fresh item instead of passing the original: the post id fills both id slots, two
     * slots after the message and one after the images are set to null, a later slot is false, and
     * the type is forced to the timeline.
     */
    override fun openDetail(view: View, item: SnsItem) {
        fragment.viewModel6.openComments(view, fragment.requireActivity(),
            SnsItem(
                item.snsId,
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
                item.isLike,
                item.likeCount,
                item.commentCount,
                ArrayList<String>().apply {
                    // Null image entries are dropped, and a null image list yields an empty list,
                    // so the copy never holds nulls.
                    item.images?.filterNotNull()?.forEach { add(it) }
                },
                null,
                item.isPremiumOnly,
                item.createdAt,
                false,
                type = SnsType.TIMELINE
            )
        )
    }

    override fun openLikeList(view: View, item: SnsItem) {
        // A missing like count is treated as zero, so the list opens only when there is at least
        // one like; an item with no id returns without doing anything.
        if ((item.likeCount ?: 0L) > 0L) {
            fragment.viewModel6.openLikeList(view, fragment.requireActivity(), item.snsId ?: return)
        }
    }

    override fun openProfile(view: View, item: SnsItem) {
        fragment.viewModel6.openOtherProfile(view, fragment.requireActivity(), item)
    }

    override fun dismissView(view: View) {
        fragment.viewModel6.openSubscription(view)
    }

    override fun onItemSelected(view: View,  item: SnsItem, position: Int) {
        // The position is stored first, so it is already set when the toggle runs.
        fragment.selectedPosition = position
        fragment.viewModel6.toggleLike(view,  item)
    }

    override fun showItemMenu(view: View, item: SnsItem, isMine: Boolean, position: Int) {
        // Both are kept on the fragment so menu actions that run after the dialog closes can read
        // them.
        fragment.selectedPosition = position
        fragment.selectedSnsItemTimeline = item
        when (isMine) {
            true -> fragment.timeLineListRecyclerAdapter.let {
                // For example, a premium-only post with subscriptionStatus 0 gets only the delete
                // entry, while a normal post gets edit and then delete.
                val items = arrayListOf<DialogItem>().apply {
                    // Premium-only posts can be edited only with an active subscription
                    if (item.isPremiumOnly != true || item.subscriptionStatus == 1)
                        add(
                            DialogItem(
                                context = fragment.requireActivity(),
                                title = ResourceHelper.getString(
                                    fragment.requireContext(),
                                    R.string.label_edit_sns
                                ),
                                icon = R.drawable.icon_edit_post,
                                listener = EditSnsAction(fragment, view, item)
                            )
                        )
                    // Deleting is offered for every own post, whatever its premium or subscription
                    // state.
                    add(
                        DialogItem(
                            context = fragment.requireActivity(),
                            title = ResourceHelper.getString(
                                fragment.requireContext(),
                                R.string.label_delete_sns
                            ),
                            icon = R.drawable.icon_delete,
                            listener = DeleteSnsConfirmAction2(fragment, item)
                        )
                    )
                }
                showListDialog(fragment.requireActivity(), items)
            }

            else -> {
                showListDialog(
                    fragment.requireActivity(),
                    arrayListOf<DialogItem>().apply {
                        // Only isFollow equal to true shows unfollow with handler mode 0; false or
                        // null shows follow with mode 1.
                        add(
                            if (item.isFollow == true) DialogItem(
                                context = fragment.requireActivity(),
                                title = ResourceHelper.getString(
                                    fragment.requireContext(),
                                    R.string.label_unfollow
                                ),
                                icon = R.drawable.icon_minus,
                                listener = SnsItemActionHandler(fragment, item, 0)
                            ) else DialogItem(
                                context = fragment.requireActivity(),
                                title = ResourceHelper.getString(
                                    fragment.requireContext(),
                                    R.string.label_follow
                                ),
                                icon = R.drawable.icon_plus,
                                listener = SnsItemActionHandler(fragment, item, 1)
                            )
                        )
                        // Report and block appear only when isArtist is exactly false, so a null
                        // flag hides them just as true does.
                        if (item.isArtist == false) {
                            add(
                                DialogItem(
                                    context = fragment.requireActivity(),
                                    title = ResourceHelper.getString(
                                        fragment.requireContext(),
                                        R.string.label_report_sns
                                    ),
                                    icon = R.drawable.ic_icon_report,
                                    listener = { SwitchLambda(fragment, view, 6, item)() }
                                )
                            )
                            add(
                                DialogItem(
                                    context = fragment.requireActivity(),
                                    title = ResourceHelper.getString(
                                        fragment.requireContext(),
                                        R.string.label_block_sns
                                    ),
                                    icon = R.drawable.ic_icon_block,
                                    listener = SnsItemActionHandler(fragment, item, 2)
                                )
                            )
                        }
                    }
                )
            }
        }
    }
}

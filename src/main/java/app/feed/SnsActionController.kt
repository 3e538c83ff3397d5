package app.feed

import android.view.View
import app.autolink.AutoLinkEvent
import com.zensavio.dope_f.model.entity.SnsItem

/** The adapters hold their row listener under this name. */
typealias SnsFeedPresenter = SnsActionController

/**
 * Row actions of the SNS lists. Each screen's listener overrides the names it was written with;
 * the adapters call the names below them, which forward to every name of the same action, so
 * whichever one a listener overrides runs.
 */
interface SnsActionController {
    // images: (view, urls, index)
    fun onImagesClick(view: View, imageItems: ArrayList<String>, index: Int) {}
    fun openImages(view: View, images: ArrayList<String>, position: Int) {}
    fun onImageClick(v: View, imageList: ArrayList<String>, position: Int) {}
    fun onPictureClick(view: View, list: ArrayList<String>, position: Int) {}
    fun onItemsChanged(v: View, snsItems: ArrayList<*>, selectedIndex: Int) {}

    // a matched link in the message
    fun onLinkClick(view: View, link: AutoLinkEvent) {}
    fun openLink(view: View, event: AutoLinkEvent) {}
    fun onMentionClick(v: View, autoLinkEvent: AutoLinkEvent) {}
    fun onAutoLinkClick(view: View, event: AutoLinkEvent) {}

    // subscription badge
    fun onAvatarClick(view: View) {}
    fun dismissView(view: View) {}
    fun onProfileClick(v: View) {}
    fun onViewAttached(v: View) {}
    fun onSubscriptionClick(view: View) {}

    // the poster's icon
    fun onShareClick(view: View, item: SnsItem) {}
    fun openProfile(view: View, item: SnsItem) {}
    fun onProfileClick(view: View, item: SnsItem) {}
    fun onItemShare(view: View, item: SnsItem) {}

    // like count
    fun onLikeCountClick(view: View, item: SnsItem) {}
    fun openLikeList(view: View, item: SnsItem) {}

    // like icon
    fun onLikeClick(view: View, item: SnsItem, position: Int) {}
    fun onItemSelected(view: View, item: SnsItem, position: Int) {}
    fun onCommentClick(view: View, item: SnsItem, position: Int) {}
    fun onItemMenu(view: View, item: SnsItem, selectedIndex: Int) {}

    // item menu, isMine telling the poster's own post
    fun onItemMenuClick(view: View, item: SnsItem, isMine: Boolean, position: Int) {}
    fun showItemMenu(view: View, item: SnsItem, isMine: Boolean, position: Int) {}
    fun onMenuClick(view: View, item: SnsItem, isOwn: Boolean, position: Int) {}
    fun onItemSelected(view: View, item: SnsItem, isMine: Boolean, position: Int) {}

    // comments of the item
    fun onRepostClick(view: View, item: SnsItem) {}
    fun openDetail(view: View, item: SnsItem) {}
    fun onReplyClick(v: View, item: SnsItem) {}
    fun onCommentClick(view: View, item: SnsItem) {}
    fun onItemLongClick(view: View, item: SnsItem) {}

    fun openImageGallery(view: View?, images: ArrayList<String>, position: Int) {
        val v = view!!
        onImagesClick(v, images, position); openImages(v, images, position)
        onImageClick(v, images, position); onPictureClick(v, images, position)
        onItemsChanged(v, images, position)
    }

    fun onAction(view: View, event: AutoLinkEvent) {
        onLinkClick(view, event); openLink(view, event)
        onMentionClick(view, event); onAutoLinkClick(view, event)
    }

    fun openSubscription(view: View) {
        onAvatarClick(view); dismissView(view); onProfileClick(view)
        onViewAttached(view); onSubscriptionClick(view)
    }

    fun openItem(view: View, item: SnsItem) {
        onShareClick(view, item); openProfile(view, item)
        onProfileClick(view, item); onItemShare(view, item)
    }

    fun showLikeList(view: View, item: SnsItem) {
        onLikeCountClick(view, item); openLikeList(view, item)
    }

    fun updateLikeState(view: View, item: SnsItem, position: Int) {
        onLikeClick(view, item, position); onItemSelected(view, item, position)
        onCommentClick(view, item, position); onItemMenu(view, item, position)
    }

    fun openComment(view: View, item: SnsItem, isMine: Boolean?, position: Int) {
        val mine = isMine == true
        onItemMenuClick(view, item, mine, position); showItemMenu(view, item, mine, position)
        onMenuClick(view, item, mine, position); onItemSelected(view, item, mine, position)
    }

    fun toggleLike(view: View, item: SnsItem, isMine: Boolean?, position: Int) =
        openComment(view, item, isMine, position)

    fun showDetail(view: View, item: SnsItem) {
        onRepostClick(view, item); openDetail(view, item); onReplyClick(view, item)
        onCommentClick(view, item); onItemLongClick(view, item)
    }

    fun performAction(view: View, item: SnsItem) = showDetail(view, item)
    fun copyItem(view: View, item: SnsItem) = showDetail(view, item)
    fun sendReply(view: View, item: SnsItem) = showDetail(view, item)

    // names other listeners were written with
    fun onFeatureClick(view: View) {}
    /** The timeline row's like count. */
    fun openItemMenu(view: View, item: SnsItem) = showLikeList(view, item)
    fun openGallery(view: View, images: ArrayList<String>, position: Int) = openImageGallery(view, images, position)
    /** The timeline row's comment count. */
    fun onItemClick(view: View, item: SnsItem) = showDetail(view, item)
    /** The timeline row's menu icon: the post's menu, mine or another's. */
    fun onLikeClick(view: View, item: SnsItem, isExpanded: Boolean, position: Int) = openComment(view, item, isExpanded, position)
    fun like(view: View, item: SnsItem, position: Int) = updateLikeState(view, item, position)
    fun toggleLike(view: View, item: SnsItem, position: Int) = updateLikeState(view, item, position)
}

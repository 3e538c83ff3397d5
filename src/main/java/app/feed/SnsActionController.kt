package app.feed

import android.view.View
import com.zensavio.dope_f.model.entity.SnsItem

/**
 * Listener for taps on SNS rows (timeline, comments, replies, profile, search results). Each
 * screen overrides only the events its rows send; the rest do nothing.
 */
interface SnsActionController {
    fun onAvatarClick(view: View) {}
    fun onSubscriptionClick(view: View) {}
    fun onViewAttached(v: View) {}
    fun dismissView(view: View) {}
    fun onFeatureClick(view: View) {}
    fun onProfileClick(v: View) {}
    fun onProfileClick(view: View, item: SnsItem) {}

    fun onItemClick(view: View, item: SnsItem) {}
    fun openItem(view: View, item: SnsItem) {}
    fun openDetail(view: View, item: SnsItem) {}
    fun showDetail(view: View, item: SnsItem) {}
    fun openProfile(view: View, item: SnsItem) {}
    fun performAction(view: View, item: SnsItem) {}
    fun openItemMenu(view: View, item: SnsItem) {}
    fun onItemLongClick(view: View, item: SnsItem) {}
    fun onItemMenu(view: View, item: SnsItem, selectedIndex: Int) {}
    fun onItemMenuClick(view: View, item: SnsItem, isMySelf: Boolean, position: Int) {}
    fun onMenuClick(view: View, item: SnsItem, isOwn: Boolean, position: Int) {}
    fun showItemMenu(view: View, item: SnsItem, isMine: Boolean, position: Int) {}
    fun onItemSelected(view: View, item: SnsItem, position: Int) {}
    fun onItemSelected(view: View, item: SnsItem, showFullMenu: Boolean, selectedIndex: Int) {}

    fun onLikeClick(view: View, item: SnsItem, position: Int) {}
    fun onLikeClick(view: View, item: SnsItem, isExpanded: Boolean, position: Int) {}
    fun like(view: View, item: SnsItem, position: Int) {}
    fun toggleLike(view: View, item: SnsItem, position: Int) {}
    fun toggleLike(view: View, item: SnsItem, liked: Boolean, position: Int) {}
    fun updateLikeState(view: View, item: SnsItem, position: Int) {}
    fun onLikeCountClick(view: View, item: SnsItem) {}
    fun openLikeList(view: View, item: SnsItem) {}

    fun onCommentClick(view: View, item: SnsItem) {}
    fun onCommentClick(view: View, item: SnsItem, position: Int) {}
    fun openComment(view: View, item: SnsItem, enabled: Boolean, position: Int) {}
    fun onReplyClick(v: View, item: SnsItem) {}
    fun sendReply(view: View, item: SnsItem) {}
    fun copyItem(view: View, item: SnsItem) {}
    fun onRepostClick(view: View, item: SnsItem) {}
    fun onShareClick(view: View, item: SnsItem) {}
    fun onItemShare(view: View, item: SnsItem) {}

    fun onImageClick(v: View, imageList: ArrayList<String>, position: Int) {}
    fun onImagesClick(view: View, imageItems: ArrayList<String>, index: Int) {}
    fun onPictureClick(view: View, list: ArrayList<String>, position: Int) {}
    fun openImages(view: View, images: ArrayList<String>, position: Int) {}
    fun openGallery(view: View, images: ArrayList<String>, position: Int) {}
    fun openImageGallery(view: View?, images: ArrayList<String>, position: Int) {}
    fun onItemsChanged(v: View, snsItems: ArrayList<*>, selectedIndex: Int) {}
}

/** The name the adapters declare their listener field with. */
typealias SnsFeedPresenter = SnsActionController

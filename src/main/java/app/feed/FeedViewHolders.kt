package app.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.autolink.AutoLinkEvent
import app.databinding.AbstractCountBinding
import app.databinding.CountBinding
import app.databinding.ExpandableBinding
import app.databinding.FanClubItemBinding
import app.databinding.HashtagItemBinding
import app.databinding.IconRowBinding
import app.databinding.IconTextBinding
import app.databinding.LikeBinding
import app.databinding.SnsItemBinding
import app.databinding.SnsItemBinding7
import app.databinding.SnsPostItemBaseBinding
import app.databinding.UserImageBinding
import com.zensavio.dope_f.model.entity.GalleryPictureItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.HashtagResponseData
import com.zensavio.dope_f.model.json.LikeResponseData
import com.zensavio.dope_f.ui.view.PageControlView

// View holders of the feed adapters: each keeps the binding of its row layout.

/** A timeline post row. */
class GalleryViewHolder(val binding: SnsItemBinding7) : RecyclerView.ViewHolder(binding.root)

/** A picture tile of the gallery picker. */
class GalleryItemViewHolder(val binding: AbstractCountBinding) : RecyclerView.ViewHolder(binding.root)

/** The camera/icon tile of the gallery picker. */
class IconViewHolder(val binding: IconRowBinding) : RecyclerView.ViewHolder(binding.root)

/** The end marker of a timeline. */
class NoMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** The end marker of the favorite timeline. */
class FavoriteNoMoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

/** One picture of a post's removable picture strip. */
class ExpandableViewHolder(val binding: ExpandableBinding) : RecyclerView.ViewHolder(binding.root)

typealias ImageListViewHolder = ExpandableViewHolder

/** A reply row. */
class ReplyViewHolder(val binding: SnsPostItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

/** A comment row. */
class CommentViewHolder(val binding: SnsItemBinding) : RecyclerView.ViewHolder(binding.root)

/** The "more replies" row under a comment. */
class MoreReplyViewHolder(val binding: CountBinding) : RecyclerView.ViewHolder(binding.root)

/** A user who liked a post. */
class LikeViewHolder(val binding: LikeBinding) : RecyclerView.ViewHolder(binding.root)

/** A hashtag row. */
class HashtagViewHolder(val binding: HashtagItemBinding) : RecyclerView.ViewHolder(binding.root)

/** An artist icon with its frame. */
class ArtistIconViewHolder(val binding: UserImageBinding) : RecyclerView.ViewHolder(binding.root)

typealias MemberCardTarget = RoundedImageTarget
typealias BannerImageTarget = app.ui.support.BackgroundTarget
typealias CommentLabelClickHandler = ImageSelectLambda
typealias NameTextClickHandler = SnsImagesLambda
internal typealias LikeIconClickHandler = SnsLikeClickHandler
typealias ListItemOpenClickHandler = SnsItemOpenClickHandler

/** Opens the poster's profile of a comment row. */
class SnsItemOpenClickHandler(private val adapter: CommentListAdapter, private val item: SnsItem) : (View) -> Unit {
    override fun invoke(view: View) {
        kotlinx.coroutines.runBlocking { adapter.snsListItemClickListener.openProfile(view, item) }
    }
}

/** Posts after layout: collapses a message that needs more than [maxLines] lines. */
class MessageLinesCheck(
    private val maxLines: Int,
    private val binding: SnsItemBinding7,
    private val kind: Int,
    private val adapter: TimelineAdapter
) : Runnable {
    override fun run() {
        if (binding.fullMessage.lineCount > maxLines) adapter.setCollapsedState(binding, maxLines)
    }
}

suspend fun loginUserMatch(binding: SnsItemBinding, item: SnsItem) = loginUserMatchCoroutine(binding, item)

suspend fun CommentListAdapter.replySend(view: View, item: SnsItem) = ReplySendCoroutine(this, view, item)()

suspend fun sharePicture(view: View, adapter: GalleryAdapter, item: GalleryPictureItem) =
    SharePictureCoroutine(adapter, view, item)

fun SnsAdapterBase.getSnsListItemClickListener(): SnsFeedPresenter = snsListItemClickListener

// Row views under the names the adapters use.
val SnsItemBinding7.fullMessage get() = bodyText
val SnsItemBinding7.hiddenMessage get() = fullMessageText
val SnsItemBinding7.messageText get() = messageLayout
// likeIconView opens the row's menu (its handler hands on whether the post is mine, as showItemMenu takes it); frameView is the like area
val SnsItemBinding7.likeIconView get() = menuIcon
val SnsItemBinding7.frameView get() = frame

var SnsItemBinding.isEnabled: Boolean
    get() = mFlag
    set(value) { mFlag = value }
val SnsItemBinding.isExpanded: Boolean get() = mFlag

var SnsPostItemBaseBinding.item: SnsItem?
    get() = mSnsItem
    set(value) = setSnsItem(value)
/** The own-post flag (set by UserIdCheckCoroutine), which the row menu reads under both names. */
var SnsPostItemBaseBinding.liked: Boolean?
    get() = mFlag
    set(value) { mFlag = value }
var SnsPostItemBaseBinding.isMyPost: Boolean?
    get() = mFlag
    set(value) { mFlag = value }
val SnsPostItemBaseBinding.avatarImage get() = userImage
val SnsPostItemBaseBinding.iconFrameImage get() = backgroundColorView
val SnsPostItemBaseBinding.thumbnailImage get() = imageMenuLayout
val SnsPostItemBaseBinding.contentFrame get() = frame
val SnsPostItemBaseBinding.likeIcon get() = likedIcon
val SnsPostItemBaseBinding.nameText get() = userNameText
val SnsPostItemBaseBinding.imageList get() = postedImagesList
val SnsPostItemBaseBinding.pageControl: PageControlView get() = pageControlView


var HashtagItemBinding.hashtag: HashtagResponseData?
    get() = mHashtagData
    set(value) = setHashtagData(value)

val UserImageBinding.userImage: ImageView get() = rightIcon

// The picture is the imageView (slot 3, rightIcon); slot 2 (leftIcon) is the remove mark,
// which ImageRemoveBinding shows only while isExpanded (removable) is set.
val ExpandableBinding.imageView: ImageView get() = rightIcon
val ExpandableBinding.image: ImageView get() = rightIcon
val ExpandableBinding.imageRemove: ImageView get() = leftIcon
var ExpandableBinding.isExpanded: Boolean
    get() = expanded
    set(value) = setExpanded(value)

val IconTextBinding.iconView: ImageView get() = checkMark

val FanClubItemBinding.cardImage: ImageView get() = imageView2
val FanClubItemBinding.selectedImage: ImageView get() = imageView2
val FanClubItemBinding.limitedView: View get() = selected
val FanClubItemBinding.checkedImage: View get() = fanClubLimited

var GalleryPictureItem.bootCamera: Boolean
    get() = isBootCamera
    set(value) { isBootCamera = value }

fun app.ui.support.LikeListFragment.getViewModel() = viewModel

// The comment row's reply area and the "more replies" row's button.
val SnsItemBinding.replyToComment get() = actionLayout
val CountBinding.showReplyButton get() = countText

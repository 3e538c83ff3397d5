package app.ui2

import app.databinding.ProfileBinding2
import app.databinding.SnsFragmentBinding
import app.databinding.TimeLineBinding2
import app.model.SnsType
import app.ui.support.CommentFragment
import app.ui.support.CommentFragmentArgs
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.CommentResponseData
import com.zensavio.dope_f.model.json.ReplyResponseData
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel

/** Opens the post or comment a link in a comment points to. */
suspend fun openCommentLink(fragment: CommentFragment, link: String) {
    BaseViewModel.openComment(fragment.requireView(), link)
}

/**
 * A row of the comment screen. The reply flags map onto the comment list's row kinds: a reply
 * past the second is folded ([isOpenMore]), the first folded one carries the "more" button
 * ([isOpenMoreBtn]), and the last one closes its comment's section ([isLastReply]).
 */
fun SnsItem(
    snsId: String? = null,
    parentSnsId: String? = null,
    userId: String? = null,
    userName: String? = null,
    userImage: String? = null,
    iconFrameUrl: String? = null,
    subscriptionStatus: Int? = null,
    isArtist: Boolean? = null,
    message: String? = null,
    comments: List<CommentResponseData>? = null,
    replies: List<ReplyResponseData>? = null,
    like: Boolean? = null,
    likeCount: Long? = null,
    commentCount: Long? = null,
    images: List<String?>? = null,
    isFollow: Boolean? = null,
    isPremiumOnly: Boolean? = null,
    createdAt: String? = null,
    parentOpen: Boolean? = null,
    isLastReply: Boolean = false,
    isOpenMore: Boolean = false,
    isOpenMoreBtn: Boolean = false,
    snsType: SnsType? = null,
): SnsItem = SnsItem(
    snsId = snsId, parentSnsId = parentSnsId, userId = userId, userName = userName, userImage = userImage,
    iconFrameUrl = iconFrameUrl, subscriptionStatus = subscriptionStatus, isArtist = isArtist, message = message,
    comments = comments, replies = replies, isLike = like, likeCount = likeCount, commentCount = commentCount,
    images = images, isFollow = isFollow, isPremiumOnly = isPremiumOnly, createdAt = createdAt,
    isLastSection = isLastReply, isOverLimitReply = isOpenMore, isShowMoreReply = isOpenMoreBtn, snsType = snsType,
)

/** Whether the comment screen opens with its parent post expanded. */
val SnsViewModel.liveFlag: Boolean get() = flagField.get() == true

val CommentFragmentArgs.item: SnsItem get() = snsItem

// The comment screen's parent post, collapsed and expanded.
val SnsFragmentBinding.parentSns get() = leftToggle
val SnsFragmentBinding.parentSnsOfExpand get() = rightToggle

/** Shows the parent post's premium-only mark. */
fun SnsFragmentBinding.setIsPremiumOnly(isPremiumOnly: Boolean) {
    val visibility = if (isPremiumOnly) android.view.View.VISIBLE else android.view.View.GONE
    leftToggle.badge.visibility = visibility
    rightToggle.badge.visibility = visibility
}

// The profile screen's views under the names the profile response uses.
val TimeLineBinding2.blurOverlay get() = userCard
val TimeLineBinding2.header: ProfileBinding2 get() = loadingState!!
val TimeLineBinding2.iconImage: android.widget.ImageView get() = avatarImage!!
val TimeLineBinding2.iconFrame: android.widget.ImageView get() = iconOne!!
val ProfileBinding2.bgImage get() = coverImage

/** The header's height in pixels. */
fun TimeLineBinding2.setHeaderHeight(height: Int) = setPosition(height)

/** Loads the profile's timeline again; [viewModel] is the profile screen's timeline model. */
fun reloadProfileTimeline(fragment: app.ui.support.ProfileFragment, viewModel: com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel) {
    fragment.reloadTimeline()
}

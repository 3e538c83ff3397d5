/*
 * Routes the results and events of many screens through one one-argument callback, with the
 * integer branch choosing the handler. Four untyped slots (payload, owner, branch, target) change
 * meaning from branch to branch, and invoke casts them and its argument back to the types that
 * branch expects, so a wrong type in any slot throws ClassCastException only when the callback
 * fires. The branches cover deep links, notification channel setup, comment detail pages, like
 * lists, post success, profile display, comment links, like toggling, terms-agreement login,
 * follow updates and notification settings. Several branches hand work to a view-model or
 * view-lifecycle coroutine scope, while branches 2, 6 and 7 block the calling thread with
 * runBlocking.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import blur.BlurActivityHook
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavio.dope_f.DopefApplication
import app.callbacks.CallbackDispatcher
import app.databinding.SnsFragmentBinding
import app.ui.fadeOut
import app.ui.setDebouncedClickListener
import app.feed.CommentListAdapter
import app.feed.LikeListAdapter
import app.feed.listener
import app.date.ActionLambda as LoadMoreCallback
import com.zensavio.autolink.CommentLinkData
import com.zensavio.autolink.LinkType
import com.zensavio.autolink.UrlActionView
import app.dispatch.MultiTypeDispatcher as ClickListener
import app.log.Logger2
import app.login.loginWithToken
import app.login.LoginFragmentBase.Companion.resetLoginState as restoreLoginView
import app.order.MasterDataComparator
import app.model.SnsType
import app.ui.settings.delayedFollowFlip
import app.ui.settings.restoreToggleState
import app.ui.support.CommentItemListener
import app.ui.support.DelayedFlagSetter
import app.ui.support.EndlessScrollListener
import app.ui.support.LikeToggleAction
import app.ui.support.CommentFragment
import app.ui.support.PopBackStackAction
import app.ui.support.ProfileFragmentCallback
import app.ui.support.ProfileTextSizeFitter
import app.ui.support.SnsBaseFragment
import app.ui.support.isOwnSnsItem
import app.ui.support.TimeLineRefreshJob
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.BaseResponseData
import com.zensavio.dope_f.model.json.CommonPaschResponse
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.model.json.LikeListResponseData
import com.zensavio.dope_f.model.json.LikeResponseData
import com.zensavio.dope_f.model.json.PostSnsResponseData
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.json.SnsDetailResponseData
import com.zensavio.dope_f.model.repository.MasterDataRepository
import com.zensavio.dope_f.ui.activities.MainActivity_
import com.zensavio.dope_f.ui.activities.OtherProfileActivity_
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.login.LoginFragment_
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import com.zensavio.dope_f.ui.fragments.settings.NotificationSettingFragment
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.dope_f.ui.viewmodel.PostViewModel
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.dope_f.ui.viewmodel.login.LoginViewModel
import com.zensavio.dope_f.ui.viewmodel.setting.NotificationSettingViewModel
import com.zensavio.paradoxtribe.R
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.date.showSimpleMessage
import app.date.showDialogThenRun

/** One-argument callback whose behaviour is chosen by [branch]; each branch handles one screen's event or result. */
@OptIn(InternalCoroutinesApi::class)
class ResponseHandler(
    @JvmField val payload: Any?,
    @JvmField val owner: Any?,
    @JvmField val branch: Int,
    @JvmField val target: Any?
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Secondary constructor for link taps in a comment screen: it always selects branch 6, passing
     * the link type through as owner, the link text as payload and the fragment as target.
     */
    constructor(
        owner: LinkType,
        payload: String,
        target: CommentFragment_
    ) : this(payload, owner, 6, target)

    /**
     * The runtime type of p1 depends on branch: a Uri, a list, an API response object or an unused
     * event value. Each branch casts p1 and the stored slots itself, and any branch number other
     * than 0 to 10 falls through to the cancellation handler at the end.
     */
    override fun invoke(p1: Any?) {

        when (branch) {

            0 -> {
                // The link of a pending dynamic link, when one was received.
                val result = p1 as Uri?
                val activity = target as BaseMainActivity

                // A non-null result decides the outcome alone, and the owner URI is not used as a
                // fallback.
                if (result != null) {

                    val uri = result

                    if (uri != null) {

                        activity.deepLinkHelper.handleLink(uri)

                    }

                } else if ((payload as String?) == Intent.ACTION_VIEW) {

                    // The owner URI is only tried when payload equals Intent.ACTION_VIEW, so a
                    // launch intent with any other action and no dynamic link handles no link at
                    // all.
                    val uri = owner as Uri?

                    if (uri != null) {

                        activity.deepLinkHelper.handleLink(uri)

                    }

                }
            }

            // Hands the received master data list, the list stored in owner and the activity to
            // NotificationChannelSetup, which runs in the MainViewModel's viewModelScope and so is
            // cancelled if that view model is cleared.
            1 -> {

                val list = p1 as List<*>?

                (payload as MainViewModel).viewModelScope.launch(
                    block = NotificationChannelSetup(
                        owner as ArrayList<MasterData>,
                        list as List<MasterData>,
                        target as BaseMainActivity
                    )
                )

            }

            2 -> {

                val t = p1 as SnsDetailResponseData?

                Logger2.debug("snsDetailApi\u304c\u6210\u529f: " + (payload as Result<*>))

                // Comment detail result: owner is the comment fragment, target is its
                // SnsViewModel, and payload is only used for the debug log.
                val f = owner as CommentFragment_

                f.viewModel.isLoading.set(false)
                // commentList is replaced on every response so it holds only this page's rows;
                // allComments, appended to at the end of this branch, keeps every page.
                f.commentList = ArrayList()

                // Each parent post in the response is rebound to the header views; with more than
                // one entry the last one bound stays on screen.
                t?.snsResponse?.forEach {

                    val sns = SnsItem(
                        snsId = it.snsId,
                        userId = it.userId,
                        userName = it.userName,
                        userImage = it.userImage,
                        iconFrameUrl = it.iconFrameUrl,
                        subscriptionStatus = it.subscriptionStatus,
                        isArtist = it.isArtist,
                        message = it.message,
                        like = it.isLike,
                        likeCount = it.likeCount,
                        commentCount = it.commentCount,
                        images = ArrayList<String>().apply {
                            // A null image URL becomes an empty string rather than being dropped,
                            // so the image list keeps one entry per image in the response.
                            it.images?.forEach { image ->
                                add(image.imageUrl ?: "")
                            }
                        },
                        isFollow = it.isFollow,
                        isPremiumOnly = it.isPremiumOnly,
                        parentOpen = f.viewModel.liveFlag,
                        createdAt = it.createdAt,
                        snsType = SnsType.TIMELINE
                    )

                    f.binding.setSnsItem(sns)

                    // runBlocking stops the current thread until isOwnSnsItem returns, and its
                    // result is what gets bound as the liked flag.
                    f.binding.setLiked(
                        runBlocking(
                            EmptyCoroutineContext,
                            { isOwnSnsItem(sns) }
                        ) as Boolean?
                    )

                    f.binding.setIsPremiumOnly(sns.isPremiumOnly ?: false)

                    // The same item is bound twice, once into the collapsed parent view and once
                    // into the expanded one, so both show identical data.
                    f.bindSnsItem(sns, f.binding.parentSns)

                    f.bindSnsItem(sns, f.binding.parentSnsOfExpand)

                }

                // The paging cursor comes from nextTime and becomes null when the response or that
                // field is missing.
                f.cursor = t?.nextTime?.toLong()

                // Rows are flattened in display order: each comment is followed directly by its
                // replies, all carrying the comment's id as parentSnsId.
                t?.commentResponse?.forEach { response ->

                    f.commentList.add(

                        SnsItem(

                            snsId = response.commentId,
                            parentSnsId = f.navArgs.item.parentSnsId,
                            userId = response.commentUserId,
                            userName = response.commentUserName,
                            userImage = response.commentUserImage,
                            iconFrameUrl = response.iconFrameUrl,
                            subscriptionStatus = response.subscriptionStatus,
                            isArtist = response.isArtistComment,
                            message = response.commentMessage,
                            images = ArrayList<String>().apply {
                                response.commentImageResponses?.forEach { image ->
                                    add(image.commentImageUrl ?: "")
                                }
                            },
                            replies = response.reply,
                            createdAt = response.commentedAt,
                            like = response.isLikeComment,
                            likeCount = response.commentLikeCount,
                            commentCount = response.replyCount,
                            isFollow = response.isFollow,
                            isPremiumOnly = response.isPremiumOnly,
                            parentOpen = f.viewModel.liveFlag,
                            isLastReply = response.reply.isNullOrEmpty(),
                            snsType = SnsType.COMMENT

                        )

                    )

                    // count numbers replies from 1 and drives the fold flags. With 4 replies,
                    // reply 3 and reply 4 get isOpenMore, only reply 3 gets isOpenMoreBtn, and
                    // only reply 4 gets isLastReply. A comment with no replies is itself marked as
                    // last.
                    response.reply?.let { replies ->

                        var count = 0

                        for (reply in replies) {

                            count++

                            f.commentList.add(

                                SnsItem(

                                    snsId = reply.replyId,
                                    parentSnsId = response.commentId,
                                    userId = reply.replyUserId,
                                    userName = reply.replyUserName,
                                    userImage = reply.replyUserImage,
                                    iconFrameUrl = reply.iconFrameUrl,
                                    subscriptionStatus = reply.subscriptionStatus,
                                    isArtist = reply.isArtistReply,
                                    message = reply.replyMessage,
                                    images = ArrayList<String>().apply {
                                        reply.replyImageResponses?.forEach { image ->
                                            add(image.replyImageUrl ?: "")
                                        }
                                    },
                                    createdAt = reply.repliedAt,
                                    like = reply.isLikeReply,
                                    likeCount = reply.replyLikeCount,
                                    isFollow = reply.isFollow,
                                    isLastReply = count == response.reply!!.size,
                                    isOpenMore = count > 2,
                                    isOpenMoreBtn = count == 3,
                                    isPremiumOnly = reply.isPremiumOnly,
                                    parentOpen = f.viewModel.liveFlag,
                                    snsType = SnsType.REPLY
                                )
                            )

                        }
                    }
                }

                // The adapter decision depends on the earlier state: if the view model already
                // holds items, or is not refreshing, rows are appended, and otherwise a fresh
                // adapter is built.
                val vm = target as SnsViewModel

                // When itemList is non-empty and a refresh is in progress, this branch is taken
                // but the inner check skips it, so nothing is pushed to the adapter for this
                // response.
                if (!vm.itemList.isNullOrEmpty() || !vm.isRefreshing) {

                    val adapter = f.commentListAdapter
                    val itemList = f.commentList

                    if (!vm.isRefreshing) {

                        // Appended rows are announced as one range. With 10 rows already shown and
                        // 4 new ones, notifyItemRangeInserted(10, 4) is sent.
                        val start = adapter.items.size

                        for (item in itemList) {
                            adapter.items.add(item)
                        }

                        adapter.notifyItemRangeInserted(start, adapter.items.size - start)

                    }

                } else {

                    val newlist = f.commentList

                    val b = f.binding

                    val recycler = b.recyclerView

                    recycler.setHasFixedSize(true)

                    recycler.layoutManager =
                        LinearLayoutManager(recycler.context)

                    // The first page gets a new adapter whose item list is this page's
                    // commentList, plus a CommentItemListener bound to the fragment.
                    val adapter = CommentListAdapter()
                    adapter.items = newlist
                    f.commentListAdapter = adapter
                    recycler.adapter = f.commentListAdapter
                    (recycler.adapter as CommentListAdapter).listener =
                        CommentItemListener(f)

                }

                vm.itemList =
                    (vm.itemList as Collection<SnsDetailResponseData?>)
                        .plus(t) as MutableList<SnsItem>

                // Keeps a running list of every row across pages, in addition to the per-page
                // commentList.
                f.allComments.addAll(f.commentList)

                vm.isRefreshing = false
            }

            3 -> {

                val t = p1 as LikeListResponseData?

                Logger2.debug("likeListApi\u304c\u6210\u529f: " + (payload as Result<*>))
                Logger2.debug(
                    "likeListApi\u304c\u6210\u529f" +
                            "  it?.like?.size : " +
                            t?.like?.size
                )

                // Like list result: target is the like list fragment, owner its view model, and
                // payload only feeds the debug log.
                val likeTarget = target as LikeListFragment_
                val vm = owner as LikeListViewModel

                // New likes hide the empty view and go into the fragment's items. An empty or
                // missing page shows the empty view only when the view model has no earlier pages.
                if (!t?.like.isNullOrEmpty()) {

                    vm.showEmptyView.set(false)

                    for (like in t?.like as MutableList<LikeResponseData>) {

                        likeTarget.items.add(like)

                    }

                } else vm.showEmptyView.set(vm.likes.isEmpty())

                // Same append-or-build choice as the comment branch, keyed on likes and hasMore
                // instead of itemList and isRefreshing.
                if (!vm.likes.isNullOrEmpty() || !vm.hasMore) {

                    val adapter = likeTarget.adapter!!
                    val likeList = likeTarget.items

                    if (!vm.hasMore) {

                        // Only positions past the adapter's current size are appended. With 3 rows
                        // shown and 5 in the fragment's list, indices 3 and 4 are added and range
                        // (3, 2) is notified.
                        val start = adapter.items.size

                        likeList.forEachIndexed { i, like ->

                            if (i > (adapter.items.size - 1))
                                adapter.items.add(like as LikeResponseData)

                        }

                        adapter.notifyItemRangeInserted(start, adapter.items.size - start)

                    }

                } else {

                    val likeList = likeTarget.items

                    val rv = likeTarget.binding.recyclerView

                    rv.setHasFixedSize(true)

                    val manager = LinearLayoutManager(rv.context)
                    rv.layoutManager = manager

                    val adapter = LikeListAdapter()
                    adapter.items = likeList as ArrayList<LikeResponseData>
                    likeTarget.adapter = adapter
                    rv.adapter = adapter
                    (rv.adapter as LikeListAdapter).listener = ClickListener(likeTarget, 20)
                    // Old scroll listeners are cleared before the endless-scroll listener is
                    // added, so setting up again does not stack several load-more triggers on the
                    // list.
                    rv.clearOnScrollListeners()

                    // The load-more callback and the row click listener are both built from the
                    // fragment with code 20.
                    val loadMore = LoadMoreCallback(likeTarget, 20)

                    rv.addOnScrollListener(
                        EndlessScrollListener(
                            manager,
                            loadMore
                        )
                    )

                }

                vm.likes =
                    (vm.likes as Collection<LikeListResponseData?>)
                        .plus(t) as MutableList<LikeListResponseData?>
                // hasMore is reset to false after every response, so the next response takes the
                // append path as long as likes has become non-empty.
                vm.hasMore = false
            }

            4 -> {

                // Post result: payload is the post fragment, owner the Result for the log, and
                // target the PostViewModel handed to the follow-up action.
                val t = p1 as PostSnsResponseData?

                val f = payload as PostFragment_

                // The loading indicator is cleared before the dialog appears, whatever the
                // response holds.
                f.viewModel.isLoading.set(false)

                Logger2.debug("postSnsApi\u304c\u6210\u529f: " + (owner as Result<*>))
                Logger2.debug(
                    "postSnsApi\u304c\u6210\u529f sns: " + t?.list
                )

                val activity = f.requireActivity()

                val message = DopefApplication.instance.getString(R.string.msg_post_success)

                // Shows the success text from the application's resources and passes a
                // PopBackStackAction, built from the fragment and its view model, as the action
                // for showDialogThenRun.
                showDialogThenRun(
                    activity,
                    message,
                    PopBackStackAction(
                        f,
                        target as PostViewModel
                    )
                )
            }

            5 -> {

                val t = p1 as ProfileResponseData?

                Logger2.debug("profileApi\u304c\u6210\u529f : " + (payload as Result<*>))

                // Profile result: owner is the profile fragment and target the TimeLineViewModel
                // whose timeline is reloaded below.
                val f = owner as ProfileFragment_

                // Every field is copied with a safe call, so a null response still binds an item,
                // with null fields and isPremium false. isPremium is true exactly when
                // premiumDetail is present, and premiumMemberId is its trimmed id text, or an
                // empty string when absent.
                f.binding.setProfileItem(
                    ProfileItem(
                        userId = t?.userId,
                        nickname = t?.nickname,
                        description = t?.description,
                        twitterAccount = t?.twitterAccount,
                        iconUrl = t?.iconImageUrl,
                        iconId = t?.iconImageId,
                        frameId = t?.iconFrameId,
                        frameUrl = t?.iconFrameUrl,
                        bgUrl = t?.bgImageUrl,
                        bgId = t?.bgImageId,
                        titleId = t?.titleId,
                        titleName = t?.titleName,
                        favArtistId = t?.favArtistId,
                        isProfileUserBlocked = t?.isProfileUserBlocked,
                        isLoginUserBlocked = t?.isLoginUserBlocked,
                        lastLoginDatetime = t?.lastLoginDatetime,
                        isBan = t?.isBan,
                        isArtist = t?.isArtist,
                        isFollow = t?.isFollow,
                        isPremium = t?.premiumDetail != null,
                        premiumMemberId = t?.premiumDetail
                            ?.premiumId
                            ?.toString()
                            ?.trim() ?: ""
                    )
                )

                // Toolbar blur and icon wiring only run inside one of the two activity types.
                // Which of the inner branches runs depends on the activity also matching
                // BaseMainActivity or OtherProfileActivity.
                if (f.requireActivity() is MainActivity_ || f.requireActivity() is OtherProfileActivity_) {

                    val b = f.binding
                    val name = b.profileItem?.nickname ?: ""
                    val overlay = b.blurOverlay

                    overlay.setLabel(name)

                    val isMain = f.requireActivity() is BaseMainActivity
                    val blurToolbar = overlay.blurToolbar

                    if (isMain) {

                        val activity = f.requireActivity() as BaseMainActivity

                        activity.setupBlur(blurToolbar)

                        // Each toolbar icon gets its own ToolbarClickListener code from 6 to 9,
                        // all bound to the same activity and passed through the debounced click
                        // setter.
                        overlay.menuIndicator
                            .setDebouncedClickListener(
                                ToolbarClickListener(activity, 6)
                            )

                        overlay.missionIcon
                            .setDebouncedClickListener(
                                ToolbarClickListener(activity, 7)
                            )

                        overlay.notificationIcon
                            .setDebouncedClickListener(
                                ToolbarClickListener(activity, 8)
                            )

                        overlay.searchIcon
                            .setDebouncedClickListener(
                                ToolbarClickListener(activity, 9)
                            )

                    } else if (f.requireActivity() is OtherProfileActivity) {

                        // Outside the main activity, the blur is wired here directly: the window's
                        // content view is the blur source, and the decor view's background is
                        // drawn under it.
                        val activity: Activity =
                            f.requireActivity() as OtherProfileActivity

                        val rootView =
                            activity.window.decorView

                        val content = rootView.findViewById<View>(
                            android.R.id.content
                        ) as ViewGroup

                        val background: Drawable = rootView.background

                        val blur = blurToolbar.setupWith(content)
                        blur.frameClearDrawable = background
                        blur.blurAlgorithm = BlurActivityHook(activity, 0)
                        // The blur uses radius 4 and updates automatically as the content behind
                        // it changes.
                        blur.blurRadius = 4.0f
                        blur.setAutoUpdate(true)
                        blur.hasFixedTransform = true
                    }
                }

                t?.favArtistId
                f.bgImageUrl = t?.bgImageUrl ?: ""

                // The header height is derived from screen width. For a 1080-pixel-wide screen,
                // 1080 × 0.91 = 982.8, × 13 = 12776.4, ÷ 19 ≈ 672.4, which truncates to 672.
                f.binding.setHeaderHeight(
                    (DopefApplication.instance.screenWidth * 0.91 * 13 / 19).toInt()
                )

                // The background image skips Glide's disk cache, and its load events go to a
                // LoadingStateCallback bound to the fragment with code 1.
                val bgRequest = (Glide.with(f.requireActivity())
                    .load(f.bgImageUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE) as RequestBuilder<Drawable>)
                    .listener(app.ui.support.LoadingRequestListener(app.ui.support.LoadingStateCallback(f, 1)))

                val bgImage = f.binding.header.bgImage

                bgImage.setDebouncedClickListener(
                    ProfileFragmentCallback(f, 17)
                )

                bgRequest.into(bgImage)

                // The timeline reload runs in the view's lifecycle scope, so it is cancelled when
                // the fragment's view is destroyed.
                f.viewLifecycleOwner.lifecycleScope.launch(
                    block = { reloadProfileTimeline(
                        f,
                        target as TimeLineViewModel,
                    ) }
                )

                f.binding.header.headerLayout
                    .viewTreeObserver
                    .addOnGlobalLayoutListener(
                        ProfileTextSizeFitter(f)
                    )

                // Without an icon URL in the response, the default icon string resource is loaded
                // instead, and that same value is what the click handler receives.
                val iconImageUrl = t?.iconImageUrl
                    ?: f.getString(R.string.default_user_icon)

                val iconRequest = Glide.with(f.requireActivity())
                    .load(iconImageUrl)
                    .circleCrop() as RequestBuilder<Drawable>

                val iconImage = f.binding.iconImage

                // A tap forwards the clicked view to a CallbackDispatcher with code 11, carrying
                // the fragment and the icon URL shown.
                iconImage.setDebouncedClickListener(
                    { CallbackDispatcher(11, f, iconImageUrl)(it) }
                )

                iconRequest.into(iconImage)

                val frameRequest = Glide.with(f.requireActivity())
                    .load(t?.iconFrameUrl)
                    .circleCrop() as RequestBuilder<Drawable>

                frameRequest.into(f.binding.iconFrame)

                // A missing favourite-artist id is looked up as an empty string. Results are
                // observed only while the fragment's view lifecycle is active, and go to
                // ProfileFragmentCallback code 18 through a LiveDataObserver with code 12.
                MasterDataRepository.Companion.findByFavArtistId(
                    t?.favArtistId ?: ""
                )
                    .observe(
                        f.viewLifecycleOwner,
                        LiveDataObserver(
                            ProfileFragmentCallback(f, 18),
                            12
                        )
                    )
            }

            6 -> {

                val linkType = owner as LinkType
                val f = target as CommentFragment_
                val link = payload as String

                // Comment-link taps open inside the app and block the calling thread until
                // openCommentLink finishes. URL taps go to an external viewer, and any other link
                // type does nothing.
                if (linkType == CommentLinkData) {

                    runBlocking(
                        block = { openCommentLink(
                            f,
                            link,
                        ) }
                    )

                } else if (linkType == UrlActionView) {

                    val intent =
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(link).let { if (it.scheme == null) Uri.parse("http://$link") else it }
                        )

                    f.requireContext()
                        .startActivity(intent)
                }
            }

            7 -> {

                val fragment = payload as SnsBaseFragment

                // The submitting flag is set before the like toggle starts, and runBlocking holds
                // the calling thread until LikeToggleAction.run returns.
                fragment.isSubmitting = true

                val item = target as SnsItem

                val itemBinding = owner as app.databinding.ParentTimelineBinding

                runBlocking(
                    block = { LikeToggleAction(
                        fragment,
                        itemBinding,
                        item,
                    ).run() }
                )

            }

            8 -> {

                val t = p1 as CommonPaschResponse?

                // payload holds the unboxed value of a Result; wrapping it again restores Result's text form
                Logger2.debug(
                    "\u5229\u7528\u898f\u7d04\u540c\u610f" +
                            "\u767b\u9332Api\u304c\u6210\u529f: ${Result.success(payload)}"
                )

                val f = owner as LoginFragment_

                f.binding.blurViewAgree.fadeOut()

                // Only an explicit true result continues to login; a false or null result, or a
                // missing response, takes the error path.
                if (t?.result == true) {

                    val vm = target as LoginViewModel

                    // Login is launched only when a user id has been entered, and it runs in the
                    // view lifecycle scope, so leaving the screen cancels it.
                    vm.userIdText.get()
                        ?.let { userId ->

                            f.viewLifecycleOwner.lifecycleScope.launch(
                                block = { loginWithToken(
                                    vm,
                                    userId,
                                ) }
                            )
                        }

                } else {

                    f.binding.blurViewAgree.fadeOut()

                    // On failure the login view is restored before the error message is shown over
                    // the activity.
                    restoreLoginView(f)

                    val activity = f.requireActivity()

                    val message = DopefApplication.instance
                        .getString(R.string.msg_error_unexpected_error)

                    showSimpleMessage(activity, message)
                }
            }

            9 -> {

                val r = p1 as BaseResponseData?

                val item = owner as IndexedValue<*>

                // Only status code 200 counts as success. The follow state is then stored under
                // the payload key in the application's orderedEntries map, and nothing is stored
                // when that map is null.
                if (r?.statusCode == 200) {

                    val following =
                        DopefApplication.instance.orderedEntries

                    following?.put(
                        payload as String,
                        (item.value as FollowUsersResponseItemData).isFollow
                    )

                } else {

                    // On any other status, or no response, an error message is shown and
                    // delayedFollowFlip runs on the main dispatcher in the view lifecycle scope,
                    // with the indexed item passed along.
                    val f = target as FollowUsersListFragment_

                    val activity = f.requireActivity()

                    val message = DopefApplication.instance
                        .getString(R.string.msg_error_unexpected_error)

                    showSimpleMessage(activity, message)

                    f.viewLifecycleOwner.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = { delayedFollowFlip(
                            item,
                            f,
                        ) }
                    )
                }
            }

            10 -> {

                val cfg = p1 as List<MasterData>

                val final = cfg.toMutableList()

                // The fetched settings are sorted with comparator code 11, and the payload items
                // are then pushed one by one to the front. With payload items sorted as A, B, C,
                // the final list starts C, B, A, followed by the sorted fetched items.
                final.sortWith(MasterDataComparator(11))

                for (data in (payload as ArrayList<MasterData>).sortedWith(MasterDataComparator(12))) {
                    final.add(0, data)
                }

                val fragment = owner as NotificationSettingFragment

                // The merged list is applied on the main dispatcher in the fragment's view
                // lifecycle scope, so it is dropped if the view is gone.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { restoreToggleState(
                        fragment,
                        target as NotificationSettingViewModel,
                        final,
                    ) }
                )
            }

            else -> {

                // Cancellation handler: runs the undelivered-element callback and reports its failure to the context
                val e = runCatching { (payload as (Any?) -> Unit)(owner) }
                    .exceptionOrNull()

                // Any throwable is caught, including a failed cast of payload, and only a non-null
                // one is reported to the coroutine context held in target.
                if (e != null) {

                    handleCoroutineException(
                        target as CoroutineContext,
                        e
                    )
                }
            }
        }
    }
}

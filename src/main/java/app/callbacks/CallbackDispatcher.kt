/*
 * Runs one of many UI and API-response callbacks from a single `Function1`, choosing the branch by
 * the integer `kind` given at construction. Each branch casts `target`, `argument` and the call's
 * `p1` to the types it expects, so a mismatched combination fails with a `ClassCastException` or,
 * at the `!!` sites, a `NullPointerException`. Many branches take a `Result`, sometimes first
 * unwrapping it through `OnceValue.consume()`, and pass it to `handleApiResult` together with
 * handler objects built from the same fragment or view model. Any `kind` not listed, including 0,
 * 1 and values above 28, falls through to the password-change branch. The return value is the
 * branch's last expression: a `WebView` for 2, a `Boolean` or null for 26, and mostly `Unit`
 * elsewhere.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavio.autolink.AutoLinkEvent
import com.zensavio.dope_f.DopefApplication
import app.databinding.PostBinding
import app.date.OnceValue
import app.date.showSimpleMessage
import app.date.showTitledDialog
import app.login.DismissCallbackHandler
import app.dispatch.MultiTypeDispatcher
import com.bumptech.glide.request.RequestOptions
import app.info.DetailResponseHandler
import app.info.FanClubNewsResultHandler
import app.info.ViewModelResetAction
import app.info.InformationFragment
import app.log.Logger2
import app.login.savePolicyAgreeTrue
import app.login.SelectFavoriteArtistFragment
import app.login.SelectFavoriteArtistObserver
import app.login.SelectNickNameBaseFragment
import app.login.TermsOfServiceFragment
import app.news.fetchNews
import app.news.NewsDetailsAction
import notification.history.saveOpenTimeCoroutine
import notification.history.NotificationHistoryListener
import notification.history2.NotificationHistoryAdapter
import app.util.ResourceHelper
import app.schedule2.CalendarCellHolder
import app.schedule2.updateCalendarCell
import app.schedule2.checkPolicy
import app.schedule2.ScheduleActionHandler
import app.settings.account.ClearLoadingLambda
import app.settings.account.EmailChangeClickHandler
import app.settings.account.EmailRegisterHandler
import app.settings.account.PasswordChangeHandler
import app.settings.account.PasswordFlagResetAction
import app.model.SnsType
import app.ui.setDebouncedClickListener
import app.ui.support.FrameListLoadedCallback
import app.ui.support.FrameSelectionCallback
import app.ui.support.IconFilterResultHandler
import app.ui.support.IconSelectionCallback
import app.ui.support.LikeListResultHandler
import app.ui.support.PostToGalleryDirections
import app.ui.support.SharedActionFunction
import app.ui.support.isOwnSnsItem
import app.ui2.DispatchLambda
import app.ui2.ResponseHandler
import app.ui2.switchChecked
import com.bumptech.glide.Glide
import com.zensavio.autolink.AutoLinkTextView
import com.zensavio.dope_f.model.client.RetrofitClient
import com.zensavio.dope_f.model.entity.ArtistSelectionItem
import com.zensavio.dope_f.model.entity.MasterData
import com.zensavio.dope_f.model.entity.NotificationSettingItem
import com.zensavio.dope_f.model.entity.ProfileItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.entity.UserItem
import com.zensavio.dope_f.model.json.FanClubNewsListItem
import com.zensavio.dope_f.model.json.NewsItem
import com.zensavio.dope_f.model.json.PointResultResponseData
import com.zensavio.dope_f.model.json.PremiumEventCodeResponseData
import com.zensavio.dope_f.model.json.ProfileResponseData
import com.zensavio.dope_f.model.json.SnsDetailCommentResponseData
import com.zensavio.dope_f.ui.activities.InAppBrowserActivity
import com.zensavio.dope_f.ui.activities.PremiumEventCodeActivity
import com.zensavio.dope_f.ui.activities.SubscriptionActivity
import com.zensavio.dope_f.ui.fragments.CommentFragment_
import com.zensavio.dope_f.ui.fragments.FrameSelectionFragment_
import com.zensavio.dope_f.ui.fragments.IconSelectionFragment_
import com.zensavio.dope_f.ui.fragments.LikeListFragment_
import com.zensavio.dope_f.ui.fragments.PostFragment_
import com.zensavio.dope_f.ui.fragments.ProfileEditFragment_
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import com.zensavio.dope_f.ui.fragments.ReplyFragment_
import com.zensavio.dope_f.ui.fragments.information.InformationDetailFragment_
import com.zensavio.dope_f.ui.fragments.information.InformationFragment_
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.dope_f.ui.fragments.news.NewsListFragment_
import com.zensavio.dope_f.ui.fragments.notification.NotificationHistoryFragment_
import com.zensavio.dope_f.ui.fragments.point.PointFragment
import com.zensavio.dope_f.ui.fragments.schedule.ScheduleFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailChangeFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.EmailRegisterFragment_
import com.zensavio.dope_f.ui.fragments.settings.auth.PasswordChangeFragment_
import app.feed.SnsAdapter as ReplyListRecyclerAdapter
import com.zensavio.dope_f.ui.viewmodel.LikeListViewModel
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import com.zensavio.dope_f.ui.viewmodel.login.SelectFavoriteArtistViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel
import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import vision.ProfileEditDirections
import app.api.error.handleApiResult
import retrofit2.Response

/**
 * Runs one of several callbacks, chosen by [kind], with the captured [target] and [argument].
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * The `when` is an expression, so each branch's final value becomes the result of `invoke`,
     * and branches that must return nothing end in an explicit `Unit`.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        /**
         * [p1] = [Context], [target] = [InAppBrowserActivity], [argument] = URL
         */
        2 -> {
            // Builds a fresh `WebView` on the `Context` passed as `p1`, turns off caching for its
            // loads, and clears the existing cache, disk files included, before anything is
            // loaded.
            val webView = WebView(p1 as Context)
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webView.clearCache(true)
            // `CookieManager` is process-wide, so this removes every cookie the app's web views
            // hold, not only this view's; the null callback means completion is not observed, and
            // `flush` persists the change to storage.
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            // Installing a plain `WebViewClient` makes links load inside this `WebView` instead of
            // being handed to another app.
            webView.webViewClient = WebViewClient()
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.allowContentAccess = true
            // Paints the view with the activity's `main1` color so the area is themed before the
            // page draws.
            webView.setBackgroundColor(ResourceHelper.getColor(target as InAppBrowserActivity, R.color.main1))
            webView.loadUrl(argument as String)
            // The configured view is returned to the caller and is not attached to any layout
            // here.
            webView
        }

        /**
         * [p1] = Response, [target] = [Result], [argument] = [PremiumEventCodeActivity]
         */
        3 /* PremiumEventCodeApi */ -> {
            // `p1` is the decoded response body and may be null. `target`, the `Result`, is only
            // logged.
            val params: PremiumEventCodeResponseData? = p1 as PremiumEventCodeResponseData?
            Logger2.log("PremiumEventCodeApiが成功  result:${target as Result<*>?}")
            val activity = argument as PremiumEventCodeActivity
            // Stores the body on the activity and then clears the loading flag, so the data is in
            // place before the loading state ends.
            activity.responseData = params
            activity.viewModel.isLoading.set(false)
        }
        /**
         * [p1] = [Boolean], [target] = [SubscriptionActivity], [argument] = [MutableState]<[Boolean]>
         */
        4 -> {
            // The switch state is written to the Compose state first, then that same value is
            // posted to the view model's `switchChecked`, whose observers get it later on the main
            // thread.
            val isChecked = p1 as Boolean
            val state = argument as MutableState<Boolean>
            state.value = isChecked
            (target as SubscriptionActivity).getViewModel().switchChecked.postValue(state.value)
        }
        /**
         * [p1] = [Result], [target] = [FrameSelectionFragment_], [argument] = [ProfileItem]
         * @see FrameListLoadedCallback
         * @see FrameSelectionCallback
         */
        5 -> {
            // A null `Result` throws at `result!!` below.
            val result = p1 as Result<Response<com.zensavio.dope_f.model.json.FrameListResponseData?>>?
            Logger2.log("全フレーム一覧Apiが返却: $result")
            val fragment = target as FrameSelectionFragment_
            // The frame list is handled by `FrameListLoadedCallback`, which also gets the
            // `ProfileItem`; the two `FrameSelectionCallback` handlers differ only in their codes,
            // 1 and 2.
            handleApiResult(
                result!!,
                FrameListLoadedCallback(fragment, argument as ProfileItem),
                FrameSelectionCallback(fragment, 1),
                FrameSelectionCallback(fragment, 2)
            )
        }
        /**
         * [p1] = [Result], [target] = [IconSelectionFragment_], [argument] = [ProfileItem]
         * @see IconSelectionCallback
         * @see IconFilterResultHandler
         */
        6 -> {
            // Mirrors branch 5 for icons: `IconFilterResultHandler` receives the `ProfileItem`,
            // and the remaining two handlers carry codes 2 and 3. A null `Result` throws at `!!`.
            val result = p1 as Result<Response<Any>>?
            Logger2.log("全アイコン一覧Apiが返却: $result")
            val fragment = target as IconSelectionFragment_
            handleApiResult(
                result!!,
                IconFilterResultHandler(fragment, argument as ProfileItem),
                IconSelectionCallback(fragment, 2),
                IconSelectionCallback(fragment, 3)
            )
        }
        /**
         * [p1] = [Result], [target] = [LikeListViewModel], [argument] = [LikeListFragment_]
         *
         * @see LikeListResultHandler
         */
        7 -> {
            val result = p1 as Result<Response<Any>>?
            val viewModel: SnsViewModel = target as LikeListViewModel
            val liveData = viewModel.selectedLiveData
            // Both the view model flag and the binding's ready state are set to false before the
            // result is handled; `postValue` applies later, while `setReady` takes effect
            // immediately.
            val shouldSet = false
            liveData.postValue(shouldSet)
            val fragment = argument as LikeListFragment_
            fragment.binding.setReady(shouldSet)
            // `ResponseHandler` receives the `Result` itself as well as the view model and
            // fragment, with code 3; the two `LikeListResultHandler` instances carry codes 0 and
            // 1.
            handleApiResult(
                result!!,
                ResponseHandler(result, viewModel, 3, fragment),
                LikeListResultHandler(fragment, 0),
                LikeListResultHandler(fragment, 1)
            )
        }
        /**
         * [p1] = Response, [target] = [Result], [argument] = [PostFragment_]
         */
        8 -> {
            // A null profile body still builds a `UserItem` with null fields, and `isPurchased` is
            // false because null never equals 1.
            val params: ProfileResponseData? = p1 as ProfileResponseData?
            Logger2.log("profileApiが成功: ${target as Result<*>?}")
            val postFragment = argument as PostFragment_
            (postFragment).binding
                .setUser( // Set name, user image & user frame
                    UserItem(
                        userName = params?.nickname,
                        userImage = params?.iconImageUrl,
                        frameUrl = params?.iconFrameUrl,
                        isArtist = false,
                        isPurchased = params?.subscriptionStatus == 1,
                        createdAt = params?.lastLoginDatetime,
                    ),
                )
            // When the profile has no icon URL, the `default_user_icon` string is loaded as the
            // image model instead, always cropped to a circle.
            val iconView = (postFragment).binding.header.iconImageView
            Glide.with(iconView)
                .load(params?.iconImageUrl ?: postFragment.getString(R.string.default_user_icon))
                .apply(RequestOptions().circleCrop())
                .into(iconView)
            val imageView = (postFragment).binding.header.frameImageView
            // The frame is loaded and shown only for `subscriptionStatus == 1`; in every other
            // case, including a null body, it is set to `GONE`, so it takes no layout space.
            if (params != null && params.subscriptionStatus == 1) {
                Glide.with(imageView)
                    .asBitmap()
                    .load(params.iconFrameUrl)
                    .apply(RequestOptions().circleCrop())
                    .into(imageView)
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
            // Needed because the `if`/`else` above is a statement, not the branch's value.
            Unit
        }
        /**
         * [target] = [PostFragment_], [argument] = [PostBinding]
         * @see PostToGalleryDirections
         */
        9 -> {
            val fragment = target as PostFragment_
            val context = fragment.requireContext()
            val messageEditView = (argument as PostBinding).header.messageEditView
            // The keyboard is hidden before navigating, so it does not stay open over the gallery
            // screen.
            app.util.hideSoftKeyboard(context, messageEditView)
            fragment.findNavController().navigate(PostToGalleryDirections())
        }
        /**
         * [target] = [Result], [argument] = [ProfileEditFragment_]
         */
        10 -> {
            Logger2.log("profileUpdateApiが成功: ${target as Result<*>?}")
            val fragment = argument as ProfileEditFragment_
            val context = fragment.requireContext()
            // The confirmation is shown on the fragment's context, and then navigation moves to
            // the profile.
            val message = fragment.resources.getString(R.string.msg_changed)
            showSimpleMessage(context, message)
            fragment.findNavController().navigate(ProfileEditDirections.actionToProfile())
        }
        /**
         * [target] = [ProfileFragment_], [argument] = [String]
         */
        11 -> {
            val fragment = target as ProfileFragment_
            val viewModel: TimeLineViewModel = fragment.viewModel
            val requireView = fragment.requireView()
            // `openPicturePreview` takes a list, so the single image URL is wrapped into a
            // one-element mutable list.
            val mutableListOf = mutableListOf(argument as String)
            viewModel.openPicturePreview(requireView, mutableListOf)
            Unit
        }
        /**
         * [p1] = Response, [target] = [Result], [argument] = [ReplyFragment_]
         *
         * @see MultiTypeDispatcher
         */
        12 -> {
            // Builds the parent comment as an `SnsItem` from a body that may be null, in which
            // case most fields are null.
            val data: SnsDetailCommentResponseData? = p1 as SnsDetailCommentResponseData?
            Logger2.log("snsDetailCommentApiが成功: ${target as Result<*>?}")
            val snsItem = SnsItem(
                snsId = data?.commentId,
                userId = data?.commentUserId,
                userName = data?.commentUserName,
                userImage = data?.commentUserImage,
                iconFrameUrl = data?.iconFrameUrl,
                subscriptionStatus = data?.subscriptionStatus,
                isArtist = data?.isArtistComment,
                message = data?.commentMessage,
                images = ArrayList<String>().apply {
                    // A null image URL becomes an empty string, so the list keeps one entry per
                    // image response.
                    data?.commentImageResponses?.forEach { add(it.commentImageUrl ?: "") }
                },
                replies = data?.reply,
                isLike = data?.isLikeComment,
                likeCount = data?.commentLikeCount,
                commentCount = data?.replyCount,
                isFollow = data?.isFollow,
                isPremiumOnly = data?.isPremiumOnly,
                createdAt = data?.commentedAt,
                isLastSection = data?.reply.isNullOrEmpty(),
                isPurchased = data?.subscriptionStatus == 1,
                snsType = SnsType.COMMENT,
            )
            // Despite the name, this is the `ReplyFragment_`, and `.binding` is its view binding.
            val binding = argument as ReplyFragment_
            (binding).binding.setItem(snsItem)
            (binding).binding.setLiked(runBlocking(EmptyCoroutineContext) { isOwnSnsItem(snsItem) })
            (binding).binding.setFollowing(snsItem.isPremiumOnly ?: false)
            // The same item is bound to both the collapsed parent view and the expanded parent
            // view so they show identical content.
            binding.bindSnsItem(snsItem, binding.binding.parentSns)
            binding.bindSnsItem(snsItem, binding.binding.parentSnsOfExpand)
            // The reply list is replaced with a new empty list before it is refilled, so replies
            // from an earlier call do not remain.
            binding.setReplyItems(ArrayList<SnsItem>())
            if (data != null) {
                val replies = data.reply
                if (replies != null) {
                    // `i` is incremented before each item is built, so it equals the reply's
                    // one-based position. With 3 replies, `i` takes the values 1, 2 and 3, and
                    // only the third gets `isLastSection = true`.
                    var i = 0
                    for (reply in replies) {
                        i++
                        binding.getReplyItems().add(
                            SnsItem(
                                snsId = reply.replyId,
                                userId = reply.replyUserId,
                                userName = reply.replyUserName,
                                userImage = reply.replyUserImage,
                                iconFrameUrl = reply.iconFrameUrl,
                                subscriptionStatus = reply.subscriptionStatus,
                                isArtist = reply.isArtistReply,
                                message = reply.replyMessage,
                                images = ArrayList<String>().apply {
                                    // As with the parent's images, null reply image URLs are kept
                                    // as empty strings.
                                    reply.replyImageResponses?.forEach { img ->
                                        add(img.replyImageUrl ?: "")
                                    }
                                },
                                isLike = reply.isLikeReply,
                                likeCount = reply.replyLikeCount,
                                isFollow = reply.isFollow,
                                isPremiumOnly = reply.isPremiumOnly,
                                createdAt = reply.repliedAt,
                                isLastSection = i == data.reply!!.size,
                                isPurchased = reply.subscriptionStatus == 1,
                                snsType = SnsType.REPLY,
                            ),
                        )
                    }
                }
            }
            // Reads back the list just filled and hands the same instance both to the fragment and
            // to a new adapter.
            val replyItems = binding.getReplyItems()
            val recyclerView = binding.binding.recyclerView
            binding.setReplyItems(replyItems)
            // Sets a vertical `LinearLayoutManager` on the recycler view's own context before
            // attaching the adapter.
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val replyListAdapter = ReplyListRecyclerAdapter()
            replyListAdapter.items = replyItems
            // The adapter is stored on the fragment first, and the recycler view then reads it
            // back through `getReplyListAdapter`.
            binding.setReplyListAdapter(replyListAdapter)
            recyclerView.adapter = binding.getReplyListAdapter()
            (recyclerView.adapter as ReplyListRecyclerAdapter).snsListItemClickListener =
                MultiTypeDispatcher(binding, 23)
            Unit
        }
        /**
         * [p1] = [AutoLinkEvent], [target] = [AutoLinkTextView], [argument] = [CommentFragment_]
         */
        13 -> {
            // When the transformed link text differs from the original, the transformed one is
            // used; otherwise the two are equal and either serves.
            val event = p1 as AutoLinkEvent
            val originalText = event.originalText
            val transformedText = event.transformedText
            val text = if (originalText != transformedText) transformedText else originalText
            // Installs a debounced click listener on the `AutoLinkTextView` that carries the
            // link's mode, the chosen text and the fragment.
            val fragment = argument as CommentFragment_
            (target as AutoLinkTextView).setDebouncedClickListener(
                ResponseHandler(event.mode, text, fragment),
            )
        }
        /**
         * [p1] = [OnceValue], [target] = [InformationViewModel], [argument] = [InformationDetailFragment_]
         *
         * @see DetailResponseHandler
         */
        14 -> {
            // When `p1` is null or `consume()` yields null, nothing is handled and the branch
            // returns `Unit`.
            val result = (p1 as OnceValue<*>?)?.consume() as Result<Response<Any>>?
            if (result != null) {
                val fragment = argument as InformationDetailFragment_
                val viewModel = target as InformationViewModel
                // This overload takes a fifth argument, `ViewModelResetAction` with code 0,
                // alongside the detail handler and the two news handlers with codes 0 and 1.
                handleApiResult(
                    result,
                    DetailResponseHandler(viewModel, fragment),
                    FanClubNewsResultHandler(viewModel, 0),
                    FanClubNewsResultHandler(viewModel, 1),
                    ViewModelResetAction(viewModel, 0)
                )
            }
            Unit
        }

        /**
         * [p1] =[View],
         *
         * [target] =[List](FanClubNewsListItem),
         *
         * [argument] = [InformationFragment_]
         */
        15 -> when (val id: Any? = (p1 as View).tag) {
            is Int -> {
                // The tapped view's `Int` tag is matched against item ids; a tag of any other type
                // is ignored, and an id with no match passes null to `handleItemClick`.
                val itemList = target as List<FanClubNewsListItem>
                val item: FanClubNewsListItem? = itemList.firstOrNull { it.id == id }

                val f = argument as InformationFragment_
                // A second tap while the flag is set only clears it
                if (!f.paused) {
                    // The flag is set before the click is handled, so taps alternate between
                    // handled and ignored unless `paused` is cleared elsewhere.
                    f.paused = true
                    InformationFragment.handleItemClick(f, item)
                } else {
                    f.paused = false
                }
                Unit
            }

            else -> Unit
        }

        /**
         * [target] = [ArrayList]<[ArtistSelectionItem]>, [argument] = [SelectFavoriteArtistFragment]
         */
        16 -> when (val id = (p1 as View).tag) {
            is String -> {
                // The view's `String` tag is matched against artist names; the first match wins,
                // and with no match nothing changes.
                val artists = target as ArrayList<ArtistSelectionItem>
                val artist = artists.firstOrNull { it.artistName == id }

                artist?.run {
                    val binding = (argument as SelectFavoriteArtistFragment).binding
                    // The search text is set to the artist's `id`, while the two labels show its
                    // `mcName` and `artistName`.
                    binding.viewModel?.searchText?.set(this.id)
                    binding.emptyView.text = mcName
                    binding.nameView.text = artistName
                    val iconUrl = iconUrl
                    // The image is loaded only when the artist has an icon URL, so otherwise the
                    // previous image stays in place.
                    if (iconUrl != null) {
                        Glide.with(binding.artistImage).asBitmap().load(iconUrl)
                            .apply(RequestOptions().circleCrop()).into(binding.artistImage)
                    }
                    // The bottom sheet is expanded only after its views are filled with the chosen
                    // artist's details.
                    BottomSheetBehavior.from(binding.touchBlocker).state =
                        BottomSheetBehavior.STATE_EXPANDED
                }
                Unit
            }

            else -> Unit
        }

        /**
         * [p1] = [OnceValue], [target] = [SelectFavoriteArtistFragment], [argument] = [SelectFavoriteArtistViewModel]
         */
        17 -> {
            // Same consume-then-handle pattern as branch 14: nothing happens when there is no
            // result to consume.
            val result = (p1 as OnceValue<*>?)?.consume() as Result<Response<Any>>?
            if (result != null) {
                val fragment = target as SelectFavoriteArtistFragment
                // The three `SelectFavoriteArtistObserver` handlers carry codes 2, 3 and 4, and
                // the view model action carries code 10.
                handleApiResult(
                    result,
                    SelectFavoriteArtistObserver(fragment, 2),
                    SelectFavoriteArtistObserver(fragment, 3),
                    SelectFavoriteArtistObserver(fragment, 4),
                    SharedActionFunction(argument as SelectFavoriteArtistViewModel, 10)
                )
            }
            Unit
        }

        /**
         * Terms agreement registered during sign-up.
         *
         * [target] = Result, [argument] = [SelectNickNameFragment_]
         */
        18 -> {
            // `target` here is the `Result`, logged as is; the fragment's pre-registration state
            // is then cleared.
            Logger2.log("(新規登録時)利用規約同意登録Apiが成功: $target")
            SelectNickNameBaseFragment.clearPreRegisterState(
                argument as SelectNickNameFragment_,
            )
        }
        /**
         * Terms agreement registered again by an existing user.
         *
         * [target] = Result, [argument] = [TermsOfServiceFragment]
         */
        19 -> {
            // The three steps run in order without waiting. `launch` schedules
            // `savePolicyAgreeTrue` on the view lifecycle scope and returns at once, then the post
            // token is updated, then the activity finishes.
            Logger2.log("(再同意時)利用規約同意登録Apiが成功: $target")
            val termsOfServiceFragment = argument as TermsOfServiceFragment
            termsOfServiceFragment.viewLifecycleOwner.lifecycleScope.launch(
                block = { savePolicyAgreeTrue() },
            )
            RetrofitClient.updatePostToken("")
            termsOfServiceFragment.requireActivity().finish()
        }

        /**
         * [p1] =[View], [target] =[List](NewsItem), [argument] = [NewsListFragment_]
         */
        20 -> when (val id = (p1 as View).tag) {
            is Int -> {
                // Uses `first`, so a tag that matches no item throws `NoSuchElementException`; an
                // item without a title is ignored.
                val newsItems = target as List<NewsItem>
                val item = newsItems.first { it.id == id }
                if (item.newsTitle != null) {
                    val fragment = argument as NewsListFragment_
                    // A null newsType is passed to NewsDetailsAction as -1, and this@page refers
                    // to that Int.
                    with(fragment.newsType ?: -1) page@{
                        // Uses the same alternating flag as branch 15: a tap navigates and sets
                        // `resumed`, and the next tap only clears it.
                        if (!fragment.resumed) {
                            fragment.resumed = true
                            fragment.findNavController().navigate(
                                NewsDetailsAction(this@page, item),
                            )
                        } else {
                            fragment.resumed = false
                        }
                    }
                }
                Unit
            }
            else -> Unit
        }
        /**
         * [p1] = [List]<[MasterData]>, [target] = [NewsViewModel], [argument] = [NewsListFragment_]
         */
        21 -> {
            // Acts only while the view model is `visible`. A null list then throws at `!!`, and an
            // empty list does nothing.
            val list = p1 as List<MasterData>?
            val viewModel = target as NewsViewModel
            if (viewModel.visible.get()) {
                if (list!!.isNotEmpty()) {
                    for (data in list) {
                        // Entries are appended without clearing, so each delivery adds to what is
                        // already in `masterDataList`.
                        viewModel.masterDataList.add(data)
                    }
                    // The news fetch starts in the view model's scope only after the master data
                    // has been added, so `fetchNews` sees the full list.
                    viewModel.viewModelScope.launch(
                        block = { fetchNews(viewModel, argument as NewsListFragment_) },
                    )
                }
            }
            Unit
        }
        /**
         * [p1] = [List], [target] = [NotificationHistoryViewModel],
         *
         * [argument] = [NotificationHistoryFragment_]
         */
        22 -> {
            val list = p1 as List<Any?>?
            val isInitialLoad = (target as NotificationHistoryViewModel).isInitialLoad.get()
            val fragment = argument as NotificationHistoryFragment_
            // On the first load the adapter and scroll listener are set up
            if (isInitialLoad) {
                // The adapter is kept in `fragment.helper` so that later deliveries can submit to
                // it without creating a new one.
                val adapter = NotificationHistoryAdapter(fragment)
                adapter.listener = NotificationHistoryListener(fragment)
                fragment.helper = adapter
                fragment.binding.listView.adapter = adapter
                fragment.binding.listView.addOnScrollListener(fragment.scrollListener)
                // The loading flags are cleared through the binding's view model; later calls skip
                // this setup only once `isInitialLoad` reads false.
                fragment.binding.viewModel?.isInitialLoad?.set(false)
                fragment.binding.viewModel?.isLoading?.set(false)
                // The open time is saved on `Dispatchers.Default` in a new scope that is not tied
                // to the fragment's lifecycle.
                CoroutineScope(Dispatchers.Default).launch(
                    block = { saveOpenTimeCoroutine() },
                )
            }
            // Every delivery submits the list, and a null list throws at `!!`. If `helper` was
            // never set, the safe call skips the submit.
            fragment.helper?.submitList(list!! as List<Any>)
            Unit
        }

        /**
         * [p1] = Response, [target] = [OnceValue], [argument] = [PointFragment]
         */
        23 -> {
            // `target` is the `OnceValue`, only logged, and `p1` is the response body. For
            // example, point 100 and total 1200 fill the two placeholders as "100" and "1200".
            val data: PointResultResponseData? =
                p1 as PointResultResponseData?
            Logger2.log("QRコード入力Apiが成功: ${target as OnceValue<*>?}")
            val activity = (argument as PointFragment).requireActivity()
            // The string comes from the application context, while the message is shown on the
            // activity. A null response formats both numbers as the text "null". Its OK reloads
            // the balance, as the serial code's does.
            val message = DopefApplication.instance.getString(
                R.string.label_point_text_point_added,
                data?.point.toString(),
                data?.total.toString(),
            )
            // The dialog has no title, and dismissing it is handled by `DismissCallbackHandler`
            // with code 5 on the same fragment.
            showTitledDialog(activity, null, message, DismissCallbackHandler(argument as PointFragment, 5))
        }

        /**
         * [p1] = [View], [target] = [CalendarCellHolder], [argument] = [ScheduleFragment_]
         */
        24 -> {
            val cellHolder = target as CalendarCellHolder
            // Only days that belong to the displayed month and have at least one item cause a cell
            // update; taps on other days return `Unit` without effect.
            if (cellHolder.day.owner == com.kizitonwose.calendarview.model.DayOwner.THIS_MONTH && cellHolder.items.isNotEmpty()) {
                val fragment = argument as ScheduleFragment_
                // The update runs on the main dispatcher in the view lifecycle scope, so it is
                // dropped if the view is destroyed first.
                fragment.viewLifecycleOwner.lifecycleScope.launch(
                    Dispatchers.Main,
                    block = { fragment.updateCalendarCell(cellHolder) },
                )
            }
            Unit
        }

        /**
         * [p1] = [OnceValue], [target] = [ScheduleFragment_], [argument] = [ScheduleViewModel]
         *
         * @see DispatchLambda
         */
        25 -> {
            // `checkPolicy` is launched on every call, before and regardless of whether a result
            // can be consumed.
            val onceValue = p1 as OnceValue<*>?
            val fragment = target as ScheduleFragment_
            fragment.viewLifecycleOwner.lifecycleScope.launch(
                block = { checkPolicy(fragment) },
            )
            val result = onceValue?.consume() as Result<Response<Any>>?
            if (result != null) {
                // `ScheduleActionHandler` codes 6, 7 and 8 cover the three result paths, and
                // `DispatchLambda` with code 3 carries the view model.
                handleApiResult(
                    result,
                    ScheduleActionHandler(fragment, 6),
                    ScheduleActionHandler(fragment, 7),
                    ScheduleActionHandler(fragment, 8),
                    DispatchLambda(3, fragment, argument as ScheduleViewModel)
                )
            }
            Unit
        }

        /**
         * [p1] = [NotificationSettingItem], [target] = [IndexedValue]<[NotificationSettingItem]>, [argument] = [SwitchCompat]
         *
         * Returns the switch state for the matching item, else null.
         */
        26 -> {
            // Items are matched by title alone, so two settings with the same title both report
            // this switch's state.
            val data = p1 as NotificationSettingItem
            if (data.title == (target as IndexedValue<NotificationSettingItem>).value.title) {
                (argument as SwitchCompat).isChecked
            } else {
                null
            }
        }
        /**
         * [target] = [EmailChangeFragment_], [argument] = [AuthEmailViewModel]
         */
        27 -> {
            // Same consume-then-handle pattern. The email change handlers carry codes 1 to 3, and
            // `ClearLoadingLambda` carries code 2.
            val result = (p1 as OnceValue<*>?)?.consume() as Result<Response<Any>>?
            if (result != null) {
                val fragment = target as EmailChangeFragment_
                handleApiResult(
                    result,
                    EmailChangeClickHandler(fragment, 1),
                    EmailChangeClickHandler(fragment, 2),
                    EmailChangeClickHandler(fragment, 3),
                    ClearLoadingLambda(argument as AuthEmailViewModel, 2)
                )
            }
            Unit
        }
        /**
         * [target] = [EmailRegisterFragment_], [argument] = [AuthEmailViewModel]
         */
        28 -> {
            // As in branch 27, but for email registration; here `ClearLoadingLambda` carries code
            // 3.
            val result = (p1 as OnceValue<*>?)?.consume() as Result<Response<Any>>?
            if (result != null) {
                val fragment = target as EmailRegisterFragment_
                handleApiResult(
                    result,
                    EmailRegisterHandler(fragment, 1),
                    EmailRegisterHandler(fragment, 2),
                    EmailRegisterHandler(fragment, 3),
                    ClearLoadingLambda(argument as AuthEmailViewModel, 3)
                )
            }
            Unit
        }
        /**
         * [target] = [PasswordChangeFragment_], [argument] = [AuthPasswordViewModel]
         */
        else -> {
            // This is the fallback for every unlisted `kind`. It consumes the result for a
            // password change and passes `PasswordFlagResetAction` with code 0 as the final
            // handler.
            val result = (p1 as OnceValue<*>?)?.consume() as Result<Response<Any>>?
            if (result != null) {
                val fragment = target as PasswordChangeFragment_
                handleApiResult(
                    result,
                    PasswordChangeHandler(fragment, 1),
                    PasswordChangeHandler(fragment, 2),
                    PasswordChangeHandler(fragment, 3),
                    PasswordFlagResetAction(argument as AuthPasswordViewModel, 0)
                )
            }
            Unit
        }
    }
}

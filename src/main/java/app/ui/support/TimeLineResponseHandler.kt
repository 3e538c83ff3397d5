/*
 * Drives loading on the profile screen. Kind 0 takes the profile API result, whose success fills
 * the header through SuccessCallback. Any kind other than 0 and 1 takes the timeline API result
 * and hands a success to a new kind-1 handler. Failures go to ProfileFragmentCallback with codes
 * 19 to 22. The kind-1 path accumulates posts in fragment.snsItems across pages, builds the list
 * on the first load and appends afterwards, and keeps nextCursor, viewModel.itemList and
 * isFirstLoad for the next page.
 */
package app.ui.support

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavio.dope_f.model.json.ProfileResponseData
import app.log.Logger2
import app.model.SnsType
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.SnsResponseData
import com.zensavio.dope_f.model.json.TimeLineResponseData
import com.zensavio.dope_f.ui.fragments.ProfileFragment_
import app.feed.TimeLineListRecyclerAdapter
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import kotlinx.coroutines.launch
import app.api.error.handleApiResult
import retrofit2.Response

class TimeLineResponseHandler(
    val fragment: ProfileFragment_,
     val viewModel:TimeLineViewModel,
    val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Builds the kind-1 handler, which the timeline branch passes to handleApiResult as its
     * success callback.
     */
    constructor(viewModel: TimeLineViewModel, fragment: ProfileFragment_) : this(
        fragment = fragment,
        viewModel = viewModel,
        kind = 1
    )
    override fun invoke(p1: Any?) {
        when (kind) {

            // kinds 0 and 2 receive the API result, kind 1 receives the loaded timeline data
            0 -> {
                val response = p1 as Result<Response<Any>>
                fragment.viewModel3.isLoading.set(false)
                response.handleApiResult(
                    SuccessCallback(response, fragment, 5, viewModel),
                    ProfileFragmentCallback(fragment, 19),
                    ProfileFragmentCallback(fragment, 20)
                )
            }

            1 -> {
                // Null data skips the post loop and takes the empty-view branch, and nextCursor
                // then becomes null.
                val data = p1 as TimeLineResponseData?

                data?.takeIf { !it.sns.isNullOrEmpty() }?.let {
                    viewModel.isEmptyVisible.set(false)
                    // Posts are added to the end of fragment.snsItems, so it holds every page
                    // loaded so far.
                    data.sns?.forEach { sns ->
                        fragment.snsItems.add(timelineItemOf(sns, fragment.viewModel3.isLoading2))
                    }

                } ?: run {
                    // An empty page shows the empty view only when no posts were kept from earlier
                    // pages.
                    viewModel.isEmptyVisible.set(viewModel.itemList.isEmpty())
                }

                fragment.nextCursor = data?.nextTime?.toLong()
                // Example: on a first call with viewModel.isFirstLoad true and viewModel3.itemList
                // empty, the list is built. isFirstLoad is cleared below, so every later call
                // appends.
                if (fragment.viewModel3.itemList.isNullOrEmpty().not() || viewModel.isFirstLoad.not()) {
                    // Hands the adapter a copy of the whole accumulated list, not just this page,
                    // along with viewModel3's first-load flag.
                    fragment.profileTimelineAdapter.appendSnsItems(ArrayList(fragment.snsItems), fragment.viewModel3.isFirstLoad)
                } else {

                    // Without a timeLineList in the binding, no adapter is built, yet the state
                    // below is still updated.
                    fragment.binding.timeLineList?.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        // The adapter gets its own copy of the items, with nulls dropped.
                        fragment.profileTimelineAdapter = TimeLineListRecyclerAdapter(
                            ArrayList(fragment.snsItems)
                        )
                        adapter = fragment.profileTimelineAdapter
                        (adapter as TimeLineListRecyclerAdapter).snsListItemClickListener =
                            SnsItemActionListener2(fragment)
                    }

                }
                // A copy is kept on the view model, and the empty-view check above reads it on the
                // next page.
                viewModel.itemList = fragment.snsItems.toMutableList()
                viewModel.isFirstLoad = false
            }

            else -> {
                val response = p1 as Result<Response<Any>>
                fragment.viewModel3.isLoading.set(false)
                // The loading, refresh and selection flags are cleared for every result, success
                // or failure.
                viewModel.isRefreshing = false
                fragment.binding.isSelected = false
                // Tied to the view's lifecycle, so the check is cancelled if the view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch(block = PolicyCheckCoroutine(fragment))
                Logger2.debug("timelineApiが成功(profile): $response")
                // A success body goes to a kind-1 handler, which fills the list.
                response.handleApiResult(
                    TimeLineResponseHandler(viewModel, fragment),
                    ProfileFragmentCallback(fragment, 21),
                    ProfileFragmentCallback(fragment, 22)
                )

            }

        }
    }

}

/** A post of a timeline page (or of the search results) as its list shows it. */
fun timelineItemOf(sns: SnsResponseData, isLoading: Boolean = false) = SnsItem(
    snsId = sns.snsId,
    userId = sns.userId,
    userName = sns.userName,
    userImage = sns.userImage,
    iconFrameUrl = sns.iconFrameUrl,
    subscriptionStatus = sns.subscriptionStatus,
    isArtist = sns.isArtist,
    message = sns.message,
    isLike = sns.isLike,
    likeCount = sns.likeCount,
    commentCount = sns.commentCount,
    images = sns.images?.map { it.imageUrl!! }?.toMutableList()
        ?: mutableListOf(),
    isFollow = sns.isFollow,
    isPremiumOnly = sns.isPremiumOnly,
    isLoading = isLoading,
    createdAt = sns.createdAt,
    snsType = SnsType.TIMELINE
)

/** The profile timeline builds its adapter from a copy of its items. */
fun TimeLineListRecyclerAdapter(items: MutableList<*>) = app.feed.TimelineAdapter(ArrayList<Any>(items.filterNotNull()))

/**
 * The profile API's success ([code] 5): the header shows the fetched profile and the fragment
 * keeps its user id, name, picture and comment. [result] is the whole API result.
 */
class SuccessCallback(
    private val result: Any?,
    private val fragment: ProfileFragment_,
    private val code: Int,
    private val viewModel: TimeLineViewModel
) : (Any?) -> Unit {
    override fun invoke(body: Any?) {
        // Any body that is not profile data leaves the header and the fields unchanged.
        val data = body as? ProfileResponseData ?: return
        // isPremium is true whenever premiumDetail is present, whatever it holds.
        fragment.binding.setProfileItem(
            com.zensavio.dope_f.model.entity.ProfileItem(
                userId = data.userId, nickname = data.nickname, description = data.description,
                twitterAccount = data.twitterAccount, iconId = data.iconImageId, iconUrl = data.iconImageUrl,
                frameId = data.iconFrameId, frameUrl = data.iconFrameUrl, bgId = data.bgImageId,
                bgUrl = data.bgImageUrl, titleId = data.titleId, titleName = data.titleName,
                favArtistId = data.favArtistId, lastLoginDatetime = data.lastLoginDatetime,
                isArtist = data.isArtist(), isFollow = data.isFollow(), isBan = data.isBan(),
                isProfileUserBlocked = data.isProfileUserBlocked(), isLoginUserBlocked = data.isLoginUserBlocked(),
                isPremium = data.premiumDetail != null
            )
        )
        // Missing values are stored as empty strings.
        fragment.profileUserId = data.userId ?: ""
        fragment.profileUserName = data.nickname ?: ""
        fragment.profileUserImage = data.iconImageUrl ?: ""
        fragment.profileComment = data.description ?: ""
    }
}


/*
 * Handles timeline API results in two stages and sets up paging. Mode 1, built with (viewModel,
 * fragment), receives the raw Result, resets the loading views, starts checkPolicy and passes the
 * result to handleApiResult with a mode-0 instance, so parsed data reaches mode 0. Mode 0, built
 * with (fragment, viewModel), appends the posts to the fragment's timelineItems and records the
 * next-page cursor in lastSnsId. It then either builds the RecyclerView on the first refresh or
 * appends to its adapter. TimeLineLoadLambda later reads lastSnsId to fetch the next page.
 */
package app.ui.support

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.log.Logger2
import app.model.SnsType
import app.ui.notifyMissionCleared
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.SnsResponseData
import com.zensavio.dope_f.model.json.TimeLineResponseData
import app.feed.TimeLineListRecyclerAdapter
import com.zensavio.dope_f.ui.viewmodel.TimeLineViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.api.error.handleApiResult
import retrofit2.Response

class TimeLineLambda private constructor(private val mode: Int, private val viewModel: TimeLineViewModel, private val fragment: TimeLineFragment) : (Any?) -> Unit {

    /** Handles a loaded timeline page. */
    constructor(fragment: TimeLineFragment, viewModel: TimeLineViewModel) : this(0, viewModel, fragment)

    /** Handles the result of the timeline API call. */
    constructor(viewModel: TimeLineViewModel, fragment: TimeLineFragment) : this(1, viewModel, fragment)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val timelineResponseData = p1 as TimeLineResponseData?
                notifyMissionCleared(fragment.requireActivity(), timelineResponseData)
                val fragmentResult = fragment
                val list = fragmentResult.timelineItems
                val viewModel = viewModel
                // True when the response or its sns list is null or empty; isLoading then stays
                // true only if nothing has been loaded before.
                if ((timelineResponseData?.sns?.isNotEmpty() == true).not()) {
                    viewModel.isLoading.set(viewModel.itemList.isEmpty())
                } else {
                    viewModel.isLoading.set(false)
                    (timelineResponseData?.sns as MutableList<SnsResponseData>).forEach { response ->
                        val snsId = response.snsId
                        val createdAt = response.createdAt
                        val userId = response.userId
                        val userName = response.userName
                        val userImage = response.userImage
                        val snsImageUrls = ArrayList<String>()
                        // Every image must carry a URL; a post with no image list adds no URLs.
                        response.images?.forEach { snsImageUrls.add(it.imageUrl!!) }
                        val iconFrameUrl = response.iconFrameUrl
                        val subscriptionStatus = response.subscriptionStatus
                        val isArtist = response.isArtist
                        val isLike = response.isLike
                        // categoryId comes from the fragment's categoryCode, not from the
                        // response.
                        val sortOrder = fragmentResult.categoryCode
                        val message = response.message
                        val likeCount = response.likeCount
                        val commentCount = response.commentCount
                        val isFollow = response.isFollow
                        val isPremiumOnly = response.isPremiumOnly


                        list.add(SnsItem(snsId = snsId, userId = userId, userName = userName, profileImageUrl = userImage, message = message, isLiked = isLike,likeCount = likeCount, commentCount = commentCount, imageUrls = snsImageUrls,
                            isFollowed = isFollow, isPremiumOnly = isPremiumOnly, createdAt = createdAt, categoryId = sortOrder, type = SnsType.TIMELINE, listType = fragmentResult.listType, iconFrameUrl = iconFrameUrl, subscriptionStatus =
                            subscriptionStatus, isArtist = isArtist))
                    }
                }
                // A nextTime that is null or not a whole number becomes null. Example: "1500"
                // gives 1500 and no end marker, while "abc" gives null, which appends the end
                // marker and stops TimeLineLoadLambda from loading more.
                val nextTimeAsLong = try {
                    timelineResponseData?.nextTime?.toLong()
                } catch (e: NumberFormatException) {
                    null
                }
                fragment.lastSnsId = nextTimeAsLong
                Logger2.log("timelineApiが成功  nextTime : $nextTimeAsLong")
                // No next page: append the end-of-list marker
                if (fragment.lastSnsId == null) {
                    list.add(SnsItem(isEnd = true, listType = fragmentResult.listType))
                }

                // On the first page of a refresh the list view is built from scratch; later pages
                // go to the existing adapter.
                if (viewModel.itemList.isNullOrEmpty() && viewModel.isRefreshing) {
                    val recyclerView = fragmentResult.binding.recyclerView
                    recyclerView.setHasFixedSize(true)
                    val layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.layoutManager = layoutManager
                    // toMutableList hands the adapter a copy, so later changes to list reach it
                    // only through appendSnsItems.
                    fragmentResult.timeLineListRecyclerAdapter = TimeLineListRecyclerAdapter(list.toMutableList())

                    recyclerView.adapter = fragmentResult.timeLineListRecyclerAdapter

                    recyclerView.apply {
                        // Cleared first so that a rebuild leaves one infinite-scroll listener
                        // instead of stacking them.
                        clearOnScrollListeners()
                        addOnScrollListener(InfiniteScrollListener(layoutManager, TimeLineLoadLambda(fragmentResult, 0)))
                        (adapter as TimeLineListRecyclerAdapter).snsListItemClickListener = TimelineItemActionListener(fragmentResult)
                    }
                } else {
                    fragmentResult.timeLineListRecyclerAdapter.appendSnsItems(list, viewModel.isRefreshing)
                }
                // The end marker is also an SnsItem, so filterIsInstance keeps it in itemList and
                // followItems.
                viewModel.itemList = (viewModel.itemList + list.filterIsInstance<SnsItem>()).toMutableList()
                fragmentResult.followItems.addAll(list.filterIsInstance<SnsItem>())
                // Reset here so the next page takes the append path unless a refresh sets the flag
                // again.
                viewModel.isRefreshing = false
            }

            else -> {
                val timeLineResponse = p1 as Result<Response<Any>>?
                val viewModel = viewModel
                viewModel.selectedLiveData.postValue(false)
                fragment.binding.setLoadingVisible(false)
                fragment.binding.setHasContent(false)
                // checkPolicy runs in its own coroutine on the view lifecycle scope, so it does
                // not delay the dispatch below.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.checkPolicy() }
                Logger2.log("timelineApiが返却: $timeLineResponse")
                handleApiResult(
                    timeLineResponse!!,
                    TimeLineLambda(fragment, viewModel),
                    SnsActionCallback(fragment, 5),
                    SnsActionCallback(fragment, 6)
                )
            }
        }
    }
}

/** Loads the page after [fragment]'s last post when the list nears its end; [kind] 0 is the timeline. */
class TimeLineLoadLambda(private val fragment: TimeLineFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Does nothing once lastSnsId is null, which happens after the last page.
        val next = fragment.lastSnsId ?: return
        viewModel.viewModelScope.launch { viewModel.loadMoreTimeline(next, fragment.categoryCode, null) }
    }
}

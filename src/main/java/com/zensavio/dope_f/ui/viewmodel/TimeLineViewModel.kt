/*
 * Extends SnsViewModel with the timeline, profile, topic, search and hashtag loads, plus opening a
 * post's comments. Each load wraps one timelineRepository call in runCatching and passes the
 * Result to postResult on its own LiveData, so a failure reaches observers as a value instead of
 * being thrown. refreshTimeline, loadTimelineWithTag and loadMoreTimeline switch to Dispatchers.IO
 * themselves; the other loads run on whatever dispatcher the caller uses. Observers must watch the
 * matching field: loadTimelineWithTag answers on commentResult, not on timelineResult.
 */
package com.zensavio.dope_f.ui.viewmodel

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.json.SnsResponseData
import com.zensavio.dope_f.model.repository.SnsRepository
import com.zensavio.dope_f.ui.activities.CommentActivity_
import com.zensavio.paradoxtribe.R
import app.livedata.postResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.coroutine.jobs.SnsFollowAction

open class TimeLineViewModel : SnsViewModel() {

    private val spareLiveData = MutableLiveData<Any>()

    val timelineResult = MutableLiveData<Any>()
    val profileResult = MutableLiveData<Any>()

    val commentResult = MutableLiveData<Any>()
    val moreResult = MutableLiveData<Any>()

    val topicResult = MutableLiveData<Any>()
    val searchResult = MutableLiveData<Any>()
    val hashtagResult = MutableLiveData<Any>()
    /** Result of blocking a post's author: where the timeline observes it (SnsActionCallback 26). */
    val blockResult get() = errorLiveData2


    /**
     * A separate SnsRepository instance from the inherited snsRepository2; the loads in this class
     * go through this one.
     */
    val timelineRepository: SnsRepository = SnsRepository()

    private val snsResponseData = SnsResponseData()

    // Scope bound to the main thread, independent of viewModelScope
    val coroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    @JvmField
    val loadingField = ObservableField(false)

    /** Shows the search screen's error layout when a search fails. */
    @JvmField val isFailed = ObservableField(false)
    /** Drives the search result list's refresh indicator while a further page loads. */
    @JvmField val isVisibleLoadOnMore = MutableLiveData(false)

    /** True hides the topic list (set when a load brings no topics). */
    val loading = ObservableBoolean(false)
    val isEmptyVisible = ObservableBoolean(false)
    /** Set once a post edit has been answered, before the list refreshes. */
    val isEditApiResponseDone = ObservableBoolean(false)
    var isFirstLoad = true
    val isInitialLoad = ObservableBoolean(true)
    /**
     * Delegates to the inherited isRefreshing through a property reference, so both names read and
     * write the same flag.
     */
    var onRefreshing by this::isRefreshing

    val timeLineData = MutableLiveData<Any>()
    val productListData = MutableLiveData<Any>()

    /**
     * There is no withContext here, so the caller must already be off the main thread if the
     * repository call blocks.
     */
    suspend fun loadHashtag(hashtag: String) {
        val result = runCatching {
            timelineRepository.snsHashtag(hashtag)
        }

        hashtagResult.postResult(result)
    }

    suspend fun searchSns(search: String, nextPage: Long?) {
        val result = runCatching {
            timelineRepository.snsSearch(search, nextPage)
        }

        searchResult.postResult(result)
    }

    suspend fun refreshTimeline(sortKey: String) {
        withContext(Dispatchers.IO) {
            timelineResult.postResult(runCatching { timelineRepository.fetchTimeLine(sortKey) })
        }
    }

    suspend fun loadTimelineWithTag(sortKey: String, action: String) {
        withContext(Dispatchers.IO) {
            commentResult.postResult(runCatching { timelineRepository.fetchTimeLineWithTag(sortKey, action) })
        }
    }

    /**
     * The userId is a Long here, while launchSnsUser takes a String, so callers convert between
     * the two.
     */
    suspend fun fetchProfileAsync(userId: Long) {
        val result = runCatching {
            timelineRepository.fetchProfile(userId)
        }

        profileResult.postResult(result)
    }

    /**
     * If startSortKey is omitted it is 0; an explicit null is passed on to the repository
     * unchanged.
     */
    suspend fun loadMoreTimeline(startSortKey: Long? = 0, page: Int, action: String?) {
        withContext(Dispatchers.IO) {
            moreResult.postResult(
                runCatching {
                    timelineRepository.fetchMoreTimeLine(
                        startSortKey,
                        page,
                        action
                    )
                }
            )
        }
    }

    suspend fun loadTopic() {
        val result = runCatching {
            timelineRepository.fetchTopic()
        }

        topicResult.postResult(result)
    }

    /**
     * Builds the same intent and transition as the inherited onItemClick, using the timeLineItem
     * extra.
     */
    fun openComments(view: View, activity: FragmentActivity, item: SnsItem) {
        val context = view.context
        val intent = Intent(context, CommentActivity_::class.java)
        intent.run { putExtra("timeLineItem", item) }
        context.startActivity(intent)
        activity.overridePendingTransition(R.anim.animation_slide_in_from_left, R.anim.animation_slide_out_to_left)
    }

    /** Follows the user; the outcome arrives on resultLiveData2. */
    fun launchSnsUser(userId: String) {
        // Uses viewModelScope rather than coroutineScope, so the follow is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) { SnsFollowAction(this@TimeLineViewModel, userId)() }
    }

}

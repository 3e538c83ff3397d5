package com.zensavio.dope_f.ui.viewmodel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.DopefApplication
import com.zensavio.autolink.AutoLinkEvent
import com.zensavio.autolink.UrlActionNone
import com.zensavio.autolink.UrlActionView
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.model.repository.SnsRepository
import com.zensavio.dope_f.ui.activities.LikeListActivity_
import com.zensavio.dope_f.ui.activities.PicturePreviewActivity_
import com.zensavio.dope_f.ui.activities.ReportActivity_
import com.zensavio.dope_f.ui.activities.SearchActivity_
import com.zensavio.paradoxtribe.R
import app.model.SnsType
import app.livedata.postResult
import app.coroutine.jobs.SnsDetailCommentsLoader
import app.coroutine.jobs.SnsFollowAction
import app.coroutine.jobs.SnsUnfollowAction
import com.zensavio.dope_f.ui.activities.CommentActivity_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.support.ReplyFragment

open class SnsViewModel : BaseViewModel() {

    var isRefreshing = false
    var isLoading2 = false
    /** Drives the swipe-refresh indicators of the comment and reply screens. */
    @JvmField val refreshing = MutableLiveData(false)

    /** Raised while a reply is being sent. */
    val isSending = ObservableBoolean(false)
    val showEmptyView = ObservableBoolean(false)

    val context: Context get() = application

    private val spareLiveData = MutableLiveData<Any>()

    val likeListLiveData: MutableLiveData<Any> = MutableLiveData()
    val commentLiveData: MutableLiveData<Any> = MutableLiveData()
    val pictureLiveData: MutableLiveData<Any> = MutableLiveData()
    val reportLiveData: MutableLiveData<Any> = MutableLiveData()
    val profileLiveData: MutableLiveData<Any> = MutableLiveData()
    val searchLiveData: MutableLiveData<Any> = MutableLiveData()
    val hashtagLiveData: MutableLiveData<Any> = MutableLiveData()
    val topicLiveData: MutableLiveData<Any> = MutableLiveData()
    val timelineLiveData: MutableLiveData<Any> = MutableLiveData()

    val likeLiveData: MutableLiveData<Any> = MutableLiveData()
    val unlikeLiveData: MutableLiveData<Any> = MutableLiveData()
    val deleteLiveData: MutableLiveData<Any> = MutableLiveData()
    val editLiveData: MutableLiveData<Any> = MutableLiveData()

    val errorLiveData2 = MutableLiveData<Any>()
    val messageLiveData2 = MutableLiveData<Any>()
    val resultLiveData2 = MutableLiveData<Any>()
    val stateLiveData2 = MutableLiveData<Any>()

    val snsRepository2: SnsRepository = SnsRepository()

    val application = DopefApplication.instance

    @JvmField
    val countField = ObservableField(0)

    /** Raised while a post, comment or reply is being sent. */
    val isPosting = ObservableBoolean(false)

    /** Length of the comment or reply being typed; the text watchers set it, the counters read it. */
    @JvmField val inputLength = ObservableField(0)
    @JvmField val content = inputLength
    @JvmField val commentLength = inputLength

    /** Whether the reply box is shown on the reply screen. */
    @JvmField val isReplied = ObservableField(false)

    /** Whether the comment screen's progress bar is shown. */
    @JvmField val progressVisible = ObservableField(false)

    @JvmField
    val likedField = ObservableField(false)

    val flagField = ObservableField(false)

    @JvmField
    val selectedLiveData = MutableLiveData(false)

    var itemList: MutableList<SnsItem> = ArrayList()

    val followField = ObservableField(false)

    val listLiveData = MutableLiveData(ArrayList<SnsItem>())

    /**
     * Runs the repository call on the IO dispatcher. runCatching catches any exception and
     * delivers it to likeLiveData as a failed Result, so nothing propagates to the caller.
     */
    suspend fun likeSns(snsId: String) {
        withContext(Dispatchers.IO) {
            likeLiveData.postResult(runCatching { snsRepository2.snsLike(snsId) })
        }

    }

    suspend fun unlikeSns(snsId: String) {
        withContext(Dispatchers.IO) {
            unlikeLiveData.postResult(runCatching { snsRepository2.snsUnlike(snsId) })
        }
    }

    /**
     * A null isLike counts as not liked, so it sends a like. The item is not changed here; the
     * outcome arrives on likeLiveData or unlikeLiveData.
     */
    fun toggleLike(view: View, item: SnsItem) {
        if (item.isLike == true) {
            viewModelScope.launch { unlikeSns(item.snsId!!) }
        } else {
            viewModelScope.launch { likeSns(item.snsId!!) }
        }
    }

    /** Sends the new text of a post, comment or reply; the outcome arrives on editLiveData. */
    suspend fun editSns(snsId: String, message: String) {
        withContext(Dispatchers.IO) {
            editLiveData.postResult(runCatching { snsRepository2.editSns(snsId, message) })
        }
    }

    suspend fun deleteSns(snsId: String) {
        withContext(Dispatchers.IO) {
            deleteLiveData.postResult(runCatching { snsRepository2.snsDelete(snsId) })
        }
    }

    fun openLikeList(view: View, activity: FragmentActivity, snsId: String) {
        val context = view.context
        val intent = Intent(context, LikeListActivity_::class.java)
        intent.run { putExtra("snsId", snsId) }
        context.startActivity(intent)
        // Called right after startActivity so the slide-in animation applies to this launch rather
        // than to a later transition.
        activity.overridePendingTransition(R.anim.animation_slide_in_from_left, R.anim.animation_no_slide)
    }

    /**
     * With the defaults, the preview opens at the first image with download disabled.
     */
    fun openPicturePreview(view: View, itemList: ArrayList<String>, selectedPosition: Int = 0, isEnableDownload: Boolean = false) {
        val context = view.context
        val intent = Intent(context, PicturePreviewActivity_::class.java)
        intent.run {
            putStringArrayListExtra("imageUrlList", itemList)
            putExtra("selectedPosition", selectedPosition)
            putExtra("isEnableDownload", isEnableDownload)
        }
        context.startActivity(intent)
    }

    fun openReport(view: View, snsItem: SnsItem) {
        val context = view.context
        Intent(context, ReportActivity_::class.java).apply {
            putExtra("snsItem", snsItem)
            context.startActivity(this)
        }
    }

    /**
     * A profile report reuses the post report screen. It sends the same snsItem extra, typed
     * PROFILE, carrying the reported user and the post it was opened from.
     */
    fun openProfileReport(
        view: View,
        userId: String?,
        userName: String?,
        snsId: String?
    ) {
        val context = view.context
        Intent(context, ReportActivity_::class.java).apply {
            putExtra(
                "snsItem",
                SnsItem(
                    userId = userId,
                    userName = userName,
                    snsId = snsId,
                    snsType = SnsType.PROFILE
                )
            )
            context.startActivity(this)
        }
    }

    fun openSearch(view: View, activity: FragmentActivity, searchWord: String) {
        val context = view.context
        val intent = Intent(context, SearchActivity_::class.java)
        intent.run {
            putExtra("searchWord", searchWord)
        }
        context.startActivity(intent)
        activity.overridePendingTransition(R.anim.animation_slide_in_from_left, R.anim.animation_slide_out_to_left)
    }

    /**
     * UrlActionNone text becomes a search word, UrlActionView text is opened by an external
     * viewer, and every other mode is ignored.
     */
    fun handleAutoLink(view: View, activity: FragmentActivity, autoLinkItem: AutoLinkEvent) {
        val matchedText = autoLinkItem.text

        when (autoLinkItem.mode) {
            UrlActionNone -> {
                // 검색 화면으로 이동한다.
                openSearch(
                    view,
                    activity,
                    searchWord = matchedText
                )
            }

            UrlActionView -> {
                // The matched text opens with whatever scheme it already carries; text without a
                // scheme is opened as an http address.
                val uri = Uri.parse(matchedText).let { if (it.scheme == null) Uri.parse("http://$matchedText") else it }
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view.context.startActivity(intent)
            }

            else -> { }
        }
    }

    /**
     * type 0 unfollows the item's user, 1 follows and 2 blocks it. The outcome arrives on
     * stateLiveData2, resultLiveData2 or errorLiveData2. An item without a userId does nothing.
     */
    fun followOrUnfollow(item: SnsItem, type: Int) {
        val userId = item.userId ?: return
        viewModelScope.launch(Dispatchers.IO) {
            when (type) {
                0 -> SnsUnfollowAction(this@SnsViewModel, userId)()
                1 -> SnsFollowAction(this@SnsViewModel, userId)()
                else -> errorLiveData2.postResult(runCatching { snsRepository2.block(userId) })
            }
        }
    }

    /** type 3 opens the report screen for the item; any other type blocks its user. */
    fun blockOrReportSns(view: View, item: SnsItem, type: Int) {
        if (type == 3) openReport(view, item) else followOrUnfollow(item, 2)
    }

    /** Opens the post with its comments. */
    fun onItemClick(view: View, activity: FragmentActivity, item: SnsItem) {
        val context = view.context
        val intent = Intent(context, CommentActivity_::class.java)
        intent.putExtra("timeLineItem", item)
        context.startActivity(intent)
        activity.overridePendingTransition(R.anim.animation_slide_in_from_left, R.anim.animation_slide_out_to_left)
    }

    fun onItemClick(activity: FragmentActivity, view: View, item: SnsItem) = onItemClick(view, activity, item)

    /** The member card images arrive on timelineLiveData as a Result. */
    suspend fun loadMemberCards() {
        timelineLiveData.postResult(runCatching { snsRepository2.fetchMemberCardImageList() })
    }

    /**
     * Loads the comment shown on the reply screen together with its replies; a null [snsId] means
     * the screen's own comment. The result arrives on commentLiveData.
     */
    suspend fun sendReply(snsId: Long?, fragment: ReplyFragment) {
        val commentId = snsId ?: fragment.navArgs.commentItem.snsId?.toLongOrNull()
        withContext(Dispatchers.IO) { SnsDetailCommentsLoader(this@SnsViewModel, commentId, "")() }
    }

    /** Reloads the reply screen's comment and replies (after a block, for example). */
    suspend fun loadReplies(fragment: ReplyFragment) = sendReply(null, fragment)

    /** Loads the post [snsId]; the result arrives on timelineLiveData. */
    suspend fun loadSnsDetail(userId: Long?, snsId: String) {
        timelineLiveData.postResult(runCatching { snsRepository2.fetchSnsDetailData(snsId.toLongOrNull(), null) })
    }

    /** Opens the preview on the first of [itemList], download disabled. */
    fun openPicturePreview(view: View, itemList: List<String>) = openPicturePreview(view, ArrayList(itemList))

    /** The preview under the name the reply and gallery callbacks call it by. */
    fun openPictureViewer(view: View?, itemList: ArrayList<*>?, selectedPosition: Int, isEnableDownload: Boolean) {
        @Suppress("UNCHECKED_CAST")
        openPicturePreview(view!!, itemList as ArrayList<String>, selectedPosition, isEnableDownload)
    }
}

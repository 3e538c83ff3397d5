package app.ui.support

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.callbacks.CallbackDispatcher
import app.databinding.SnsFragmentBinding
import app.feed.CommentListAdapter
import app.ui2.BaseMainActivity
import com.zensavio.autolink.AutoLinkEvent
import com.zensavio.autolink.AutoLinkTextView
import com.zensavio.dope_f.model.entity.SingleChoiceItem
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.livedata.postResult

/**
 * Binds this fragment as pageState and the viewModel into the comment layout.
 */
open class CommentFragment : SnsBaseFragment(R.layout.fragment_comment) {

    lateinit var binding:SnsFragmentBinding
    val viewModel: SnsViewModel by viewModels()
    val navArgs: CommentFragmentArgs by navArgs()
    var selectedPosition: Int = -1
    var commentId: Long? = null
    lateinit var gestureDetector: GestureDetector
    lateinit var commentListAdapter: CommentListAdapter
    /** The comments of the page being loaded, each followed by its replies. */
    var commentList: ArrayList<SnsItem> = ArrayList()
    /** Every comment loaded so far, across pages. */
    val allComments: ArrayList<SnsItem> = ArrayList()
    /** Where the next page of comments starts (the same value as [commentId]); null when there is none. */
    var cursor by this::commentId

    /** The adapter the open item menu acts on. */
    var menuAdapter: CommentListAdapter? = null

    /** The comments shown, as held by [commentListAdapter]. */
    val commentItems: ArrayList<SnsItem> get() = commentListAdapter.items

    /** Hands a click on a link in the comment text to the link's handler. */
    fun openAutoLink(view: AutoLinkTextView, event: AutoLinkEvent) {
        CallbackDispatcher(13, view, this).invoke(event)
    }

    var choiceItems: ArrayList<SingleChoiceItem> = ArrayList()
    val artistItems: ArrayList<SnsItem> get() = commentItems

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_comment,
            container,
            false
        )

        // The view lifecycle stops binding observers when the view is destroyed, even while the
        // fragment instance lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner

        binding.pageState = this

        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * This is final, so subclasses cannot skip clearing the keyboard and the shared list shared
     * across BaseMainActivity screens.
     */
    final override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
        BaseMainActivity.sharedList.clear()
    }

    /**
     * This is registered during property initialisation, because AndroidX allows result
     * registration only before the fragment is started.
     */
    val activityLauncher =
        (registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ActivityResultHandler(this, 1).onActivityResult(it)
        })
    /**
     * Comments reload on every resume, including returns from other screens.
     */
    final override fun onResume() {
        super.onResume()
        refreshComments()

    }

    /**
     * 投稿のコメントを読み込む。lastCommentIdがnullの場合は読み込み中表示にする
     */
    fun loadComments(lastCommentId: Long?) {
        // A null lastCommentId means a first load, so only that case shows the loading indicator.
        // Paging loads keep the list visible.
        if (lastCommentId == null) {
            viewModel.isLoading.set(true)
        }
        hideKeyboard()
        val snsId = navArgs.snsItem.snsId
        // When snsId is null or empty, nothing is requested.
        if (!snsId.isNullOrEmpty()) {
            viewModel.viewModelScope.launch(
                block = LoadCommentsCoroutine(viewModel, lastCommentId, this)
            )
        }
    }

    /** The comment a reply is being written to; null writes a new comment on the post. */
    var replyItem: SnsItem? = null

    fun setReplyTarget(item: SnsItem?) {
        replyItem = item
    }

    /** Ends the loading shown while a comment edit settles. */
    fun onDelayFinished() {
        viewModel.isLoading.set(false)
    }

    /** The view model that holds the comment list. */
    val commentViewModel get() = viewModel

    companion object {
        /** Reloads [fragment]'s comments from the start. */
        fun refreshComments(fragment: CommentFragment) = fragment.refreshComments()
    }

    private fun refreshComments() {
        viewModel.viewModelScope.launch(
            block = ResetTimelineCoroutine(
                false,
                this@CommentFragment,
                viewModel
            )
        )
    }

}

/** Loads the post and its comments after [lastCommentId] (all from the start when null); the result arrives on timelineLiveData. */
fun LoadCommentsCoroutine(
    viewModel: SnsViewModel,
    lastCommentId: Long?,
    fragment: CommentFragment
): suspend CoroutineScope.() -> Unit = {
    viewModel.timelineLiveData.postResult(runCatching {
        viewModel.snsRepository2.fetchSnsDetailData(fragment.navArgs.snsItem.snsId?.toLongOrNull(), lastCommentId?.toString())
    })
}

/** Empties the comment screen and loads it again; [clearChoice] also drops the picked items. */
fun ResetTimelineCoroutine(
    clearChoice: Boolean,
    fragment: CommentFragment,
    viewModel: SnsViewModel
): suspend CoroutineScope.() -> Unit = {
    resetTimeline(clearChoice, fragment, viewModel)
}

/** Opens the comment composer sheet fully. */
fun CommentFragmentMainCoroutine(fragment: CommentFragment): suspend CoroutineScope.() -> Unit = {
    BottomSheetBehavior.from(fragment.binding.contentLayout).state = BottomSheetBehavior.STATE_EXPANDED
}

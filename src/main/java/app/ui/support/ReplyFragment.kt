package app.ui.support

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.databinding.SnsDetailBaseBinding as FragmentReplyBinding
import app.feed.SnsAdapter
import app.ui2.BaseMainActivity as SharedListHolder
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.launch
import app.coroutine.jobs.SnsReplyPostAction
import app.ui.encodeBitmap
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensavio.dope_f.model.entity.SnsItem
import kotlinx.coroutines.CoroutineScope

open class ReplyFragment : SnsBaseFragment(R.layout.fragment_reply) {
    lateinit var binding: FragmentReplyBinding
    /**
     * The owner is the activity, so this SnsViewModel is shared with other fragments of the same
     * activity. It outlives this fragment.
     */
    val viewModel by viewModels<SnsViewModel>(ownerProducer = { requireActivity() })
    val replyViewModel get() = viewModel
    override val screenViewModel get() = viewModel
    val navArgs: ReplyFragmentArgs by navArgs()
    private lateinit var replyListRecyclerAdapter: SnsAdapter
    private lateinit var replyItems: MutableList<SnsItem>
    var selectedPosition = -1
    var gestureDetector: GestureDetector? = null
    /**
     * The launcher is registered in a property initializer so the registration happens before the
     * fragment is created, as registerForActivityResult requires. Only RESULT_OK results are
     * looked at: the edited text is sent for the chosen reply, and the row follows on editLiveData.
     */
    val replyLauncher2: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("MESSAGE")?.let { message ->
                updatedMessage = message
                val item = if (::replyItems.isInitialized) replyItems.getOrNull(selectedPosition) else null
                if (item != null) viewModel.viewModelScope.launch { viewModel.editSns(item.snsId ?: "", message) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentReplyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()

        hideKeyboard()
        // SharedListHolder.sharedList is reached without an instance, so it is shared state. Any
        // other reader sees it empty once this fragment is destroyed.
        SharedListHolder.sharedList.clear()
    }

    fun sendReply(snsId: Long?) {
        // isSending is raised before the launch so the state is set even before the coroutine
        // runs.
        viewModel.isSending.set(true)
        hideKeyboard()

        // The coroutine runs in viewModelScope, so it can keep running after this fragment's view
        // is gone. It holds a reference to this fragment until it finishes.
        viewModel.viewModelScope.launch { viewModel.sendReply(snsId, this@ReplyFragment) }

    }

    /**
     * replyItems is lateinit, so calling this before it is assigned throws
     * UninitializedPropertyAccessException. The same holds for getReplyListAdapter.
     */
    fun getReplyItems(): MutableList<SnsItem> {
        return replyItems
    }

    fun getReplyListAdapter(): SnsAdapter {
        return replyListRecyclerAdapter
    }

    fun loadReplies() {
        viewModel.viewModelScope.launch { viewModel.loadReplies(this@ReplyFragment) }
    }

    /** True while a like acts on the comment in the header rather than on a reply row. */
    var headerPending = false

    /** Reloads the comment and its replies, after a reply was deleted. */
    suspend fun refreshPostDetail() = viewModel.loadReplies(this)

    /** Posts [reply] to the comment [commentId]; the result arrives on hashtagLiveData. */
    fun submitReply(commentId: String, reply: String) {
        viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            SnsReplyPostAction(viewModel, commentId, reply, ArrayList(loadedImages.map { "jpg;${encodeBitmap(it)}" }))()
        }
    }

    /** The reply row the last action was taken on. */
    @JvmName("selectedReplyItem")
    fun getSelectedSnsItem(): SnsItem = replyItems[selectedPosition]

    /** The picked images as the reply's attachments (see [showSelectedImages]). */
    fun loadImagePreviews(area: View, image: ImageView, images: List<*>) =
        showSelectedImages(area as ConstraintLayout, image, images.filterIsInstance<String>())

    fun setReplyItems(items: MutableList<SnsItem>) {
        replyItems = items
    }

    fun setReplyListAdapter(adapter: SnsAdapter) {
        replyListRecyclerAdapter = adapter
    }
}

/** Reloads the replies; launched once the input has been copied back to the reply field. */
fun LoadRepliesTask(fragment: ReplyFragment): suspend CoroutineScope.() -> Unit = { fragment.loadReplies() }

/** The reply screen's name for the view model's sending flag. */
val SnsViewModel.isSubmitting get() = isSending

/** The edited message, read through this getter by the reply callbacks. */
fun SnsBaseFragment.getUpdatedMessage() = updatedMessage

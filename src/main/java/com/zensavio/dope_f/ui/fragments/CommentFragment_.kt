/*
 * Sets up the comment screen for one post on top of CommentFragment. onCreate registers this
 * fragment as a view-changed listener on its own notifier, and onViewCreated fires it, so
 * onViewChanged runs once for each new view. onViewChanged resets the view model's list, binds the
 * post from the navigation arguments, and hooks up taps, scrolls, the keyboard and the expandable
 * bottom sheet. It then observes the view model's live data, sending several results to
 * CommentCallback or CommentFragmentCallback with numeric codes. A reply can be sent from either
 * the reply bar or the bottom sheet, and both go through sendComment with the post's id.
 */
package com.zensavio.dope_f.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.util.setKeyboardVisibilityListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import kotlinx.coroutines.launch
import app.ui.support.CommentFragment
import java.util.HashMap
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import com.zensavio.dope_f.model.entity.SnsItem
import com.zensavio.dope_f.ui.viewmodel.SnsViewModel
import app.api.error.handleApiResult
import app.ui.support.CommentCallback
import app.ui.support.CommentFragmentCallback
import app.ui.support.SnsScrollListener
import app.ui2.LiveDataObserver
import app.ui2.ResponseHandler
import com.zensavio.dope_f.model.json.SnsDetailResponseData
import retrofit2.Response

class CommentFragment_ : CommentFragment(), HasViews, OnViewChangedListener {
    val injector: OnViewChangedNotifier = OnViewChangedNotifier()
    private val childInjector = HashMap<String, Any>()

    // The back handler added for this screen.
    var onBackPressedCallback: OnBackPressedCallback? = null

    // The comment screen's actions on its view model, for the post it was opened on.
    private val SnsViewModel.likeToggleLiveData get() = likeLiveData
    /**
     * Both reply buttons call this with their own field's text, and each button is disabled while
     * its field is blank (see the text watchers below).
     */
    private fun SnsViewModel.postReply(comment: String) = sendComment(navArgs.snsItem.snsId.toString(), comment)
    private fun SnsViewModel.removePicture() = CommentFragmentCallback(this@CommentFragment_, 15)(null)

    /** Opens the gallery for one picture to attach to the comment. */
    fun pickPhoto() = CommentFragmentCallback(this, 13)(null)
    /** The text last typed into the reply box (set by the text watchers). */
    @JvmField var inputText: String? = null

    override fun onViewChanged(hasViews: HasViews) {
        // Clearing the list and raising the refreshing flag before any observer is attached makes
        // each new view start from an empty list that is shown as refreshing.
        viewModel.itemList.clear()
        viewModel.isRefreshing = true
        binding.snsItem = navArgs.snsItem
        binding.swipeRefresh.applyRefreshStyle()
        settingBlur(binding.blurHeader)
        val messageLink = binding.messageItem.messageLink
        messageLink.onAutoLinkClick { openAutoLink(messageLink, it) }
        // A single tap takes focus away from the reply field. Returning false leaves the tap
        // unclaimed, so other handlers still get it.
        gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                binding.headerTitle.commentEditText.clearFocus()
                return false
            }
        })

        binding.scrollView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            // Returning false lets the scroll view handle the touch as usual; the gesture detector
            // only watches.
            false
        }
        binding.recyclerView.setOnTouchListener { _, event ->
            gestureDetector?.onTouchEvent(event)
            // The list is treated the same way, so a tap on the comments also drops focus from the
            // reply field.
            false
        }

        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Back first tries to pop the navigation stack. Only when there is nothing to pop does
            // the activity finish.
            if (!findNavController().navigateUp()) {
                requireActivity().finish()
            }
        }
        binding.headerTitle.post.setDebouncedClickListener {
            viewModel.postReply(binding.headerTitle.commentEditText.text.toString())
        }
        binding.replyPostOfExpand.setDebouncedClickListener {
            viewModel.postReply(binding.commentEditTextOfExpand.text.toString())
        }

        binding.headerTitle.photo.setDebouncedClickListener { pickPhoto() }

        binding.photoOfExpand.setDebouncedClickListener { pickPhoto() }

        binding.headerTitle.imageRemove.setDebouncedClickListener { viewModel.removePicture() }

        binding.imageRemoveOfExpand.setDebouncedClickListener { viewModel.removePicture() }

        // Any real scroll movement drops focus from the comment field; the bottom loads the next page.
        val pager = SnsScrollListener(this, 0)
        // Every scroll change is passed on to the pager. Focus is cleared only on vertical
        // movement: scrollY going from 0 to 120 clears it, while a horizontal-only change keeps
        // it.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != oldScrollY) binding.headerTitle.commentEditText.clearFocus()
            pager.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        binding.headerTitle.expandEditReplyButton.setDebouncedClickListener {
            BottomSheetBehavior.from(binding.bottomSheetLayout).state = BottomSheetBehavior.STATE_EXPANDED
        }

        val behavior = BottomSheetBehavior.from(binding.bottomSheetLayout)
        // The sheet starts hidden each time the view is built, and the callback clears the sheet
        // field's focus whenever the sheet is hidden again.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) binding.commentEditTextOfExpand.clearFocus()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        val model = viewModel
        // The post and its comments load on every resume (CommentFragment.onResume).
        model.timelineLiveData.observe(viewLifecycleOwner) {
            // The post detail result goes to handleApiResult with a ResponseHandler and two
            // CommentCallback codes for its outcomes. The cast is unchecked because the live
            // data's element type is not known here.
            @Suppress("UNCHECKED_CAST")
            handleApiResult(it as Result<Response<SnsDetailResponseData>>, ResponseHandler(it, this, 2, model), CommentCallback(this, 14), CommentCallback(this, 15))
        }

        model.selectedLiveData.observe(viewLifecycleOwner) {
            binding.snsItem = it
        }

        model.likeListLiveData.observe(viewLifecycleOwner) {
            // An empty like list ends refreshing, while a non-empty one leaves the flag as it is.
            // A value that is not a List throws at this cast.
            if ((it as List<*>).isEmpty()) model.isRefreshing = false
        }

        model.searchLiveData.observe(viewLifecycleOwner, LiveDataObserver(CommentCallback(this, 19), 0))

        model.profileLiveData.observe(viewLifecycleOwner) {
            // A profile result only stops the pull-to-refresh spinner.
            binding.swipeRefresh.isRefreshing = false
        }

        model.unlikeLiveData.observe(viewLifecycleOwner, LiveDataObserver(CommentFragmentCallback(this, 1), 0))

        model.deleteLiveData.observe(viewLifecycleOwner, LiveDataObserver(CommentCallback(this, 23), 0))

        model.editLiveData.observe(viewLifecycleOwner, LiveDataObserver(CommentFragmentCallback(this, 9), 0))

        model.pictureLiveData.observe(viewLifecycleOwner) {
            binding.headerTitle.imageRemove.visibility = View.VISIBLE
        }

        // Each report emission must be an SnsItem, which opens the report screen anchored to this
        // view.
        model.reportLiveData.observe(viewLifecycleOwner) { reportType ->
            viewModel.openReport(requireView(), reportType as SnsItem)
        }

        model.errorLiveData2.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
        }

        model.resultLiveData2.observe(viewLifecycleOwner) {
            // A result clears only the reply bar's text. The bottom sheet's field keeps its text.
            binding.headerTitle.commentEditText.text?.clear()
        }

        model.stateLiveData2.observe(viewLifecycleOwner) {
            // The state value is shown as a toast, using its toString().
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }

        model.likeToggleLiveData.observe(viewLifecycleOwner, LiveDataObserver(CommentCallback(this, 27), 0))

        // Focus is dropped when the keyboard closes, so the field does not stay focused without a
        // keyboard.
        setKeyboardVisibilityListener(requireActivity()) { isOpen ->
            if (!isOpen) binding.headerTitle.commentEditText.clearFocus()
        }

        model.listLiveData.observe(viewLifecycleOwner) {
            // A list result ends both the view model's refreshing flag and the on-screen spinner.
            model.isRefreshing = false
            binding.swipeRefresh.isRefreshing = false
        }

        binding.headerTitle.commentEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Post is enabled only for text that is not blank. For example, "  " keeps it
                // disabled, while " a" enables it.
                binding.headerTitle.post.isEnabled = !s.isNullOrBlank()
                // The post icons (reply bar and sheet) show while there is text to post.
                binding.setLoading(!s.isNullOrBlank())
            }
        })

        binding.commentEditTextOfExpand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The sheet's post button follows the same rule, but it does not change the
                // loading state.
                binding.replyPostOfExpand.isEnabled = !s.isNullOrBlank()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Swap in this fragment's injector while the superclass is created.
        val previous = OnViewChangedNotifier.replaceNotifier(injector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // The earlier notifier is restored only after super.onCreate, so registrations made during
        // creation go to this fragment's injector.
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fires onViewChanged once the superclass has set up the view.
        injector.notifyViewChanged(this)
    }

    /**
     * Returns null when there is no view yet or it has been destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

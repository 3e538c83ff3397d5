/*
 * Sets up the new-post screen each time its view is created. onCreate registers this fragment with
 * its own notifier, and onViewCreated fires it, so onViewChanged runs once the view exists.
 * onViewChanged resets the binding's display flags and the loading state, registers a back
 * handler, and starts a timeline load. It observes profile, post and hashtag data, then prepares
 * the message input, photo button and visibility switch. It also observes the
 * "imageUrlsFromGallery" entry of the current back stack entry's saved state, so a List<String>
 * stored under that key while the view exists is passed to PostImagesUpdater.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.PostEditorBaseBinding as PostEditLayoutBinding
import app.callbacks.CallbackDispatcher
import app.util.showSoftKeyboard
import com.zensavio.dope_f.ui.view.TextWatchableEditText
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.LiveDataObserver
import app.ui.support.CheckedChangeListener
import app.ui.support.FragmentTextWatcher
import app.ui.support.HashtagInputDelegate
import app.ui.support.LoadTimelineCoroutine
import app.ui.support.PostFragment
import app.ui.support.PostFragmentHandler
import app.ui.support.PostHashtagCallback
import app.ui.support.PostImagesUpdater
import app.ui.setDebouncedClickListener
import app.ui.support.expanded
import app.ui.support.following
import app.ui.support.pinned
import app.ui.support.liked
import app.ui.support.muted
import app.ui.support.actionHandler
import app.ui.support.viewModel

class PostFragment_ : PostFragment(), HasViews,
    OnViewChangedListener {
    val postInjector = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        // All five display flags start false on every view creation, and isLoading is cleared so a
        // loading state left in the view model does not carry over.
        binding.actionHandler = this
        binding.liked = false
        binding.following = false
        binding.expanded = false
        binding.pinned = false
        binding.muted = false
        viewModel.isLoading.set(false)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // This back handler is tied to the view's lifecycle, so it only receives back presses
        // while the view is at least started.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = PostFragmentHandler(this,0))
        // LiveData delivers its latest value when an observer becomes active, so results the load
        // sets before the observers below attach still reach them.
        viewModel.viewModelScope.launch(block = LoadTimelineCoroutine(viewModel))
        viewModel.profileResult.observe(viewLifecycleOwner, LiveDataObserver(
            PostFragmentHandler(this,3), 10))
        viewModel.postsData.observe(viewLifecycleOwner, LiveDataObserver(
            PostHashtagCallback(this,viewModel, 0), 10))
        viewModel.hashtagResult.observe(viewLifecycleOwner, LiveDataObserver(
            PostHashtagCallback(this,viewModel, 2), 10))

        binding.viewModel = viewModel
        // The header is the nested editor layout that holds the message input, photo button and
        // visibility switch used below.
        val header: PostEditLayoutBinding = binding.header
        val editText: TextWatchableEditText = header.messageInput
        editText.requestFocus()
        val requireContext = requireContext()
        showSoftKeyboard(requireContext, editText)
        // The watcher gets 1 here, where PostEditFragment_ passes 0 to the same class.
        editText.addTextChangedListener(FragmentTextWatcher(this,1))
        val accessibilityDelegate = HashtagInputDelegate(
            1,binding,this)
        editText.setAccessibilityDelegate(accessibilityDelegate)
        val photo: ImageView = header.photo
        photo.setDebouncedClickListener(
            CallbackDispatcher(9,this,binding))
        val visibilitySwitch = header.visibilitySwitch
        // The switch handler is told apart from other CheckedChangeListener uses only by the
        // integer 0.
        visibilitySwitch.setOnCheckedChangeListener(CheckedChangeListener(this,0))
        // currentBackStackEntry is null when the controller has no destination, and then no
        // gallery observer is added.
        val currentBackStackEntry = findNavController().currentBackStackEntry
        if (currentBackStackEntry != null) {
            val savedStateHandle = currentBackStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // getLiveData creates the entry if it is absent and returns the same LiveData on
                // later calls, so the observer is attached even before any value is stored.
                val liveData = savedStateHandle.getLiveData<List<String>>("imageUrlsFromGallery")
                if (liveData != null) {
                    liveData.observe(viewLifecycleOwner, LiveDataObserver(PostImagesUpdater(this), 10))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The notifier swap makes the registration on the next line land on postInjector, and the
        // previous notifier is restored afterwards.
        val oldInjector = OnViewChangedNotifier.replaceNotifier(postInjector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(oldInjector)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs onViewChanged, which calls findNavController and reads binding, after
        // super.onViewCreated has finished.
        postInjector.notifyViewChanged(this)
    }

    /**
     * Yields null when the fragment has no view.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

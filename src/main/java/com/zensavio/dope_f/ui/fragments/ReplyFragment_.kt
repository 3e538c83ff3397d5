/*
 * Sets up a reply screen once its view exists. onCreate registers the fragment with its own
 * OnViewChangedNotifier, and onViewCreated fires that notifier so onViewChanged runs each time a
 * view is created. onViewChanged binds the fragment and view model into the data binding and
 * resets the view model's list. It then attaches gesture and touch listeners, a back-press
 * callback, LiveData observers, click and text listeners, a hidden bottom sheet and an observer
 * for image URLs returned through the navigation back stack. The helper objects receive the
 * fragment, and sometimes the view model, plus an integer argument that differs between
 * registrations.
 */
package com.zensavio.dope_f.ui.fragments

import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.util.setKeyboardVisibilityListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import java.util.HashMap
import app.ui.support.BottomSheetHideCallback
import app.ui.support.GestureHandler
import app.ui.support.ReplyActionCallback
import app.ui.support.ReplyFragment
import app.ui.support.ReplyFragmentCallback
import app.ui.support.ReplyTextWatcher
import app.ui.support.ReplyLambda as ReplyViewModelCallback
import app.ui.support.SearchGestureTouchListener
import app.ui.support.FragmentCallback
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener

/**
 * Implementing HasViews and OnViewChangedListener lets this fragment be both the listener
 * registered in onCreate and the argument passed back to onViewChanged.
 */
class ReplyFragment_ : ReplyFragment(), HasViews, OnViewChangedListener {
    /**
     * The fragment's own notifier. It holds the listener registered in onCreate and is fired in
     * onViewCreated, so it must keep the same instance for the fragment's whole life.
     */
    @JvmField
    val injectionHelper = OnViewChangedNotifier()

    // The shared view model and the tapped row, under the names the row callbacks use.
    fun snsViewModel() = viewModel

    /**
     * This is delegated to the selectedPosition property reference, so reads and writes go
     * straight through to selectedPosition and nothing is stored separately.
     */
    var currentPosition by this::selectedPosition

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    var selectedItem: com.zensavio.dope_f.model.entity.SnsItem? = null

    /** The text last typed into the reply box (set by the text watchers). */
    @JvmField var inputText: String? = null

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 通知先を一時的に差し替えて自身を登録する
        val previous = OnViewChangedNotifier.replaceNotifier(injectionHelper)
        // The current notifier is this fragment's helper only while inject and
        // super.onCreate run. Injection happens before super.onCreate, so injected members are
        // already set when it runs.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // Restoring the earlier notifier after super.onCreate ends this fragment's registration
        // window, so listeners registered later by other components do not land in
        // injectionHelper.
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This calls onViewChanged on every listener in injectionHelper, which here is this
        // fragment, once super.onViewCreated has returned.
        injectionHelper.notifyViewChanged(this)
    }

    /**
     * Runs again whenever the view is recreated, so the listeners and observers below are attached
     * to each new view rather than once per fragment.
     */
    override fun onViewChanged(hasViews: HasViews) {
        // データ・バインディングのフィールド設定
        binding.user = this
        binding.viewModel = viewModel
        // リストのクリア
        viewModel.itemList.clear()
        // The list is emptied and flagged as refreshing before any observer is attached, so a
        // recreated view starts loading from an empty list.
        viewModel.isRefreshing = true
        // 更新レイアウトタイプの設定
        val refreshLayout = binding.swipeRefresh
        refreshLayout.applyRefreshStyle()
        val blurView = binding.blurHeader
        settingBlur(blurView)
        // ジェスチャーリスナーの設定
        gestureDetector = GestureDetector(
            requireContext(),
            GestureHandler(this, 1)
        )
        // One class backs both touch listeners, and the second argument (0 or 1) tells the scroll
        // view's listener apart from the recycler view's.
        val scrollViewListener =
            SearchGestureTouchListener(this, 0)
        binding.scrollView.setOnTouchListener(scrollViewListener)
        val recyclerViewListener =
            SearchGestureTouchListener(this, 1)
        binding.recyclerView.setOnTouchListener(recyclerViewListener)
        // ネイティブの戻るボタン処理
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to the view's lifecycle: the callback handles back presses only while the
        // view is at least started, and it is removed when the view is destroyed.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ReplyFragmentCallback(this, 3))
        // 選択したコメント情報を取得
        val commentItem = navArgs.commentItem
        // The comment item from the navigation arguments is bound before sendReply(null) runs.
        binding.item = commentItem
        sendReply(null)
        val model = viewModel
        // Observed with viewLifecycleOwner, so this observer is removed when the view is
        // destroyed and registered again when it is recreated.
        model.selectedLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 17)))
        // Unlike the other observers, this callback also receives the view model itself.
        model.commentLiveData
            .observe(viewLifecycleOwner, Observer(ReplyViewModelCallback(this, model, 1)))
        model.hashtagLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 23)))
        // This listener is given the activity and is not tied to viewLifecycleOwner.
        setKeyboardVisibilityListener(
            requireActivity(),
            FragmentCallback(this, 26)
        )
        model.pictureLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 27)))
        model.editLiveData
            .observe(viewLifecycleOwner, Observer(ReplyActionCallback(this, 1)))
        model.deleteLiveData
            .observe(viewLifecycleOwner, Observer(ReplyActionCallback(this, 5)))
        model.likeLiveData
            .observe(viewLifecycleOwner, Observer(ReplyActionCallback(this, 9)))
        model.unlikeLiveData
            .observe(viewLifecycleOwner, Observer(ReplyActionCallback(this, 13)))
        model.errorLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 7)))
        model.resultLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 11)))
        model.stateLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 15)))
        model.eventLiveData
            .observe(viewLifecycleOwner, Observer(ReplyFragmentCallback(this, 16)))
        model.listLiveData
            .observe(viewLifecycleOwner, Observer(ReplyViewModelCallback(this, model, 0)))
        // Each action has two buttons, one in the content section and one in the expanded layout
        // (OfExpand). Both are wired with debounced clicks, but with different callback arguments.
        binding.contentSection.post.setDebouncedClickListener(ReplyActionCallback(this, 14))
        binding.replyPostOfExpand.setDebouncedClickListener(ReplyActionCallback(this, 15))
        // テキストの変化の購読
        val postText = binding.contentSection.replyText
        // The content section's reply box and the expanded input field each get a watcher, with
        // arguments 0 and 1.
        postText.addTextChangedListener(ReplyTextWatcher(this, 0))
        val newReplyText = binding.inputField
        newReplyText.addTextChangedListener(ReplyTextWatcher(this, 1))
        binding.contentSection.photo.setDebouncedClickListener(ReplyActionCallback(this, 16))
        binding.photoOfExpand.setDebouncedClickListener(ReplyActionCallback(this, 17))
        binding.contentSection.imageRemove.setDebouncedClickListener(ReplyActionCallback(this, 18))
        binding.imageRemoveOfExpand.setDebouncedClickListener(ReplyFragmentCallback(this, 0))
        binding.contentSection.expandEditReplyButton.setDebouncedClickListener(ReplyFragmentCallback(this, 1))
        // BottomSheetBehavior.from throws IllegalArgumentException unless rootLayout's layout
        // params carry a BottomSheetBehavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.rootLayout)
        // The sheet is hidden each time the view is created.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // ボトムシートの状態変化の通知の登録
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetHideCallback(this))
        // ギャラリーで選択された画像の受け取り
        val navBackStackEntry = findNavController().currentBackStackEntry
        // currentBackStackEntry is null when no destination is current. The gallery result is read
        // from the saved-state handle under the key "imageUrlsFromGallery" as a list of strings.
        if (navBackStackEntry != null) {
            val savedStateHandle =
                navBackStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                val liveData =
                    savedStateHandle.getLiveData<ArrayList<String>>("imageUrlsFromGallery")
                if (liveData != null) {
                    // getLiveData returns live data tied to that key, so a list already stored
                    // there is delivered as soon as this observer starts.
                    liveData.observe(viewLifecycleOwner, Observer(
                        ReplyFragmentCallback(this, 2)
                    ))
                }
            }
        }
    }

    /**
     * Returns null when there is no view, that is, before the view is created or after it is
     * destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

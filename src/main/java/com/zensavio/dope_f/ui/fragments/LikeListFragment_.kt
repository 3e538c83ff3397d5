/*
 * Wires the like list screen once its view exists. onCreate registers this fragment with its own
 * view-change notifier, and onViewCreated fires that notifier, so onViewChanged runs only after
 * the base class has handled onViewCreated. onViewChanged binds the layout to the view lifecycle
 * and the view model, and styles the blur header and the refresh layout. It then resets the view
 * model's list state, starts a load in the view model's scope, observes list and result data, and
 * registers a back handler. Both observers and the back callback use viewLifecycleOwner, so they
 * end with the view rather than with the fragment.
 */
package com.zensavio.dope_f.ui.fragments

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackDispatcher
import com.zensavio.blurview.BlurView
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.LiveDataObserver
import app.ui.support.LikeListFragment
import app.ui.support.LikeListLoadCoroutine
import app.ui.support.LikeListResultHandler
import app.ui.applyRefreshStyle

class LikeListFragment_ : LikeListFragment(), HasViews,
    OnViewChangedListener {
    /**
     * Notifier owned by this fragment: onCreate makes it the current notifier only while
     * super.onCreate runs, and onViewCreated fires it.
     */
    val likeListInjector = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onViewChanged(hasViews: HasViews) {
        // Using the view's lifecycle owner lets the binding observe LiveData without outliving the
        // view it updates.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.item = this
        binding.viewModel = this.viewModel
        //ぼかし処理
        val blur: BlurView = binding.blurHeader
        settingBlur(blur)
        val refreshLayout = binding.swipeRefresh
        refreshLayout.applyRefreshStyle()
        /**
         * ユーザー一覧の読み込み
         */
        viewModel.likes.clear()
        // The list is cleared and hasMore is set back to true before the load is launched, so each
        // new view starts loading from an empty list.
        viewModel.hasMore = true
        // The load runs in viewModelScope, so it is cancelled only when the view model is cleared,
        // not when the view goes away.
        viewModel.viewModelScope.launch { LikeListLoadCoroutine(viewModel, this@LikeListFragment_).load() }
        viewModel.likeListData.observe(viewLifecycleOwner, LiveDataObserver(
            CallbackDispatcher(7,viewModel,this),8))
        val mainLiveData = viewModel.resultLiveData
        // This observer is tied to the view's lifecycle, so it is removed together with the view
        // that is shown.
        mainLiveData.observe(viewLifecycleOwner, LiveDataObserver(
            LikeListResultHandler(this,2),8))
        val dispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val lifecycleOwner: LifecycleOwner = viewLifecycleOwner
        // This callback is tied to the view's lifecycle, so it only receives back presses
        // while the view is at least started.
        dispatcher.addCallback(lifecycleOwner, onBackPressed = LikeListResultHandler(this,3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // replaceNotifier returns the notifier it displaces, and swapping in this fragment's own
        // notifier makes the registration on the next line land on it.
        val oldInjector = OnViewChangedNotifier.replaceNotifier(likeListInjector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // Restoring the previous notifier after super.onCreate keeps listeners registered later
        // from attaching to this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(oldInjector)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Firing after super.onViewCreated means onViewChanged runs only once the view exists.
        likeListInjector.notifyViewChanged(this)
    }

    /**
     * Yields null when the fragment has no view, such as after the view is destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

package com.zensavio.dope_f.ui.fragments

import AppCoroutines.CoroutineLauncher
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.callbacks.CallbackDispatcher
import com.zensavio.blurview.BlurView
import injectable.HasInjector
import injectable.Injectable
import injection.FragmentInjector
import app.ui2.FunctionObserver
import app.ui.support.LikeListFragment
import app.ui.support.LikeListLoadCoroutine
import app.ui.support.LikeListResultHandler
import app.ui.applyRefreshStyle

class LikeListFragment_ : LikeListFragment(), Injectable,
    HasInjector {
    val likeListInjector = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun inject() {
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
        // The old likes are cleared and paging is re-enabled before the load starts, so each new
        // view begins from an empty list.
        viewModel.hasMore = true
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            0,
            LikeListLoadCoroutine(viewModel, this, null),
            3
        )
        viewModel.likeListData.observe(viewLifecycleOwner, FunctionObserver(
            CallbackDispatcher(7,viewModel,this),8))
        val mainLiveData = viewModel.resultLiveData
        // This observer is tied to the fragment's own lifecycle rather than the view's, so it
        // outlives the view that is shown.
        mainLiveData.observe(this, FunctionObserver(
            LikeListResultHandler(this,2),8))
        val dispatcher: OnBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher()
        val lifecycleOwner: LifecycleOwner = this
        // This callback is tied to the fragment's lifecycle, so it only receives back presses
        // while the fragment is at least started.
        dispatcher.addCallback(lifecycleOwner, onBackPressed = LikeListResultHandler(this,3))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val oldInjector = FragmentInjector.current
        // This fragment's injector is current only during super.onCreate, and the previous
        // injector is restored afterwards.
        FragmentInjector.current = likeListInjector
        FragmentInjector.register(this)
        super.onCreate(savedInstanceState)
        FragmentInjector.current = oldInjector
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super.onViewCreated, so the injector is told about the view only once
        // the base class has handled it.
        likeListInjector.notifyViewChanged(this)
    }
}

package com.zensavio.dope_f.ui.fragments.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.common.FragmentCallback
import app.callbacks.CallbackDispatcher
import app.injectable.HasInjector
import app.injectable.Injectable
import app.injection.FragmentInjector
import app.news.NewsListObserver
import app.news.NewsListScreen
import app.ui.applyRefreshStyle
import app.ui2.FunctionObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

class NewsListFragment_ : NewsListScreen(), Injectable, HasInjector {

	@JvmField
	val lifecycleHook = FragmentInjector(1)

	init {
		HashMap<Any, Any>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// This fragment's injector is the current one while the base class is created
		val prev = FragmentInjector.current
		FragmentInjector.current = lifecycleHook
		FragmentInjector.inject(this)
		super.onCreate(savedInstanceState)
		FragmentInjector.current = prev
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Attached only after super.onViewCreated, so the view already exists.
		lifecycleHook.attach(this@NewsListFragment_)
	}

	override fun inject2() {
		val args = arguments
		// Null when there are no arguments or no NEWS_TYPE key. A value that is not an Int throws
		// ClassCastException.
		newsType = (if (args != null) args.get("NEWS_TYPE") else null) as Int?
		binding.swipeRefresh.applyRefreshStyle()
		// Scoped to this fragment, so each list instance gets its own NewsViewModel.
		binding.setViewModel(ViewModelProvider(this).get(NewsViewModel::class.java))
		binding.setPresenter(this)
		val viewModel = binding.viewModel
		if (viewModel != null) {
			val masterData = BaseViewModel.getMasterData(Constants.MasterName.NEWS_TAG)
			// Every observer here uses the view lifecycle, so it is removed when the view is
			// destroyed.
			masterData.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(21, viewModel, this), 26))
			// Marked visible before the bookmark and list observers are registered.
			viewModel.visible.set(true)
			viewModel.bookmarked.observe(viewLifecycleOwner, FunctionObserver(FragmentCallback(this, 19), 26))
			viewModel.newsList.observe(viewLifecycleOwner, FunctionObserver(NewsListObserver(viewModel, this), 26))
		}
	}
}

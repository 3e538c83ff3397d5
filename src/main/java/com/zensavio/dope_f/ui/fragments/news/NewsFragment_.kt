package com.zensavio.dope_f.ui.fragments.news

import AppCoroutines.CoroutineLauncher
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.NewsBindingImpl
import app.injectable.HasInjector
import app.injectable.Injectable
import app.injection.FragmentInjector
import app.news.LoadNewsCoroutine
import app.news.NewsFragment
import app.news.NewsTabsCallback
import app.ui2.FunctionObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

/**
 * Injectable fragment for the news screen. Each creation step makes its own FragmentInjector the
 * current one.
 */
class NewsFragment_ : NewsFragment(), Injectable, HasInjector {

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
		// Puts back the injector that was current before, so the swap only lasts while this
		// fragment is created.
		FragmentInjector.current = prev
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		lifecycleHook.attach(this@NewsFragment_)
	}

	override fun inject2() {
		// Binding expressions follow the view lifecycle and stop updating once the view is
		// destroyed.
		binding.lifecycleOwner = viewLifecycleOwner
		val model = ViewModelProvider(this).get(NewsViewModel::class.java)
		(binding as NewsBindingImpl).viewModel = model
		val viewModel = binding.viewModel
		if (viewModel != null) {
			val masterData = BaseViewModel.getMasterData(Constants.MasterName.NEWS_TAG)
			masterData.observe(viewLifecycleOwner, FunctionObserver(NewsTabsCallback(this, 0), 25))
			// The tag observer is registered before the load starts. The launched work and the
			// observers both end with the view lifecycle.
			CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, 0, LoadNewsCoroutine(viewModel, null), 3)
			viewModel.errors.observe(viewLifecycleOwner, FunctionObserver(NewsTabsCallback(this, 1), 25))
		}
	}
}

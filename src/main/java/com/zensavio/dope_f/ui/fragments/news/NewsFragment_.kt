/*
 * Sets up the news screen once its view exists. onCreate makes lifecycleHook the current notifier
 * and registers this fragment on it while the base class is created, then restores the earlier
 * notifier. onViewCreated has lifecycleHook notify this fragment, which runs onViewChanged. That
 * method puts a NewsViewModel on the binding, observes the NEWS_TAG master data and the model's
 * errors through NewsTabsCallback, and starts loadNews, all tied to the view lifecycle.
 */
package com.zensavio.dope_f.ui.fragments.news

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.databinding.NewsBindingImpl
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.news.loadNews
import app.news.NewsFragment
import app.news.NewsTabsCallback
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

/**
 * HasViews fragment for the news screen. Each creation step makes its own OnViewChangedNotifier the
 * current one.
 */
class NewsFragment_ : NewsFragment(), HasViews, OnViewChangedListener {

	@JvmField
	val lifecycleHook = OnViewChangedNotifier()

	init {
		HashMap<Any, Any>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// This fragment's injector is the current one while the base class is created
		val prev = OnViewChangedNotifier.replaceNotifier(lifecycleHook)
		// Registration goes to whichever notifier is current, so it has to follow the swap above
		// to reach lifecycleHook.
		OnViewChangedNotifier.registerOnViewChangedListener(this)
		super.onCreate(savedInstanceState)
		// Puts the earlier notifier back so that later registrations do not land on this
		// fragment's hook.
		OnViewChangedNotifier.replaceNotifier(prev)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		lifecycleHook.notifyViewChanged(this@NewsFragment_)
	}

	override fun onViewChanged(hasViews: HasViews) {
		binding.lifecycleOwner = viewLifecycleOwner
		val model = ViewModelProvider(this).get(NewsViewModel::class.java)
		(binding as NewsBindingImpl).viewModel = model
		val viewModel = binding.viewModel
		if (viewModel != null) {
			val masterData = BaseViewModel.getMasterData(Constants.MasterName.NEWS_TAG)
			masterData.observe(viewLifecycleOwner, LiveDataObserver(NewsTabsCallback(this, 0), 25))
			// The coroutine is cancelled when the view lifecycle is destroyed.
			viewLifecycleOwner.lifecycleScope.launch { loadNews(viewModel) }
			viewModel.errors.observe(viewLifecycleOwner, LiveDataObserver(NewsTabsCallback(this, 1), 25))
		}
	}

	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

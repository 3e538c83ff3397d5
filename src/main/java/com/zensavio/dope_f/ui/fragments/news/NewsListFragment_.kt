/*
 * Sets up one news list page when its view is created. onCreate swaps in lifecycleHook as the
 * current notifier and registers this fragment on it. onViewCreated has the hook notify this
 * fragment, so onViewChanged runs once the view exists. onViewChanged reads the page's newsType
 * from its arguments and styles the swipe refresh. It puts a NewsViewModel on the binding, with
 * this fragment as presenter. It then marks the model visible and observes the NEWS_TAG master
 * data, the bookmarks and the news list, each tied to the view lifecycle.
 */
package com.zensavio.dope_f.ui.fragments.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.support.FragmentCallback
import app.callbacks.CallbackDispatcher
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.news.NewsListObserver
import app.news.NewsListScreen
import app.ui.applyRefreshStyle
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.BaseViewModel
import com.zensavio.dope_f.ui.viewmodel.news.NewsViewModel

class NewsListFragment_ : NewsListScreen(), HasViews, OnViewChangedListener {
	@JvmField
	val lifecycleHook = OnViewChangedNotifier()

	init {
		HashMap<Any, Any>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// This fragment's injector is the current one while the base class is created
		val prev = OnViewChangedNotifier.replaceNotifier(lifecycleHook)
		OnViewChangedNotifier.registerOnViewChangedListener(this)
		super.onCreate(savedInstanceState)
		OnViewChangedNotifier.replaceNotifier(prev)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		lifecycleHook.notifyViewChanged(this@NewsListFragment_)
	}

	override fun onViewChanged(hasViews: HasViews) {
		val args = arguments
		// Missing arguments or a missing NEWS_TYPE key give null, while a value of another type
		// makes the cast throw ClassCastException.
		newsType = (if (args != null) args.get("NEWS_TYPE") else null) as Int?
		binding.swipeRefresh.applyRefreshStyle()
		binding.setViewModel(ViewModelProvider(this).get(NewsViewModel::class.java))
		binding.setPresenter(this)
		val viewModel = binding.viewModel
		if (viewModel != null) {
			val masterData = BaseViewModel.getMasterData(Constants.MasterName.NEWS_TAG)
			masterData.observe(viewLifecycleOwner, LiveDataObserver(CallbackDispatcher(21, viewModel, this), 26))
			// Set to true before the observers below are attached.
			viewModel.visible.set(true)
			viewModel.bookmarked.observe(viewLifecycleOwner, LiveDataObserver(FragmentCallback(this, 19), 26))
			viewModel.newsList.observe(viewLifecycleOwner, LiveDataObserver(NewsListObserver(viewModel, this), 26))
		}
	}

	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

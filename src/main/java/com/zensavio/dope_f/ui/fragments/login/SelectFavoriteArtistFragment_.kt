/*
 * Wires up the favorite-artist selection screen once its view exists. onCreate registers the
 * fragment with its own OnViewChangedNotifier, and onViewCreated fires that notifier, which calls
 * onViewChanged. onViewChanged restores the access token and binds the view model. It then sets up
 * the binding's views: blur, refresh styling, a hidden bottom sheet, debounced click listeners,
 * the pager adapter and page callback, and a tab mediator. All of this reads views through
 * binding, so it runs from onViewCreated rather than from onCreate.
 */
package com.zensavio.dope_f.ui.fragments.login

import kotlinx.coroutines.runBlocking
import app.date.restoreAccessToken
import app.ui.applyBlur
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener
import app.listeners.ListenerHub
import app.login.FavoriteArtistSheetCallback
import app.login.SelectFavoriteArtistClickListener
import app.login.SelectFavoriteArtistFragment
import app.login.SelectFavoriteArtistPageListener
import app.login.TutorialPagerAdapter
import org.androidannotations.api.view.OnViewChangedNotifier
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews

import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator

import java.util.HashMap

class SelectFavoriteArtistFragment_ : SelectFavoriteArtistFragment(), HasViews, OnViewChangedListener {
	val injector = OnViewChangedNotifier()

	init {
		val args = HashMap<String, Any?>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// This fragment's injector is current only while the superclass is created
		val oldInjector = OnViewChangedNotifier.replaceNotifier(injector)
		// The listener is registered while this fragment's injector is current, so it lands in
		// this injector and not in whichever notifier was current before.
		OnViewChangedNotifier.registerOnViewChangedListener(this)
		super.onCreate(savedInstanceState)
		OnViewChangedNotifier.replaceNotifier(oldInjector)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Calls onViewChanged on the listener registered in onCreate, after super.onViewCreated
		// has run.
		injector.notifyViewChanged(this)
	}

	override fun onViewChanged(hasViews: HasViews) {
		// runBlocking holds the calling thread until restoreAccessToken returns, so bindViewModel
		// and the rest of the setup start only after it.
		runBlocking { restoreAccessToken() }
		bindViewModel()
		val blur = binding.blurView
				blur.applyBlur(requireActivity())
		val refresh = binding.swipeRefresh
				refresh.applyRefreshStyle()
		// The sheet starts hidden with the overlay fully transparent, and
		// FavoriteArtistSheetCallback is attached after that state is set.
		val behavior = BottomSheetBehavior.from(binding.touchBlocker)
		binding.overlay.alpha = 0f
		behavior.state = BottomSheetBehavior.STATE_HIDDEN
		behavior.addBottomSheetCallback(FavoriteArtistSheetCallback(this))
		val textSet = binding.textSet
				// Four views share SelectFavoriteArtistClickListener, each built with its own
				// second argument from 0 to 3.
				textSet.setDebouncedClickListener(SelectFavoriteArtistClickListener(this, 0))
		val textCancel = binding.textCancel
				textCancel.setDebouncedClickListener(SelectFavoriteArtistClickListener(this, 1))
		val adapter = TutorialPagerAdapter(this)
		binding.pager.adapter = adapter
		val btnSubscription = binding.btnSubscription
				btnSubscription.setDebouncedClickListener(SelectFavoriteArtistClickListener(this, 2))
		val labelNotRegistration = binding.labelNotRegistration
				labelNotRegistration.setDebouncedClickListener(SelectFavoriteArtistClickListener(this, 3))
		val listener = SelectFavoriteArtistPageListener(this)
		// The page callback is registered on the pager after its adapter is set.
		binding.pager.registerOnPageChangeCallback(listener)
		val strategy = ListenerHub(16)
		val tabLayout = binding.tabLayout
		val pager = binding.pager
		val mediator = TabLayoutMediator(tabLayout, pager, strategy)
		// attach must follow setting the pager adapter, because TabLayoutMediator throws if the
		// ViewPager2 has no adapter when attached.
		mediator.attach()
	}

	/**
	 * Returns null before the view is created or when no view has the id.
	 */
	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

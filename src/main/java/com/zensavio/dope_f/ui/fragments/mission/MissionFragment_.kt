/*
 * Builds the mission screen: one ViewPager2 page and tab per MissionType, with a starting tab
 * chosen from the application's pending transition key. onViewChanged puts the view model on the
 * binding, starts a mission refresh and observes errors. It then sets up the pager and tabs and
 * consumes the key. Finally it adds a back-press callback tied to the view's lifecycle.
 */
package com.zensavio.dope_f.ui.fragments.mission

import kotlinx.coroutines.launch
import app.databinding.MissionTabsBindingImpl
import androidx.lifecycle.Observer
import app.mission.MissionBaseFragment
import app.mission.MissionFragmentLambda
import app.mission.MissionPagerAdapter
import app.mission.refreshMission
import app.ui.support.CallbackAdapter
import app.ui2.DelegatingObserver
import org.androidannotations.api.view.OnViewChangedNotifier
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import com.zensavio.dope_f.DopefApplication
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.mission.MissionViewModel
import com.google.android.material.tabs.TabLayoutMediator

import java.util.HashMap

class MissionFragment_ : MissionBaseFragment(), HasViews, OnViewChangedListener {
	val injector = OnViewChangedNotifier()

	init {
		val args = HashMap<String, Any?>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// This fragment's injector is current only while the superclass is created
		val oldInjector = OnViewChangedNotifier.replaceNotifier(injector)
		OnViewChangedNotifier.registerOnViewChangedListener(this)
		super.onCreate(savedInstanceState)
		OnViewChangedNotifier.replaceNotifier(oldInjector)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		injector.notifyViewChanged(this)
	}

	override fun onViewChanged(hasViews: HasViews) {
		val viewModel = ViewModelProvider(this)[MissionViewModel::class.java]
		(binding as MissionTabsBindingImpl).mViewModel = viewModel
		val boundViewModel = binding.mViewModel
		if (boundViewModel != null) {
			// The refresh runs in viewModelScope, so it continues across view recreation until the
			// view model is cleared.
			boundViewModel.viewModelScope.launch { boundViewModel.refreshMission() }
			val errorsObserver = Observer(MissionFragmentLambda(this, 1))
			boundViewModel.errors.observe(viewLifecycleOwner, errorsObserver)
		}
		val types = Constants.MissionType.values()
		// The offscreen limit equals the page count, so every mission page stays created once the
		// pager lays out.
		binding.pager.setOffscreenPageLimit(types.size)
		val adapter = MissionPagerAdapter(this, types)
		binding.pager.adapter = adapter
		binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
		val strategy = CallbackAdapter(types, 2)
		val tabLayout = binding.tabLayout
		val pager = binding.pager
		val mediator = TabLayoutMediator(tabLayout, pager, strategy)
		mediator.attach()
		val appContextHolder = DopefApplication.instance
		// Open the tab named by the pending transition key, then clear the key
		var position = 0
		// For example, a key equal to MISSION_LIMITED.type selects position 2, while null or any
		// other key selects 0.
		when (DopefApplication.instance.lastKey) {
			Constants.TransitionKey.MISSION_MAIN.type -> position = 1
			Constants.TransitionKey.MISSION_LIMITED.type -> position = 2
			else -> position = 0
		}
		binding.pager.setCurrentItem(position)
		// Clearing key and value means a later view recreation starts at tab 0 unless a new key is
		// set.
		DopefApplication.instance.lastKey = null
		DopefApplication.instance.lastValue = null
		// Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
		// does not pile up across recreations.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = MissionFragmentLambda(this, 0))
	}

	/**
	 * Returns null before the view is created or when no view has the id.
	 */
	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

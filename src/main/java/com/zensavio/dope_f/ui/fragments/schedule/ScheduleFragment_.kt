/*
 * Builds the schedule calendar screen when its view is created. onCreate swaps in the notifier and
 * onViewCreated makes the notify call, which leads to onViewChanged. That method first restores
 * the access token on the calling thread, then styles and blurs the header. It starts the policy
 * check and the schedule load in the view lifecycle scope. It then binds a ScheduleViewModel and
 * observes its refresh trigger and schedule data, plus the activity-wide MainViewModel
 * notifications. Last it wires the bottom sheet, the schedule list adapter and the toolbar
 * buttons.
 */
package com.zensavio.dope_f.ui.fragments.schedule

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.adapter.ScheduleListAdapter
import app.callbacks.CallbackDispatcher
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.schedule2.FunctionObserverAdapter
import app.schedule2.loadSchedule
import app.schedule2.ScheduleActionHandler
import app.schedule2.ScheduleCalendarFragment
import app.date.restoreAccessToken
import app.schedule.ScheduleItemClickListener
import app.schedule2.checkPolicy
import app.schedule2.ScheduleSheetCallback
import app.tasks.ScreenRefreshTask
import app.ui.applyBlur
import app.ui.applyRefreshStyle
import app.ui.setDebouncedClickListener
import app.ui2.BaseMainActivity
import app.ui2.ToolbarClickListener
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import com.zensavio.dope_f.ui.viewmodel.schedule.ScheduleViewModel
import com.zensavio.paradoxtribe.R
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ScheduleFragment_ : ScheduleCalendarFragment(), HasViews, OnViewChangedListener {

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
		lifecycleHook.notifyViewChanged(this@ScheduleFragment_)
	}

	override fun onViewChanged(hasViews: HasViews) {
		// runBlocking holds the calling thread until restoreAccessToken finishes, so the token
		// step is done before any other setup below starts.
		runBlocking { restoreAccessToken() }
		binding.swipeRefresh.applyRefreshStyle()
		// post queues the task on the UI thread's message queue, so it runs only after this method
		// has returned.
		binding.blurScheduleHeaderLayout.post(ScreenRefreshTask(this, 14))
		binding.blurScheduleHeaderLayout.applyBlur(requireActivity())
		viewLifecycleOwner.lifecycleScope.launch { checkPolicy(this@ScheduleFragment_) }
		binding.setScheduleViewModel(ViewModelProvider(this).get(ScheduleViewModel::class.java))
		binding.setCalendarSelection(this)
		binding.calendarView.addOnScrollListener(calendarCallback)
		val model = binding.scheduleViewModel
		if (model != null) {
			viewLifecycleOwner.lifecycleScope.launch { loadSchedule(model, this@ScheduleFragment_) }
			model.refreshTrigger.observe(viewLifecycleOwner, FunctionObserverAdapter(ScheduleActionHandler(this, 4), 0))
			// Taken from the activity's ViewModelProvider, so this MainViewModel is shared with
			// anything else in that activity that asks for it.
			val mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
			mainViewModel.notifications.observe(viewLifecycleOwner, FunctionObserverAdapter(ScheduleActionHandler(this, 5), 0))
			model.scheduleLiveData.observe(viewLifecycleOwner, FunctionObserverAdapter(CallbackDispatcher(25, this, model), 0))
		}
		// from throws IllegalArgumentException unless bottomSheet is a direct child of a
		// CoordinatorLayout and has a BottomSheetBehavior.
		val behavior = BottomSheetBehavior.from(binding.bottomSheet)
		// The sheet's background starts fully transparent.
		binding.bottomSheetBackground.setAlpha(0.0f)
		behavior.setState(5)
		behavior.addBottomSheetCallback(ScheduleSheetCallback(this))
		val adapter = ScheduleListAdapter()
		// The same adapter is kept in scheduleAdapter and set on the list below.
		scheduleAdapter = adapter
		val recyclerView = binding.recyclerView
		recyclerView.setAdapter(adapter)
		(recyclerView.getAdapter() as ScheduleListAdapter).listener = ScheduleItemClickListener(this)
		binding.closeExpand.setDebouncedClickListener(ScheduleActionHandler(this, 0))
		val label = getString(R.string.label_schedule)
		val toolbar = binding.includedLayout
		toolbar.setLabel(label)
		// Throws ClassCastException if the host activity is not a BaseMainActivity.
		val activity = requireActivity() as BaseMainActivity
		activity.setupBlur(toolbar.blurToolbar)
		// Each toolbar button gets its own debounced ToolbarClickListener on the activity, told
		// apart by its number.
		toolbar.menuIndicator.setDebouncedClickListener(ToolbarClickListener(activity, 14))
		toolbar.missionIcon.setDebouncedClickListener(ToolbarClickListener(activity, 15))
		toolbar.notificationIcon.setDebouncedClickListener(ToolbarClickListener(activity, 16))
		toolbar.searchIcon.setDebouncedClickListener(ToolbarClickListener(activity, 17))
	}

	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

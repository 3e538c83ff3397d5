package com.zensavio.dope_f.ui.fragments.notification

import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.date.BadgeUtils
import app.callbacks.CallbackDispatcher
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui.applyRefreshStyle
import app.ui2.LiveDataObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel
import notification.history.HistoryCallbackLambda
import notification.history.historyReloadCoroutine
import notification.history.NotificationHistoryBaseFragment

class NotificationHistoryFragment_ : NotificationHistoryBaseFragment(), HasViews, OnViewChangedListener {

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
		lifecycleHook.notifyViewChanged(this@NotificationHistoryFragment_)
	}

	override fun onViewChanged(hasViews: HasViews) {
		// The open time is saved every time the view is set up, before the history loads.
		BadgeUtils.saveOpenTime(Constants.NotificationBadgeType.NOTIFICATION_HISTORY)
		binding.setViewModel(ViewModelProvider(this).get(NotificationHistoryViewModel::class.java))
		binding.setAdapter(this)
		val viewModel = binding.viewModel
		if (viewModel != null) {
			// The reload runs in the view lifecycle scope and is cancelled when the view is
			// destroyed.
			viewLifecycleOwner.lifecycleScope.launch { historyReloadCoroutine(viewModel) }
			viewModel.historyItems.observe(viewLifecycleOwner, LiveDataObserver(CallbackDispatcher(22, viewModel, this), 27))
			// Bound to the view lifecycle, so this observer is removed when the view is
			// destroyed.
			viewModel.refreshStatus.observe(viewLifecycleOwner, LiveDataObserver(HistoryCallbackLambda(this), 27))
		}
		binding.swipeRefresh.applyRefreshStyle()
		// Bound to the view lifecycle, so the callback is removed from the activity's dispatcher
		// when the view is destroyed. It is enabled at once.
		requireActivity().onBackPressedDispatcher.addCallback(owner = viewLifecycleOwner, onBackPressed = notification.history.HistoryCallbackLambda2(this))
	}

	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

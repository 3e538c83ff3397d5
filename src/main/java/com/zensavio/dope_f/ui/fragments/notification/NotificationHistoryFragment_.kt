package com.zensavio.dope_f.ui.fragments.notification

import AppCoroutines.CoroutineLauncher
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.date.BadgeUtils
import app.callbacks.CallbackDispatcher
import app.injectable.HasInjector
import app.injectable.Injectable
import app.injection.FragmentInjector
import app.ui.applyRefreshStyle
import app.ui2.FunctionObserver
import com.zensavio.dope_f.constant.Constants
import com.zensavio.dope_f.ui.viewmodel.notification.NotificationHistoryViewModel
import notification.history.HistoryCallbackLambda
import notification.history.HistoryReloadCoroutine
import notification.history.NotificationHistoryBaseFragment

class NotificationHistoryFragment_ : NotificationHistoryBaseFragment(), Injectable, HasInjector {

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
		lifecycleHook.attach(this@NotificationHistoryFragment_)
	}

	override fun inject2() {
		// The open time is saved every time the view is set up, before the history loads.
		BadgeUtils.saveOpenTime(Constants.NotificationBadgeType.NOTIFICATION_HISTORY)
		binding.setViewModel(ViewModelProvider(this).get(NotificationHistoryViewModel::class.java))
		binding.setAdapter(this)
		val viewModel = binding.viewModel
		if (viewModel != null) {
			// The reload runs in the view lifecycle scope and is cancelled when the view is
			// destroyed.
			CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, 0, HistoryReloadCoroutine(viewModel, null), 3)
			viewModel.historyItems.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(22, viewModel, this), 27))
			// Bound to the fragment lifecycle, not the view's, so this observer stays active as
			// long as the fragment lives, even without a view.
			viewModel.refreshStatus.observe(this, FunctionObserver(HistoryCallbackLambda(this, 1), 27))
		}
		binding.swipeRefresh.applyRefreshStyle()
		// No lifecycle owner is passed, so the callback stays on the activity's dispatcher until
		// it is removed explicitly. It is enabled at once.
		requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = HistoryCallbackLambda(this, 0))
	}
}

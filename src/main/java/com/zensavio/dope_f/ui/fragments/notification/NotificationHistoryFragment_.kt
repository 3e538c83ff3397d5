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
			// Bound to the fragment lifecycle, not the view's, so this observer stays active as
			// long as the fragment lives, even without a view.
			viewModel.refreshStatus.observe(this, LiveDataObserver(HistoryCallbackLambda(this), 27))
		}
		binding.swipeRefresh.applyRefreshStyle()
		// No lifecycle owner is passed, so the callback stays on the activity's dispatcher until
		// it is removed explicitly. It is enabled at once.
		requireActivity().onBackPressedDispatcher.addCallback(onBackPressed = notification.history.HistoryCallbackLambda2(this))
	}

	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

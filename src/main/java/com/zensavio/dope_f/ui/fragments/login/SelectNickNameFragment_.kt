/*
 * Sets up the nickname registration screen with the same notifier pattern: onCreate registers the
 * fragment, and onViewCreated triggers onViewChanged. onViewChanged gets the fragment-scoped view
 * model and observes three LiveData streams for the view's lifetime. It also starts the loader and
 * connects the text input and the register button to callbacks.
 */
package com.zensavio.dope_f.ui.fragments.login

import kotlinx.coroutines.launch
import app.login.NicknameFragmentCallback
import app.login.NicknameRegistrationCallback
import app.login.SelectNickNameBaseFragment
import app.login.SelectNickNameLoader
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui.support.FragmentTextWatcher
import app.ui2.LiveDataObserver
import org.androidannotations.api.view.OnViewChangedNotifier
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel

import java.util.HashMap

class SelectNickNameFragment_ : SelectNickNameBaseFragment(), HasViews, OnViewChangedListener {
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
		// The lifecycle owner is set first, so data-binding expressions follow LiveData only while
		// the view lives.
		binding.lifecycleOwner = viewLifecycleOwner
		val binding = this.binding
				// ViewModelProvider(this) scopes the view model to the fragment, so the same
				// instance survives view recreation while each new view adds fresh observers.
				val viewModel = ViewModelProvider(this)[SelectNickNameViewModel::class.java]
		// saveResult and checkResult use NicknameRegistrationCallback with arguments 1 and 3, and
		// errorMessage uses NicknameFragmentCallback with 6, each wrapped in LiveDataObserver.
		val saveResultObserver = LiveDataObserver(NicknameRegistrationCallback(viewModel, this, 1), 22)
				viewModel.saveResult.observe(viewLifecycleOwner, saveResultObserver)
		val errorObserver = LiveDataObserver(NicknameRegistrationCallback(viewModel, this, 3), 22)
				viewModel.checkResult.observe(viewLifecycleOwner, errorObserver)
		val registrationEventObserver = LiveDataObserver(NicknameFragmentCallback(this, 6), 22)
				viewModel.errorMessage.observe(viewLifecycleOwner, registrationEventObserver)
		// Launched in the view lifecycle scope, so loading is cancelled when the view is
		// destroyed.
		viewLifecycleOwner.lifecycleScope.launch { SelectNickNameLoader.load(viewModel) }
		binding.viewModel = viewModel
		val textWatcher = FragmentTextWatcher(this, 7)
		binding.nickNameInput.addTextChangedListener(textWatcher)
		binding.btnRegister.fadeIn()
				// The button fades in, then gets a debounced click listener built with the same
				// argument, 7, as the text watcher.
				binding.btnRegister.setDebouncedClickListener(NicknameFragmentCallback(this, 7))
	}

	override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

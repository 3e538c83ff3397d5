package com.zensavio.dope_f.ui.fragments.login

import coroutine.CoroutineLauncher
import app.login.NicknameFragmentCallback
import app.login.NicknameRegistrationCallback
import app.login.SelectNickNameBaseFragment
import app.login.SelectNickNameLoader
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui.support.FragmentTextWatcher
import app.ui2.FunctionObserver
import injector.FragmentInjector
import injection.HasInjector
import injection.Injectable

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zensavio.dope_f.ui.viewmodel.login.SelectNickNameViewModel

import java.util.HashMap

class SelectNickNameFragment_ : SelectNickNameBaseFragment(), Injectable, HasInjector {
	val injector = FragmentInjector(1)

	init {
		val args = HashMap<String, Any?>()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// This fragment's injector is current only while the superclass is created
		val oldInjector = FragmentInjector.current
		FragmentInjector.current = injector
		// Injection runs before super.onCreate, so injected members are already set when the
		// superclass's onCreate uses them.
		FragmentInjector.inject(this)
		super.onCreate(savedInstanceState)
		FragmentInjector.current = oldInjector
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		injector.attach(this)
	}

	override fun initViews() {
		// Layout bindings follow the view's lifecycle, so they stop updating once the view is
		// destroyed.
		binding.lifecycleOwner = viewLifecycleOwner
		val binding = this.binding
				// The view model is scoped to the fragment, so a recreated view gets the same
				// instance and its current state.
				val viewModel = ViewModelProvider(this)[SelectNickNameViewModel::class.java]
		val saveResultObserver = FunctionObserver(NicknameRegistrationCallback(viewModel, this, 1), 22)
				// Observers tied to viewLifecycleOwner are removed with the view, so a recreated
				// view does not pile up duplicates.
				viewModel.saveResult.observe(viewLifecycleOwner, saveResultObserver)
		val errorObserver = FunctionObserver(NicknameRegistrationCallback(viewModel, this, 3), 22)
				viewModel.errorMessage.observe(viewLifecycleOwner, errorObserver)
		val registrationEventObserver = FunctionObserver(NicknameFragmentCallback(this, 6), 22)
				viewModel.registrationEvent.observe(viewLifecycleOwner, registrationEventObserver)
		// The loader runs in the view's lifecycle scope and is cancelled when the view is
		// destroyed.
		CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, null, 0, SelectNickNameLoader(viewModel, null), 3)
		binding.viewModel = viewModel
		val textWatcher = FragmentTextWatcher(this, 7)
		binding.nickNameInput.addTextChangedListener(textWatcher)
		binding.btnRegister.fadeIn()
				binding.btnRegister.setDebouncedClickListener(NicknameFragmentCallback(this, 7))
	}
}

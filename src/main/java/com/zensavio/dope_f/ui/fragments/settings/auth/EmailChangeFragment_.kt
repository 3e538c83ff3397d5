package com.zensavio.dope_f.ui.fragments.settings.auth

import viewinjection.FragmentInjector
import coroutinesupport.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import app.settings.account.EmailChangeClickHandler
import app.settings.account.EmailChangeFragment
import app.settings.account.SetEmailTextCoroutine
import app.ui.setDebouncedClickListener
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import validation.InputValidators
import injectionapi.HasInjector
import injectionapi.Injectable
import java.util.HashMap

class EmailChangeFragment_ : EmailChangeFragment(), Injectable, HasInjector {
    val fragmentInjector: FragmentInjector = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install this fragment's notifier only while the superclass is created
        val inner = FragmentInjector.current
        FragmentInjector.current = fragmentInjector
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Restore the outer injector once the superclass has been created.
        FragmentInjector.current = inner
    }


    
    override fun initViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProvider(this)[AuthEmailViewModel::class.java]

        // Errors reach CallbackDispatcher only while the view exists.
        viewModel.errorResult.observe(
            viewLifecycleOwner,
            DelegatingObserver(CallbackDispatcher(27, this, viewModel), 16)
        )

        // Must be set before the block below, which reads emailAddress and emailTextError through
        // vm. Unset, those reads pass null.
        binding.vm = viewModel

        // Runs on the main thread in the view's scope, so it stops when the view is destroyed.
        CoroutineLauncher.launch(viewLifecycleOwner.lifecycleScope, Dispatchers.Main, 0, SetEmailTextCoroutine(this, null), 2)

        binding.apply { 
            InputValidators.bindEmailValidation(editTextEmail, layoutInputEmail, vm?.emailAddress, vm?.emailTextError)
            btnSend.setDebouncedClickListener(EmailChangeClickHandler(this@EmailChangeFragment_, 0))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach only after the superclass has handled the new view.
        fragmentInjector.attach(this)
    
    }
}

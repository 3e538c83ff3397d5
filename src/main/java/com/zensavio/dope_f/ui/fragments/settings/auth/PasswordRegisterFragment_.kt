package com.zensavio.dope_f.ui.fragments.settings.auth

import viewinjection.FragmentInjector
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.account.PasswordRegisterCallback
import authui.PasswordRegisterClickHandler
import app.settings.account.PasswordRegisterFragment
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel
import validation.InputValidators
import injectionapi.HasInjector
import injectionapi.Injectable
import java.util.HashMap

class PasswordRegisterFragment_ : PasswordRegisterFragment(), Injectable, HasInjector {
    val fragmentInjector : FragmentInjector = FragmentInjector(1)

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
        val viewModel = ViewModelProvider(this)[AuthPasswordViewModel::class.java]

        // Errors reach PasswordRegisterCallback only while the view exists.
        viewModel.errorResult.observe(
            viewLifecycleOwner,
            DelegatingObserver(PasswordRegisterCallback(0, this, viewModel), 19)
        )

        binding.apply { 
            // Assigned before the validator below, which reads the input and error fields through
            // vm. Unset, those reads pass null.
            vm = viewModel
            btnRegister.fadeIn()
            btnRegister.setDebouncedClickListener(PasswordRegisterClickHandler(this@PasswordRegisterFragment_, 0))

            // Both password fields are checked together, so a mismatch shows in
            // reenterPasswordError.
            InputValidators.bindPasswordValidation(
                passwordTextInput, passwordTextReInput,
                vm?.enterPasswordInput, vm?.reenterPasswordInput,
                vm?.enterPasswordError, vm?.reenterPasswordError
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach only after the superclass has handled the new view.
        fragmentInjector.attach(this)
    
    }
}

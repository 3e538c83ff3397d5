/*
 * Backs the password registration screen with a fragment-scoped view model. onViewChanged sends
 * the view model's result stream to PasswordRegisterBinder, binds vm, fades in and wires the
 * register button, and validates the two password fields as a pair. onCreate registers the
 * fragment on its own notifier and onViewCreated fires it, which is how onViewChanged is reached.
 */
package com.zensavio.dope_f.ui.fragments.settings.auth

import org.androidannotations.api.view.OnViewChangedNotifier
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.settings.account.PasswordRegisterBinder
import app.settings.account.PasswordRegisterCallback
import app.settings.account.PasswordRegisterCallback as PasswordRegisterClickHandler
import app.settings.account.PasswordRegisterFragment
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel
import inputs.InputBindings
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class PasswordRegisterFragment_ : PasswordRegisterFragment(), HasViews, OnViewChangedListener {
    val fragmentInjector : OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install this fragment's notifier only while the superclass is created
        val inner = OnViewChangedNotifier.replaceNotifier(fragmentInjector)
        // Registration lands on the notifier installed just above. Restoring the previous notifier
        // afterwards stops later components from registering on this one.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(inner)
    }

    
    override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is fragment-scoped, so its field values survive a rebuilt view while the
        // observer is added again.
        val viewModel = ViewModelProvider(this)[AuthPasswordViewModel::class.java]

        // Results reach PasswordRegisterBinder only while the view exists.
        viewModel.resultLiveData4.observe(
            viewLifecycleOwner,
            DelegatingObserver(PasswordRegisterBinder(0, this, viewModel), 19)
        )

        binding.apply { 
            // Assigned before the validator below, which reads the input and validity fields through
            // vm. Unset, those reads pass null.
            vm = viewModel
            btnRegister.fadeIn()
            // PasswordRegisterClickHandler is an import alias for PasswordRegisterCallback, so
            // this is the same class under another name.
            btnRegister.setDebouncedClickListener(PasswordRegisterClickHandler(this@PasswordRegisterFragment_, 0))

            // Both password fields are checked together, so a mismatch clears isMatched.
            InputBindings.bindPasswordInputs(
                passwordTextInput, passwordTextReInput,
                vm?.password, vm?.passwordConfirm,
                vm?.isValid, vm?.isMatched
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This calls onViewChanged through the notifier, so views are looked up and bound only
        // after super.onViewCreated has run.
        fragmentInjector.notifyViewChanged(this)
    
    }

    /**
     * Returns null before onCreateView has produced a view and after the view is destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

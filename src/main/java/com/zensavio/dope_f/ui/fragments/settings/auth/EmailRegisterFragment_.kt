/*
 * Prepares the email registration screen in onViewChanged, which is triggered through the notifier
 * that onCreate registers and onViewCreated fires. That call binds a fragment-scoped view model,
 * routes its error results to a callback, fades in the send button and binds email validation.
 * Each new view repeats all of this with the same view model instance.
 */
package com.zensavio.dope_f.ui.fragments.settings.auth

import org.androidannotations.api.view.OnViewChangedNotifier
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CallbackDispatcher
import app.settings.account.EmailRegisterHandler
import app.settings.account.EmailRegisterViewFragment
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import inputs.InputBindings
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class EmailRegisterFragment_ : EmailRegisterViewFragment(), HasViews, OnViewChangedListener {
    val fragmentInjector : OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install this fragment's notifier only while the superclass is created
        val inner = OnViewChangedNotifier.replaceNotifier(fragmentInjector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(inner)
    }

    
    override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProvider(this)[AuthEmailViewModel::class.java]

        // Error results reach the callback only while the view exists, because the observer is
        // removed when the view is destroyed.
        viewModel.errorResult.observe(
            viewLifecycleOwner,
            DelegatingObserver(CallbackDispatcher(28, this, viewModel), 17)
        )

        binding.apply { 
            // This is set before bindEmailInput below, which reads emailAddress and isEmailValid
            // through vm. If vm were unset, those reads would pass null.
            vm = viewModel
            // Inside this nested apply, this is the button, so the handler takes
            // this@EmailRegisterFragment_ to get the fragment rather than the view.
            sendButton.apply {
                fadeIn()
                setDebouncedClickListener(EmailRegisterHandler(this@EmailRegisterFragment_, 0))
            }
            // Validation reports into isEmailValid, which the send button reads through vm.
            InputBindings.bindEmailInput(emailTextInput, emailInputLayout, vm?.emailAddress, vm?.isEmailValid)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInjector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

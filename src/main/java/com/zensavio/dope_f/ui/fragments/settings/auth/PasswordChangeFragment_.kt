/*
 * Runs the password change screen once the view exists. onViewChanged binds a fragment-scoped
 * password view model, dispatches its result to a callback and watches the current-password field.
 * It also validates the new and confirmation passwords together. The notifier registered in
 * onCreate and fired in onViewCreated is what makes onViewChanged run.
 */
package com.zensavio.dope_f.ui.fragments.settings.auth

import org.androidannotations.api.view.OnViewChangedNotifier
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.callbacks.CallbackDispatcher
import app.settings.account.PasswordChangeFragment
import app.settings.account.PasswordChangeHandler
import app.ui.setDebouncedClickListener
import app.ui.support.FragmentTextWatcher
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.AuthPasswordViewModel
import inputs.InputBindings
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class PasswordChangeFragment_ : PasswordChangeFragment(), HasViews, OnViewChangedListener {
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
        // This lets the layout's LiveData values update while the view is alive and stop when it
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val passwordViewModel = ViewModelProvider(this)[AuthPasswordViewModel::class.java]

        // The observer is removed with the view, so a rebuilt view does not add a duplicate.
        passwordViewModel.resultLiveData4.observe(
            viewLifecycleOwner,
            DelegatingObserver(CallbackDispatcher(29, this, passwordViewModel), 18)
        )

        binding.apply { 
            // The local val shares the binding property's name, so this. is required here. A bare
            // passwordViewModel resolves to the local val, which cannot be assigned. The reads
            // below also use this. to reach the binding's nullable property.
            this.passwordViewModel = passwordViewModel
            // Only the current password gets a plain text watcher; the new and confirmation fields
            // go through bindPasswordInputs instead.
            currentPasswordInput.addTextChangedListener(FragmentTextWatcher(this@PasswordChangeFragment_, 9))
            // New and re-entered passwords are validated as a pair: isValid and isMatched, which the
            // layout and the change button read.
            InputBindings.bindPasswordInputs(
                passwordTextNewInput, passwordTextReInput,
                this.passwordViewModel?.newPassword, this.passwordViewModel?.passwordConfirm,
                this.passwordViewModel?.isValid, this.passwordViewModel?.isMatched
            )
            btnChange.setDebouncedClickListener(PasswordChangeHandler(this@PasswordChangeFragment_, 0))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInjector.notifyViewChanged(this)
    
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

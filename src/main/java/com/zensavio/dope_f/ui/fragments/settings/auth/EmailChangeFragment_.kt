/*
 * Sets up the change-email screen. A fragment-scoped view model feeds the layout, and its result
 * stream is dispatched to a callback. Email input validation is bound to the view model's fields,
 * and the send button gets a click handler. All of this happens in onViewChanged, reached through
 * the notifier that onCreate registers and onViewCreated fires.
 */
package com.zensavio.dope_f.ui.fragments.settings.auth

import org.androidannotations.api.view.OnViewChangedNotifier
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import app.settings.account.EmailChangeClickHandler
import app.settings.account.EmailChangeFragment
import app.settings.account.setEmailText
import app.ui.setDebouncedClickListener
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import inputs.InputBindings
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class EmailChangeFragment_ : EmailChangeFragment(), HasViews, OnViewChangedListener {
    val fragmentInjector: OnViewChangedNotifier = OnViewChangedNotifier()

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
        // Data binding refreshes LiveData values in the layout only with a lifecycle owner, and
        // stops when this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProvider(this)[AuthEmailViewModel::class.java]

        // This is registered before vm is bound. The observation is tied to the view lifecycle, so
        // the observer goes away with the view.
        viewModel.resultLiveData3.observe(
            viewLifecycleOwner,
            DelegatingObserver(CallbackDispatcher(27, this, viewModel), 16)
        )

        // Must be set before the block below, which reads email and isCodeSent through
        // vm. Unset, those reads pass null.
        binding.vm = viewModel

        // The start is posted to the main thread, so setEmailText runs after this method returns,
        // with vm already set and the email input bound. It does not run if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { this@EmailChangeFragment_.setEmailText() }

        // email and isCodeSent are read through vm with safe calls because the binding's vm
        // property is nullable.
        binding.apply { 
            // The layout enables the send button from isCodeSent.
            InputBindings.bindEmailInput(editTextEmail, layoutInputEmail, vm?.email, vm?.isCodeSent)
            btnSend.setDebouncedClickListener(EmailChangeClickHandler(this@EmailChangeFragment_, 0))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInjector.notifyViewChanged(this)
    
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

/*
 * Prepares the email registration screen when its view appears. It loads a key store by an alias
 * taken from string resources, binds RegisterWithEmailViewModel, observes the registration result
 * and links the email and password inputs to the view model's fields. onCreate registers the
 * fragment with its own notifier and onViewCreated fires it, so onViewChanged runs once for each
 * new view.
 */
package com.zensavio.dope_f.ui.fragments.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.login.RegisterWithEmailCallback
import app.login.RegisterWithEmailFragmentBase
import com.zensavio.dope_f.ui.viewmodel.login.RegisterWithEmailViewModel
import com.zensavio.paradoxtribe.R
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import inputs.InputBindings
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.DelegatingObserver
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.DopefApplication
import app.util.KeyStoreHelper
import java.util.HashMap

public class RegisterWithEmailFragment_ : RegisterWithEmailFragmentBase(), HasViews, OnViewChangedListener {
    public val injector: OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    public override fun onViewChanged(hasViews: HasViews) {
        // The key store is fetched again on every view creation and stored in keyStore before any
        // other wiring in this method.
        keyStore = KeyStoreHelper.getKeyStore(DopefApplication.instance.getString(R.string.key_store_alias_login_pre_register))
        binding.lifecycleOwner = getViewLifecycleOwner()
        val viewModel = ViewModelProvider(this).get(RegisterWithEmailViewModel::class.java)
        // The result observer is bound to the view lifecycle, so it is dropped with the view and
        // added again by the next run.
        viewModel.registerResult.observe(getViewLifecycleOwner(), DelegatingObserver(RegisterWithEmailCallback(this, 3), 12))
        binding.viewModel = viewModel
        // Each field is read through the binding's view model with a safe call, so a null view
        // model would pass null for every field.
        InputBindings.bindEmailInput(binding.emailTextInput, binding.emailInputLayout, binding.viewModel?.email, binding.viewModel?.submitting)
        InputBindings.bindPasswordInputs(binding.passwordTextInput, binding.passwordTextReInput, binding.viewModel?.password, binding.viewModel?.confirmPassword, binding.viewModel?.termsAccepted, binding.viewModel?.newsletterOptIn)
        binding.btnRegister.fadeIn()
        // The register handler is attached through a debounced listener rather than a plain click
        // listener.
        binding.btnRegister.setDebouncedClickListener(RegisterWithEmailCallback(this, 4))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's injector is current only while it registers itself.
        val previous: OnViewChangedNotifier? = OnViewChangedNotifier.replaceNotifier(injector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

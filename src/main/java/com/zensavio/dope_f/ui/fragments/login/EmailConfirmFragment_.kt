/*
 * Wires the email confirmation screen once its view exists. It binds EmailConfirmViewModel to the
 * layout, observes the verify and send results, starts a load in the view lifecycle's scope,
 * watches the email input, and gives each of the three buttons a fade-in and a debounced click
 * handler. Registration with the fragment's own notifier happens in onCreate, and onViewCreated
 * triggers onViewChanged, so this wiring is redone for each new view.
 */
package com.zensavio.dope_f.ui.fragments.login

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.login.BaseEmailConfirmFragment
import app.login.EmailConfirmCallback
import app.login.EmailConfirmLoader
import com.zensavio.dope_f.ui.viewmodel.login.EmailConfirmViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import kotlinx.coroutines.launch
import app.ui.fadeIn
import app.ui.setDebouncedClickListener
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.LiveDataObserver
import app.ui.support.FragmentTextWatcher
import java.util.HashMap

public class EmailConfirmFragment_ : BaseEmailConfirmFragment(), HasViews, OnViewChangedListener {
    public val injector: OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    public override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = getViewLifecycleOwner()
        val viewModel = ViewModelProvider(this).get(EmailConfirmViewModel::class.java)
        // Observers tied to the view lifecycle owner are removed when the view is destroyed, which
        // is why they are added again on each run.
        viewModel.verifyResult.observe(getViewLifecycleOwner(), LiveDataObserver(EmailConfirmCallback(this, 3), 19))
        viewModel.sendResult.observe(getViewLifecycleOwner(), LiveDataObserver(EmailConfirmCallback(this, 7), 19))
        binding.viewModel = viewModel
        getViewLifecycleOwner().lifecycleScope.launch { EmailConfirmLoader.load(this@EmailConfirmFragment_) }
        // A new text watcher is added to emailInput each time onViewChanged runs.
        binding.emailInput.addTextChangedListener(FragmentTextWatcher(this, 5))
        binding.btnChangeEmail.fadeIn()
        binding.btnChangeEmail.setDebouncedClickListener(EmailConfirmCallback(this, 8))
        binding.btnConfirm.fadeIn()
        binding.btnConfirm.setDebouncedClickListener(EmailConfirmCallback(this, 9))
        binding.btnReSend.fadeIn()
        binding.btnReSend.setDebouncedClickListener(EmailConfirmCallback(this, 10))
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

    /**
     * Returns null while the fragment has no view, before onCreateView or after the view is
     * destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

/*
 * Binds the account settings screen to a fragment-scoped view model after the view is created.
 * onCreate registers the fragment on its own notifier, and onViewCreated fires it, so
 * onViewChanged runs once per view. That call sets the binding's lifecycle owner and vm, launches
 * two view-scoped coroutines with the view model, and attaches click handlers to four views.
 */
package com.zensavio.dope_f.ui.fragments.settings.auth

import org.androidannotations.api.view.OnViewChangedNotifier
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.settings.account.AccountChangeClickHandler
import app.settings.account.AccountChangeFragment
import app.settings.account.accountChangeInitSuspend
import app.settings.account.passwordDisplaySuspend
import app.ui.setDebouncedClickListener
import com.zensavio.dope_f.ui.viewmodel.setting.AccountChangeViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class AccountChangeFragment_ : AccountChangeFragment(), HasViews, OnViewChangedListener {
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
        // Data binding observes LiveData in the layout only when a lifecycle owner is set. Using
        // the view's owner stops that observation when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model is scoped to the fragment, so it survives view rebuilds and is cleared
        // only when the fragment itself goes away.
        val viewModel = ViewModelProvider(this)[AccountChangeViewModel::class.java]

        // With no dispatcher argument this uses lifecycleScope's Dispatchers.Main.immediate, so
        // the body starts at once and runs until its first suspension. That happens before vm is
        // assigned below. Both coroutines are cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { accountChangeInitSuspend(viewModel) }
        // Dispatchers.Main posts the start, so this body runs only after onViewChanged returns and
        // the bindings below are in place.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) { passwordDisplaySuspend(viewModel, this@AccountChangeFragment_) }

        // Inside apply, this is the binding, so the handlers get the fragment through the labelled
        // this.
        binding.apply { 
            vm = viewModel
            btnChangeEmail.setDebouncedClickListener(AccountChangeClickHandler(this@AccountChangeFragment_, 0))
            btnChangePassword.setDebouncedClickListener(AccountChangeClickHandler(this@AccountChangeFragment_, 1))
            btnConnectWithEmail.setDebouncedClickListener(AccountChangeClickHandler(this@AccountChangeFragment_, 2))
            userDeleteView.setDebouncedClickListener(AccountChangeClickHandler(this@AccountChangeFragment_, 3))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInjector.notifyViewChanged(this)
    }

    

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

/*
 * Drives the email change confirmation screen. It seeds a fragment-scoped view model with the
 * email from the navigation arguments, observes two results, and wires the resend and confirm
 * buttons and the code input. The notifier is installed in onCreate and fired in onViewCreated,
 * which makes onViewChanged run after each view creation.
 */
package com.zensavio.dope_f.ui.fragments.settings.auth

import app.settings.account.EmailChangeResultHandler

import org.androidannotations.api.view.OnViewChangedNotifier
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.schedule2.FunctionObserverAdapter
import app.settings.account.EmailChangeConfirmScreen
import app.settings.account.EmailConfirmCallback
import app.ui.setDebouncedClickListener
import app.ui.support.FragmentTextWatcher
import com.zensavio.dope_f.ui.viewmodel.setting.AuthEmailViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class EmailChangeConfirmFragment_ : EmailChangeConfirmScreen(), HasViews, OnViewChangedListener {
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
        // Data binding updates LiveData values in the layout only with a lifecycle owner set, and
        // stops when this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = ViewModelProvider(this)[AuthEmailViewModel::class.java]

        // This runs on every view creation, so a rebuilt view resets the view model's email to the
        // argument even though the view model itself survives.
        viewModel.email.set(args.email)

        // Both results use the same handler class and adapter. Both observers are removed along
        // with the view, so a rebuild adds no duplicates.
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(EmailChangeResultHandler(this, viewModel, 0), 4)
        )

        viewModel.resultLiveData3.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(EmailChangeResultHandler(this, viewModel, 1), 4)
        )

        // Within apply the receiver is the binding, so the constructors take
        // this@EmailChangeConfirmFragment_ to pass the fragment.
        binding.apply { 
            vm = viewModel
            descriptionText.text = args.email
            btnReSend.setDebouncedClickListener(EmailConfirmCallback(this@EmailChangeConfirmFragment_, 0))
            codeInput.addTextChangedListener(FragmentTextWatcher(this@EmailChangeConfirmFragment_, 8))
            btnConfirm.setDebouncedClickListener(EmailConfirmCallback(this@EmailChangeConfirmFragment_, 1))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInjector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

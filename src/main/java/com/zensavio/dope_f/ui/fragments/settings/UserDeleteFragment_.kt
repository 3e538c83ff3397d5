/*
 * Wires the account-deletion screen to its view model once the view exists. onCreate registers
 * this fragment on its own notifier, and onViewCreated fires that notifier. The resulting
 * onViewChanged call attaches click handlers to the cancel and confirm buttons and starts
 * observing the delete result.
 */
package com.zensavio.dope_f.ui.fragments.settings

import org.androidannotations.api.view.OnViewChangedNotifier
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.setDebouncedClickListener
import app.ui.settings.UserDeleteActionHandler
import app.ui.settings.UserDeleteScreen
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.setting.UserDeleteViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import java.util.HashMap

class UserDeleteFragment_ : UserDeleteScreen(), HasViews, OnViewChangedListener {
    val fragmentInjector : OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Install this fragment's notifier only while the superclass is created
        val inner = OnViewChangedNotifier.replaceNotifier(fragmentInjector)
        // This must come after replaceNotifier, because registration goes to whichever notifier is
        // current. The restore below keeps later registrations off this fragment's notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(inner)
    }

    
    override fun onViewChanged(hasViews: HasViews) {
        // The view model is scoped to the activity, so this instance is shared with the activity's
        // other fragments and outlives this one.
        val viewModel = ViewModelProvider(requireActivity())[UserDeleteViewModel::class.java]

        binding.apply {
            btnCancel.setDebouncedClickListener(UserDeleteActionHandler(this@UserDeleteFragment_, 0))

            btnConfirmed.setDebouncedClickListener(UserDeleteActionHandler(this@UserDeleteFragment_, 1))

            // The observer is tied to viewLifecycleOwner, so it is removed with the view and a
            // rebuilt view does not add a second one.
            viewModel.deleteResultLiveData.observe(
                viewLifecycleOwner,
                DelegatingObserver(UserDeleteActionHandler(this@UserDeleteFragment_, 5), 15)
            )
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentInjector.notifyViewChanged(this)
    }

    

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

/*
 * Attaches the information detail screen's view model to its layout once the view exists. onCreate
 * registers the fragment with its own OnViewChangedNotifier, onViewCreated fires that notifier,
 * and onViewChanged then binds InformationViewModel, starts the detail load and observes
 * newsDetail. Everything wired in onViewChanged is tied to the view lifecycle, so it runs again,
 * with fresh observers and a fresh load, each time the view is recreated.
 */
package com.zensavio.dope_f.ui.fragments.information

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import com.zensavio.dope_f.ui.viewmodel.information.InformationViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import app.info.InformationDetailFragment
import app.info.loadInformationDetail
import kotlinx.coroutines.launch
import org.androidannotations.api.view.OnViewChangedNotifier
import app.ui2.DelegatingObserver
import java.util.HashMap

public class InformationDetailFragment_ : InformationDetailFragment(), HasViews, OnViewChangedListener {
    public val injector: OnViewChangedNotifier = OnViewChangedNotifier()

    init {
        HashMap<Any, Any>()
    }

    public override fun onViewChanged(hasViews: HasViews) {
        binding.lifecycleOwner = getViewLifecycleOwner()
        val viewModel = ViewModelProvider(this).get(InformationViewModel::class.java)
        // The load runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed and restarted when onViewChanged runs for the next view.
        getViewLifecycleOwner().lifecycleScope.launch { loadInformationDetail(viewModel, this@InformationDetailFragment_) }
        viewModel.newsDetail.observe(getViewLifecycleOwner(), DelegatingObserver(CallbackDispatcher(14, viewModel, this), 11))
        binding.viewModel = viewModel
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
        // onViewChanged runs only after super.onViewCreated returns, and it needs a view to exist
        // because getViewLifecycleOwner throws when there is none.
        injector.notifyViewChanged(this)
    }

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

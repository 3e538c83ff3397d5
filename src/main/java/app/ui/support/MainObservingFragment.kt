package app.ui.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.date.ActionLambda2
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import injection.HasInjector
import injection.Injectable
import notifier.FragmentInjector

class MainObservingFragment : ProfileSnsViewModel(), Injectable, HasInjector {
    val helper = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun setup() {
        initViews()
        // Observes the activity-scoped MainViewModel, with the observer bound to the view
        // lifecycle.
        ViewModelProvider(requireActivity())
            .get(MainViewModel::class.java)
            .userData
            .observe(viewLifecycleOwner, DelegatingObserver(ActionLambda2(this, 13), 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This fragment's injector is current only during super.onCreate, and the previous one is
        // restored afterwards.
        val previous = FragmentInjector.current
        FragmentInjector.current = helper
        FragmentInjector.register(this)
        super.onCreate(savedInstanceState)
        FragmentInjector.current = previous
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.notifyViewChanged(this)
    }
}

package app.ui.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.inject.FragmentInjector
import app.inject.api.HasInjector
import app.inject.api.Injectable
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import java.util.HashMap

class TimelineFragment : SnsSearchViewModel(), Injectable, HasInjector {

    val viewInitializer = FragmentInjector(1)

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Make this fragment's injector current while the base class is created
        val previous = FragmentInjector.current
        FragmentInjector.current = viewInitializer
        // The saved injector is restored afterwards, so a nested onCreate does not leave this
        // injector current.
        FragmentInjector.register(this)
        super.onCreate(savedInstanceState)
        FragmentInjector.current = previous
    }

    override fun setup() {
        initViews()

        // Observing with the view lifecycle stops updates once the view is destroyed, while the
        // activity-scoped MainViewModel lives on.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java).userData.observe(
            viewLifecycleOwner,
            Observer { item -> sufficientData(item)}
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the view hierarchy exists when the injector is notified.
        viewInitializer.notifyViewChanged(this)
    }
}

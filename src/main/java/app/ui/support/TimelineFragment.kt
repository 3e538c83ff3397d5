/*
 * A fragment built on SnsSearchViewModel and wired into the AndroidAnnotations view-change flow.
 * onCreate installs its own notifier and registers itself; onViewCreated then fires the notifier,
 * which leads to setup. setup initialises the views and observes MainViewModel's userData, scoped
 * to the activity and bounded by the view lifecycle. Each value is passed to sufficientData.
 * currentType reads the stable field, which TimelineFragmentTypeLoader fills from preferences.
 */
package app.ui.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.androidannotations.api.view.OnViewChangedNotifier
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import java.util.HashMap
import app.date.ActionLambda2

class TimelineFragment : SnsSearchViewModel(), HasViews, OnViewChangedListener {

    val viewInitializer = OnViewChangedNotifier()
    val currentType: Int get() = stable

    init {
        HashMap<Any, Any>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Make this fragment's injector current while the base class is created
        val previous = OnViewChangedNotifier.replaceNotifier(viewInitializer)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        // Restoring the previous notifier confines the swap to this fragment's creation, so later
        // injections use whatever notifier was current before.
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun setup() {
        initViews()

        // viewLifecycleOwner exists here because setup is reached from onViewCreated, and the
        // observer is dropped when the view is destroyed.
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java).userData.observe(
            viewLifecycleOwner,
            Observer<Any?> { item -> sufficientData(item)}
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewInitializer.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        setup()
    }

    /**
     * Returns null before the view exists or after it has been destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)

    /** New user data: scrolls back to the top when this tab shows its own type (see [ActionLambda2]). */
    fun sufficientData(item: Any?) {
        ActionLambda2(this, 15).invoke(item)
    }
}

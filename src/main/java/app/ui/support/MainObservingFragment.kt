/*
 * Fragment that starts observing the activity-scoped MainViewModel's userData once its view
 * exists. onCreate registers it with helper, and onViewCreated notifies helper, which calls
 * onViewChanged and then setup. The observer is tied to viewLifecycleOwner, so it is removed when
 * the view is destroyed.
 */
package app.ui.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.date.ActionLambda2
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedNotifier

class MainObservingFragment : ProfileSnsViewModel(), HasViews, OnViewChangedListener {
    val helper = OnViewChangedNotifier()
    val currentType: Int get() = stable

    init {
        HashMap<Any, Any>()
    }

    override fun setup() {
        initViews()
        ViewModelProvider(requireActivity())
            .get(MainViewModel::class.java)
            .userData
            .observe(viewLifecycleOwner, DelegatingObserver(ActionLambda2(this, 13), 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // helper is the current notifier only until super.onCreate returns; the previous notifier
        // is then put back.
        val previous = OnViewChangedNotifier.replaceNotifier(helper)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        helper.notifyViewChanged(this)
    }

    override fun onViewChanged(hasViews: HasViews) {
        setup()
    }

    /**
     * Gives null before the view exists or after it has been destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

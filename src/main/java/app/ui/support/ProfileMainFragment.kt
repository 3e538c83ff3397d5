/*
 * Timeline tab whose setup runs only once its view exists: onCreate ties it to a private notifier,
 * onViewCreated fires that notifier, and onViewChanged runs setup, which builds the views and
 * observes the user data.
 */
package app.ui.support

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.date.ActionLambda2
import app.ui2.DelegatingObserver
import com.zensavio.dope_f.ui.viewmodel.MainViewModel
import org.androidannotations.api.view.HasViews
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.OnViewChangedNotifier

/** One timeline tab of the home pager (see [TabPagerAdapter]); [stable] holds the stored timeline type. */
class ProfileMainFragment : SnsPostViewModel(), HasViews, OnViewChangedListener {
    val helper = OnViewChangedNotifier()

    var currentTimelineType: Int
        get() = stable
        set(value) { stable = value }
    val currentType: Int get() = stable

    override fun setup() {
        initViews()
        // The view model comes from the activity, so its userData is the same one the activity's
        // other fragments see; observing stops when this view is destroyed.
        ViewModelProvider(requireActivity())
            .get(MainViewModel::class.java)
            .userData
            .observe(viewLifecycleOwner, DelegatingObserver(ActionLambda2(this, 14), 6))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Listeners register with the current notifier, so helper is made current only for
        // super.onCreate and the earlier notifier is restored right after.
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

    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

/*
 * Shows point history and configures its view model through the OnViewChangedNotifier hook, not
 * directly in the lifecycle callbacks. onCreate briefly installs this fragment's own notifier and
 * registers the fragment with it. onViewCreated then fires it, which runs onViewChanged after the
 * binding exists. There the history type is read and observers on the view model's LiveData are
 * attached before the view model is bound.
 */
package app.point.handlers

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.ui2.LiveDataObserver
import androidx.lifecycle.ViewModelProvider
import org.androidannotations.api.view.OnViewChangedNotifier
import org.androidannotations.api.view.OnViewChangedListener
import org.androidannotations.api.view.HasViews
import com.zensavio.dope_f.ui.viewmodel.point.PointHistoryViewModel

/**
 * Fragment for viewing point history (consumption or achievement).
 * Displays either vote or get history based on passed arguments.
 */

class PointHistoryFragment : BasePointHistoryFragment(), HasViews, OnViewChangedListener {

    private val injector = OnViewChangedNotifier()

    // ------------------------------------------------------------------
    // Setup ViewModel
    // ------------------------------------------------------------------

    override fun onViewChanged(hasViews: HasViews) {
        // Null when the argument is missing; a value of another type would throw at this cast.
        historyType = arguments?.get("POINT_HISTORY_TYPE") as Int?
        binding.lifecycleOwner = viewLifecycleOwner

        (ViewModelProvider(this)[PointHistoryViewModel::class.java]).let { vm ->
            vm.isLoading.set(true)

            // Observe vote results
            vm.voteResults.observe(viewLifecycleOwner, Observer { results ->
                vm.isLoading.set(false)
                // The same rule holds in all three observers: any emission ends loading, and a
                // null or empty list turns the empty flag on.
                vm.emptyFlag.set(results.isNullOrEmpty())
            })

            // Observe get results
            vm.getResults.observe(viewLifecycleOwner, Observer { results ->
                vm.isLoading.set(false)
                vm.emptyFlag.set(results.isNullOrEmpty())
            })

            // Observe list items
            vm.itemList.observe(viewLifecycleOwner, Observer { items ->
                vm.isLoading.set(false)
                vm.emptyFlag.set(items.isNullOrEmpty())
            })

            // The fetched pages go into the list.
            vm.achievementLiveData.observe(viewLifecycleOwner, LiveDataObserver(PointHistoryResultHandler(vm, this, 0), 28))
            vm.consumptionLiveData.observe(viewLifecycleOwner, LiveDataObserver(PointHistoryResultHandler(vm, this, 1), 28))

            // Bound only after every observer is attached.
            binding.viewModel = vm
        }
    }


    // ------------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters: this notifier must be current while super.onCreate runs, and the previous
        // one is put back afterwards.
        val previous = OnViewChangedNotifier.replaceNotifier(injector)
        OnViewChangedNotifier.registerOnViewChangedListener(this)
        super.onCreate(savedInstanceState)
        OnViewChangedNotifier.replaceNotifier(previous)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires onViewChanged now that the view and binding exist.
        injector.notifyViewChanged(this)
    }

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    override fun <T : View> internalFindViewById(id: Int): T? = view?.findViewById(id)
}

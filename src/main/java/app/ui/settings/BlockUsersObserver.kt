/*
 * Observes blocked-user data in one of two modes, fixed by which constructor built it. In list
 * mode, the first list builds the adapter, wires it and the scroll listener to the list view, and
 * clears the loading flags; every list, the first included, is then submitted. In lookup mode, it
 * takes a one-time event's result and runs BlockUserLookupCoroutine on the main thread within the
 * fragment's view lifecycle.
 */
package app.ui.settings

import androidx.lifecycle.lifecycleScope
import app.date.OnceValue
import app.follow.list.BlockUsersAdapter
import com.zensavio.dope_f.model.json.BlockUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.BlockUsersListFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.BlockUserViewModel
import app.follow.list.UserRowHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BlockUsersObserver : (Any?) -> Unit {

    // 0: block user list updates, 1: one-time lookup events
    private val mode: Int

    private val fragment: BlockUsersListFragment_

    private val model: BlockUserViewModel

    /**
     * Model first, then fragment, selects list mode (0); the two constructors differ only in
     * parameter order.
     */
    constructor(
            model: BlockUserViewModel,
            fragment: BlockUsersListFragment_
    ) : super() {
        this.mode = 0
        this.model = model
        this.fragment = fragment
    }

    /**
     * Fragment first, then model, selects lookup mode (1).
     */
    constructor(
            fragment: BlockUsersListFragment_,
            model: BlockUserViewModel
    ) : super() {
        this.mode = 1
        this.fragment = fragment
        this.model = model
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val data = value as List<BlockUsersResponseItemData>?
                if (fragment.adapter == null || fragment.binding.listView.adapter == null) {
                    // The first list for each list view builds the adapter (the load has already cleared isLoading by
                    // the time a posted list arrives); later updates only resubmit the list.
                    val adapter = BlockUsersAdapter()
                    adapter.listener = UserRowHost(data!!, fragment)

                    fragment.adapter = adapter
                    fragment.binding.listView.addOnScrollListener(fragment.scrollListener)
                    fragment.binding.listView.adapter = fragment.adapter
                    fragment.binding.viewModel?.isLoading?.set(false)
                    fragment.binding.viewModel?.isRefreshing?.set(false)
                }
                // Submits per-item copy() results, so the adapter gets objects distinct from those
                // in the observed list. A null list throws here.
                fragment.adapter?.submitList(data!!.map { it.copy() })
            }
            else -> {
                // A null event or a null consumed value launches nothing. The coroutine runs in
                // the view lifecycle scope, so it is cancelled when the fragment's view is
                // destroyed.
                val event = value as OnceValue<*>?
                val pairValue = event?.consume() as Result<*>?
                pairValue?.let {
                    fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        BlockUserLookupCoroutine(model, it, fragment).run()
                    }
                }
            }
        }
    }
}

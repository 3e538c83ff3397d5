/*
 * Observer callbacks for the follow-user fragment. UsersListObserver turns list emissions into
 * adapter state: on the first page, or when no adapter is attached, it builds the adapter, row
 * host and scroll listener. UserMenuEventObserver unwraps a one-shot event and launches
 * findUserAndShowMenu with its result on the main dispatcher.
 */
package app.ui.settings

import androidx.lifecycle.lifecycleScope
import app.date.OnceValue
import app.follow.list.FollowUsersAdapter
import com.zensavio.dope_f.model.json.FollowUsersResponseItemData
import com.zensavio.dope_f.ui.fragments.settings.FollowUsersListFragment_
import com.zensavio.dope_f.ui.viewmodel.setting.FollowUsersListViewModel
import app.follow.list.UserRowHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The first emission for each list view builds and attaches the adapter; every emission submits the list.
 */
internal class UsersListObserver(
    private val fragment: FollowUsersListFragment_,
    private val viewModel: FollowUsersListViewModel
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        // The payload must be a non-null list, since both uses below apply !!.
        @Suppress("UNCHECKED_CAST")
        val users = payload as List<FollowUsersResponseItemData>?
        if (viewModel.isFirstPage.get() || fragment.binding.recyclerView.adapter == null) {
            // The UserRowHost keeps the list from the emission that built it; later emissions that
            // skip this branch do not replace it.
            fragment.adapter = FollowUsersAdapter().also { adapter ->
                adapter.listener = UserRowHost(users!!, fragment)
            }
            fragment.binding.recyclerView.apply {
                addOnScrollListener(fragment.helper)
                adapter = fragment.adapter
            }
            // With isFirstPage false, later emissions skip this branch while the adapter stays
            // attached, and the base fragment's onResume starts reloading.
            fragment.binding.viewModel?.isFirstPage?.set(false)
            fragment.binding.viewModel?.isLoading?.set(false)
        }
        // Submits each row's copy() rather than the emitted instances.
        fragment.adapter?.submitList(users!!.map { it.copy() })
    }
}

// Opens the menu flow for the user carried by a not yet handled event.
internal class UserMenuEventObserver(
    private val fragment: FollowUsersListFragment_,
    private val viewModel: FollowUsersListViewModel
) : (Any?) -> Unit {

    override fun invoke(payload: Any?) {
        // A null event, or a consume() that yields null, launches nothing; any other value must be
        // a Result, or the cast throws.
        val event = payload as OnceValue<*>?
        (event?.consume() as Result<*>?)?.let { result ->
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Runs in the view's lifecycle scope, so it is cancelled when the view is
                // destroyed.
                findUserAndShowMenu(viewModel, result, fragment)
            }
        }
    }
}

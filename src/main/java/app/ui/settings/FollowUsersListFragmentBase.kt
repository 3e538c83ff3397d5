/*
 * Base fragment for the follow-user list. onCreateView inflates the binding. It also holds the
 * scroll listener and the nullable adapter, which UsersListObserver wires to the recycler view.
 * Once a first page has been shown, each resume launches reloadFollowUsers.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.FollowUsersBinding
import app.follow.list.FollowUsersAdapter
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class FollowUsersListFragmentBase : BaseCameraFragment(R.layout.fragment_follow_users_list) {

    open lateinit var binding: FollowUsersBinding
    /**
     * Built with the fragment; UsersListObserver adds it to the recycler view when it creates the
     * adapter.
     */
    open val helper = FollowUsersScrollListener(this)
    /**
     * Null until UsersListObserver's first emission; callers use safe calls, so row updates before
     * then do nothing.
     */
    open var adapter: FollowUsersAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FollowUsersBinding.inflate(
            inflater,
            container,
            false
        )
        // Binding expressions then follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
    }

    final override fun onResume() {
        super.onResume()
        // Reloads only after UsersListObserver has set isFirstPage to false; a null view model
        // makes the comparison false, so nothing runs.
        if (binding.viewModel?.isFirstPage?.get() == false) {
            viewLifecycleOwner.lifecycleScope.launch(
                block = { reloadFollowUsers(this@FollowUsersListFragmentBase) }
            )
        }
    }
}

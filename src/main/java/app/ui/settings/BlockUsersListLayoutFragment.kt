/*
 * Base fragment for the blocked-users list. It inflates its layout through data binding tied to
 * the view lifecycle and holds the adapter and a scroll listener that helper classes reach through
 * the fragment.
 */
package app.ui.settings

import androidx.lifecycle.lifecycleScope
import app.databinding.BlockUserListBinding
import app.follow.list.BlockUsersAdapter
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class BlockUsersListLayoutFragment : BaseCameraFragment(R.layout.fragment_block_users_list) {
    lateinit var binding: BlockUserListBinding
    /**
     * Stays null until something assigns it; BlockToggleCoroutine reaches it with a safe call, so
     * with no adapter the row update is skipped.
     */
    var adapter: BlockUsersAdapter? = null
    val scrollListener = BlockUserScrollListener(this)

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.fragment_block_users_list, container, false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the view lifecycle scope so coroutines launched on it stop once the view is torn
        // down.
        viewLifecycleOwner.lifecycleScope.cancel()
    }

}

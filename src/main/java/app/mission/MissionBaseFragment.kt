/*
 * Base fragment for the mission screen. onCreateView inflates MissionTabsBinding and keeps it in
 * binding, where subclasses and extension functions read it, and it points its lifecycleOwner at
 * the view lifecycle. onDestroyView cancels coroutines launched in the view's lifecycleScope.
 */
package app.mission

import kotlinx.coroutines.cancel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.MissionTabsBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class MissionBaseFragment : BaseCameraFragment(R.layout.fragment_mission) {

    /**
     * Set only in onCreateView, so reading it before then throws.
     */
    lateinit var binding: MissionTabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val viewBinding: MissionTabsBinding = MissionTabsBinding.inflate(inflater, container, /* attachToRoot= */ false)

        binding = viewBinding

        viewBinding.apply {

            // Bound LiveData then follows the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewLifecycleOwner.lifecycleScope.cancel()
    }

}

/*
 * Shows an information detail screen through a view binding, taking its id and date from
 * navigation arguments. While its view exists inside InformationActivity_, the activity's drawer
 * is locked closed, and it is unlocked again when the fragment detaches.
 */
package app.info

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.navArgs
import app.databinding.InformationBinding2
import app.databinding.MainActivityBinding2
import app.ui.support.BaseCameraFragment
import app.ui.support.GestureHandler
import app.ui2.TouchDispatchListener
import com.zensavio.dope_f.ui.activities.InformationActivity_
import com.zensavio.paradoxtribe.R

open class InformationDetailFragment: BaseCameraFragment(R.layout.fragment_information_detail) {
    /**
     * Resolved lazily from the fragment's arguments through
     * InformationDetailFragmentArgs.fromBundle, which throws if infoId or date is missing.
     */
    val navArgs: InformationDetailFragmentArgs by navArgs()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: InformationBinding2
    lateinit var gestureDetector: GestureDetector

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InformationBinding2.inflate(inflater, container, false)
        // Using viewLifecycleOwner ties LiveData-driven binding updates to the view's lifecycle
        // rather than the fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)

        gestureDetector = GestureDetector(requireContext(), GestureHandler(this, 2))

        binding.root.setOnTouchListener(TouchDispatchListener(this, 1))

        return binding.root
    }

    final override fun onDetach() {
        super.onDetach()
        (activity as? InformationActivity_)?.let {
            val binding = it.binding as MainActivityBinding2
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? InformationActivity_)?.let {
            val binding = (it.binding as MainActivityBinding2)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }
}

/*
 * Hosts the about-app screen; its view comes from inflating HeaderBinding, and clickLocked is
 * cleared on every resume.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.HeaderBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class AboutAppFragment : BaseCameraFragment(R.layout.fragment_about_app) {
    var clickLocked = false
    lateinit var binding: HeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HeaderBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so updates stop when the view is
        // destroyed even if the fragment instance remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    final override fun onResume() {
        super.onResume()
        clickLocked = false
    }
}

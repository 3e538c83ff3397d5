/*
 * Base fragment for the SNS settings screen. It inflates its layout through data binding, and
 * setting the view lifecycle owner lets the binding observe LiveData only while the view is alive,
 * so the views follow the initial-view-type field that the SNS click listeners set.
 */
package app.ui.settings

import app.databinding.SnsSettingBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class SnsSettingLayoutFragment : BaseCameraFragment(R.layout.fragment_sns_setting) {
    lateinit var binding: SnsSettingBinding

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        binding = androidx.databinding.DataBindingUtil.inflate(
            inflater, R.layout.fragment_sns_setting, container, false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

}

/*
 * Settings screen fragment that inflates SettingBinding, bound to the view lifecycle, and keeps a
 * pendingRefresh flag.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SettingBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class SettingFragment: BaseCameraFragment(R.layout.fragment_setting){
    /**
     * binding is assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: SettingBinding
    /**
     * pendingRefresh is cleared every time the fragment resumes; the code here never sets it to
     * true.
     */
    var pendingRefresh = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        pendingRefresh = false
    }
}

/*
 * Base fragment for the privacy policy screen. It reads PrivacyPolicyFragmentArgs lazily from
 * navigation and inflates WebViewBinding with the view lifecycle as owner.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.databinding.WebViewBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class PrivacyPolicyBindingFragment: BaseCameraFragment(R.layout.fragment_privacy_policy)  {
    val args by navArgs<PrivacyPolicyFragmentArgs>()
    /**
     * binding is assigned only in onCreateView, so reading it before the view is created throws.
     */
    lateinit var binding: WebViewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WebViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
}

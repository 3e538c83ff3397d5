/*
 * Inflates the fragment_external_transmission layout through data binding into a
 * WebViewBaseBinding and ties the binding to the view lifecycle. The binding is lateinit, so it
 * can only be read after onCreateView has run.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WebViewBaseBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class ExternalTransmissionFragment :
    BaseCameraFragment(R.layout.fragment_external_transmission) {

    lateinit var binding: WebViewBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_external_transmission, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

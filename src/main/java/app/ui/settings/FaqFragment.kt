/*
 * Inflates the fragment_f_a_q layout into an ErrorWebViewBinding through data binding. Setting
 * viewLifecycleOwner as the lifecycle owner lets bound observables update only while this
 * fragment's view exists.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ErrorWebViewBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class FaqFragment : BaseCameraFragment(R.layout.fragment_f_a_q) {
    lateinit var binding: ErrorWebViewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_f_a_q, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

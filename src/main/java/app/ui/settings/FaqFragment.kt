package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentFAQBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class FaqFragment : BaseCameraFragment(R.layout.fragment_f_a_q) {
    lateinit var binding: FragmentFAQBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFAQBinding.inflate(inflater, container, false)
        // Bound to the view lifecycle so observers detach when the view is destroyed but the
        // fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

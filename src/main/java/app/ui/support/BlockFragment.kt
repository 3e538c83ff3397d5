package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ReportItemBinding
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel
import com.zensavio.paradoxtribe.R

open class BlockFragment: BaseCameraFragment(R.layout.fragment_block) {
    val viewModel by viewModels<ReportViewModel>()
    /**
     * Accessing binding before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ReportItemBinding
    val navArgs by navArgs<BlockFragment_Args>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReportItemBinding.inflate(inflater, container, false).apply {
            // Using viewLifecycleOwner stops bound LiveData updates when the view is destroyed,
            // even if the fragment survives.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }
}

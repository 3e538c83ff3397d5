/*
 * Report screen fragment that inflates its data-bound layout and holds the report choices, the
 * chosen items and the reason text. It reads its navigation args as SnsItemFragmentArgs.
 */
package app.ui.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ReportBinding
import com.zensavio.dope_f.ui.viewmodel.ReportViewModel
import com.zensavio.paradoxtribe.R

open class ReportFragment : BaseCameraFragment(R.layout.fragment_report) {

    lateinit var binding: ReportBinding

    val viewModel by viewModels<ReportViewModel>()
    val args by navArgs<SnsItemFragmentArgs>()
    val items = arrayListOf<com.zensavio.dope_f.model.entity.SingleChoiceItem>()
    val selectedItems = arrayListOf<Any>()
    var reason = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false)
        // Ties binding observers to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Final, so subclasses cannot skip hiding the keyboard when the screen is destroyed.
     */
    final override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }
}

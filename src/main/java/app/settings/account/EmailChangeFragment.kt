/*
 * Hosts a data-bound account screen. onCreateView inflates the binding and ties it to the view
 * lifecycle, so bound observables update only while the view exists. onDestroyView cancels that
 * lifecycle's coroutine scope before the base class tears the view down. Navigation arguments are
 * read lazily through args.
 */
package app.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.AuthEmailBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class EmailChangeFragment : BaseCameraFragment(R.layout.fragment_email_change) {

    val args by navArgs<EmailChangeFragmentArgs>()
    lateinit var binding: AuthEmailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AuthEmailBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Cancel coroutines bound to the view lifecycle
        viewLifecycleOwner.lifecycleScope.cancel()

        super.onDestroyView()
    }
}

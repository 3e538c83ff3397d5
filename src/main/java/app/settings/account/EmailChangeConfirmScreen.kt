/*
 * Fragment that inflates the email action binding for the email-change confirm layout and reads
 * its navigation args lazily through navArgs.
 */
package app.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.AuthEmailActionBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class EmailChangeConfirmScreen : BaseCameraFragment(R.layout.fragment_email_change_confirm) {
    lateinit var binding: AuthEmailActionBinding
    val args: EmailChangeConfirmFragment_Args by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Using the view lifecycle as the binding's owner lets data-bound LiveData update the
        // layout only while this view exists.
        binding = AuthEmailActionBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels coroutines in the view lifecycle scope before the base class tears the view
        // down, so none keep touching the binding afterwards.
        viewLifecycleOwner.lifecycleScope.cancel()
        super.onDestroyView()
    }
}

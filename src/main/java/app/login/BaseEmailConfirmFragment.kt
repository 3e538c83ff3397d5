/*
 * Shows the email confirmation screen by inflating its layout through data binding and handing the
 * binding to subclasses; coroutines started in the view's lifecycle scope are cancelled when the
 * view is destroyed.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.EmailConfirmBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

open class BaseEmailConfirmFragment : BaseCameraFragment(R.layout.fragment_email_confirm) {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EmailConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_confirm, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        viewLifecycleOwner.lifecycleScope.cancel()
        super.onDestroyView()
    }
}

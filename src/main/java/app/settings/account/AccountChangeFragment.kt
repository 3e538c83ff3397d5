/*
 * Account settings fragment that inflates its layout through data binding. It keeps the binding in
 * a public field for code that reads binding.viewModel.
 */
package app.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.databinding.AccountChangeBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.cancel

/**
 * アカウント設定画面
 */
open class AccountChangeFragment : BaseCameraFragment(R.layout.fragment_account_change) {
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountChangeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_change, container, false)
        // Ties bound observables to the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops any coroutine still running in the view lifecycle scope once the view is torn
        // down.
        this.viewLifecycleOwner.lifecycleScope.cancel()
    }
}

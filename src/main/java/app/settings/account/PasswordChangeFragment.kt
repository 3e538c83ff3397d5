/*
 * Password reset screen fragment that inflates its layout with data binding and keeps the binding
 * in a public lateinit field.
 */
package app.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.AuthPasswordBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

/**
 * パスワード再設定画面
 */
open class PasswordChangeFragment : BaseCameraFragment(R.layout.fragment_password_change) {
    lateinit var binding: AuthPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same layout id is given to the base class constructor.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_change, container, false)
        // Bound observables follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

/*
 * Password registration screen fragment that inflates its layout with data binding. The binding is
 * kept in a public lateinit field, which stays unset until onCreateView runs.
 */
package app.settings.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PasswordAuthBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

/**
 * パスワード登録画面
 *
 */
open class PasswordRegisterFragment : BaseCameraFragment(R.layout.fragment_password_register) {
    lateinit var binding: PasswordAuthBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_password_register, container, false)
        // Lets bound observables update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

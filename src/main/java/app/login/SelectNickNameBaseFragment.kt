/*
 * Base fragment that inflates SelectNickNameBinding in onCreateView and binds it to the view
 * lifecycle. binding is lateinit and is set only there, so reading it before onCreateView throws.
 * The companion helper wipes the pre-registration preferences and runs skipTask.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.SelectNickNameBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.ui.fragments.login.SelectNickNameFragment_
import com.zensavio.paradoxtribe.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SelectNickNameBaseFragment : BaseCameraFragment(R.layout.fragment_select_nick_name) {
    lateinit var binding: SelectNickNameBinding

    companion object {
        fun clearPreRegisterState(fragment: SelectNickNameFragment_) {
            // This scope is new and separate from the fragment, so the clearing is neither
            // cancelled with the view nor awaited. skipTask may start before the preferences are
            // gone.
            CoroutineScope(Dispatchers.Default).launch {
                ClearPreRegisterPrefs.clear()
            }
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                skipTask(fragment)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = SelectNickNameBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets data-binding expressions observe LiveData only
        // while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

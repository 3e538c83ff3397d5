/*
 * Inflates the user-delete completion screen with the generated inflate of ButtonBarBinding,
 * imported under an alias. It passes attachToParent as false, so the fragment framework attaches
 * the returned root. The binding follows viewLifecycleOwner.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonBarBinding as FragmentUserDeleteCompleteBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.paradoxtribe.R

open class UserDeleteCompleteFragment : BaseCameraFragment(R.layout.fragment_user_delete_complete) {

    lateinit var binding: FragmentUserDeleteCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserDeleteCompleteBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

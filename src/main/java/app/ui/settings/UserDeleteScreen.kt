/*
 * Inflates the delete-account confirmation layout with data binding and gives it a view model from
 * the host activity's store, which is resolved lazily on first access.
 */
package app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ToggleDeleteBaseBinding
import app.ui.support.BaseCameraFragment
import com.zensavio.dope_f.ui.viewmodel.setting.UserDeleteViewModel
import com.zensavio.paradoxtribe.R

/**
 * 退会画面: the delete-account confirmation. The view model is the activity's, so the result
 * survives the screen's view.
 */
open class UserDeleteScreen : BaseCameraFragment(R.layout.fragment_user_delete) {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ToggleDeleteBaseBinding

    /**
     * Deferred because requireActivity throws before the fragment is attached.
     */
    private val viewModelOwner = lazy<ViewModelStoreOwner> { requireActivity() }

    /**
     * The store is the activity's, so fragments of that activity share this instance.
     */
    val viewModel: UserDeleteViewModel by createViewModelLazy(
        UserDeleteViewModel::class,
        { viewModelOwner.value.viewModelStore },
        ViewModelCreationExtrasLambda(viewModelOwner),
        ViewModelProviderFactoryLambda(this, viewModelOwner)
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_delete, container, false)
        // Tied to the view's lifecycle, so layout observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}

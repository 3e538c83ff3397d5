/*
 * Each call returns the default ViewModel factory of the fragment's activity; requireActivity
 * throws when the fragment is not attached.
 */
package app.ui.support

import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider2(
    private val fragment: androidx.fragment.app.Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

/*
 * Supplier that returns the owner fragment's default view-model factory, read again on each call.
 */
package app.ui2

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider2(
    val owner: BaseFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}

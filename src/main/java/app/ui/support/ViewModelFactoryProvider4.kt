/*
 * Supplies the ViewModelProvider.Factory. It uses the owner's default factory when the owner has
 * one, otherwise the fragment's. The lazy owner is resolved on each invoke, not at construction.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider4 (
    val ownerFragment: androidx.fragment.app.Fragment,
    val ownerSupplier: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val ownerStoreOwner = ownerSupplier.value
        return (if (ownerStoreOwner is HasDefaultViewModelProviderFactory) {
            ownerStoreOwner.defaultViewModelProviderFactory
        } else null) ?: ownerFragment.defaultViewModelProviderFactory
    }
}

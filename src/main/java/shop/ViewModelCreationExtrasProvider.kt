/*
 * Supplies creation extras for the shop view model: the resolved owner's defaults when it provides
 * them, otherwise CreationExtras.Empty.
 */
package shop

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading value resolves the shared owner if it is not resolved yet.
        val owner = ownerLazy.value
        val defaults = owner as? HasDefaultViewModelProviderFactory
        return defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}

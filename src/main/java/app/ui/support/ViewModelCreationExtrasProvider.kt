/*
 * Supplies creation extras for building a view model, and resolves the owner only when invoked.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        // An owner that is not a HasDefaultViewModelProviderFactory gets CreationExtras.Empty.
        val factoryExtras = (owner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
        return factoryExtras ?: CreationExtras.Empty
    }
}

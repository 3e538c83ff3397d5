/*
 * Produces the creation extras for a view model. It returns the owner's default extras when the
 * owner implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty otherwise.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProvider2(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading value resolves the Lazy owner on first access; later reads return that same
        // owner.
        return if (ownerProducer.value is HasDefaultViewModelProviderFactory) (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
        else CreationExtras.Empty
    }
}

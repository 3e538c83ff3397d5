/*
 * Resolves the lazy owner only when invoked. It returns that owner's default creation extras when
 * the owner supplies a default factory, and CreationExtras.Empty otherwise.
 */
package app.ui.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasLambda(private val ownerProvider:Lazy<ViewModelStoreOwner>) :()-> CreationExtras{
    override fun invoke(): CreationExtras {
        val owner = ownerProvider.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}

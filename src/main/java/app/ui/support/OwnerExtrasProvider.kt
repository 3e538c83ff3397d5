/*
 * Supplies view model creation extras on demand: each call resolves the lazy owner and returns its
 * default extras, or empty extras when the owner has no default factory.
 */
package app.ui.support

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerExtrasProvider(
    private val ownerProvider: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras =
        ownerProvider.value.let { provider ->
            when (provider) {
                is HasDefaultViewModelProviderFactory ->
                    provider.defaultViewModelCreationExtras
                else ->
                    CreationExtras.Empty
            }
        }
}
